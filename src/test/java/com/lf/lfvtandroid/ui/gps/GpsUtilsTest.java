package com.lf.lfvtandroid.ui.gps;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.lf.lfvtandroid.data.model.GpsTracking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The outdoor workout's calorie and speed rules. */
@RunWith(RobolectricTestRunner.class)
public class GpsUtilsTest {

    @Test
    public void bikeBurnsAFlatRatePerWeightHour() {
        // 16 to 20 (inclusive) burns 5.45 per kg per hour: 70 kg for half an hour gives 190.75
        assertEquals(190.75, GpsUtils.Companion.getCurrentCalorie(GpsTracking.GpsMode.BIKE, 18.0, 1800, 0.0, 70.0), 1e-9);
        // faster than 20 burns 7.25
        assertEquals(7.25 * 70, GpsUtils.Companion.getCurrentCalorie(GpsTracking.GpsMode.BIKE, 25.0, 3600, 0.0, 70.0), 1e-9);
        // below 5 only 0.5
        assertEquals(0.5 * 70, GpsUtils.Companion.getCurrentCalorie(GpsTracking.GpsMode.BIKE, 3.0, 3600, 0.0, 70.0), 1e-9);
    }

    @Test
    public void walkAndRunSwitchFormulaAtFourAndAHalf() {
        // walking: 70 * (3 * 10 * 1500 / 10 + 1968) = 452760 per 4125 an hour
        assertEquals(452760.0 / 4125, GpsUtils.Companion.getCurrentCalorie(GpsTracking.GpsMode.WALK, 3.0, 3600, 0.0, 70.0), 1e-6);
        // running: 70 * (10 * 5 * 6000 / 20 + 1968) = 1187760 per 4125 an hour
        assertEquals(1187760.0 / 4125, GpsUtils.Companion.getCurrentCalorie(GpsTracking.GpsMode.RUN, 5.0, 3600, 0.0, 70.0), 1e-6);
        // an incline raises the walking burn
        double flat = GpsUtils.Companion.getCurrentCalorie(GpsTracking.GpsMode.WALK, 3.0, 3600, 0.0, 70.0);
        double uphill = GpsUtils.Companion.getCurrentCalorie(GpsTracking.GpsMode.WALK, 3.0, 3600, 5.0, 70.0);
        assertEquals(70 * 3.0 * 27 * 5.0 / 4125, uphill - flat, 1e-6);
    }

    @Test
    public void speedComesFromTheFixOrFromTheDistanceCovered() {
        Location old = new Location("gps");
        old.setLatitude(45.0);
        old.setLongitude(9.0);
        old.setTime(1000);
        Location now = new Location("gps");
        // one thousandth of a degree of latitude is about 111 m
        now.setLatitude(45.001);
        now.setLongitude(9.0);
        now.setTime(11000);
        assertEquals(111f / 10, GpsUtils.Companion.getUserSpeed(now, old), 1e-6);

        now.setSpeed(3.2f);
        assertEquals(3.2f, GpsUtils.Companion.getUserSpeed(now, old), 1e-6);
    }
}
