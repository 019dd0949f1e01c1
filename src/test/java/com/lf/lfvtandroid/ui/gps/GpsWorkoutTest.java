/*
 * Starts the GPS location service under Robolectric, feeds it batches of synthetic fixes through
 * its location callback and checks the calories it accumulates. Setup swaps the Rx io and
 * main-thread schedulers for the trampoline, signs in to Firebase with a built token, grants
 * location permissions and drains the looper. Each test builds and starts the service with a mode
 * extra and a start time, sets the weight, delivers the fixes, idles and destroys the service
 * before reading its totals. Teardown resets the Rx plugins.
 */
package com.lf.lfvtandroid.ui.gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.location.LocationResult;
import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.services.GpsLocationService;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The location service's calorie rule for a ride (the run itself goes through the screens in
 * HomeScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class GpsWorkoutTest {

    private Application app;

    @Before
    public void signIn() {
        // With trampoline schedulers, Rx work runs on the calling thread, so results are in place
        // once the looper is idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        String payload = Base64.encodeToString("{\"uid\":\"gps-runner\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        // The payload is the middle part of the custom token; signing in happens before any
        // service is built, and the closing idle lets it finish.
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        idle();
    }

    @After
    public void reset() {
        // Without the reset, the trampoline handlers would stay installed for later test classes
        // in the same run.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        // Five passes drain posts that themselves queue further posts; a single idle may leave
        // some behind.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fixes 0.000095 degrees of latitude (10.56 m) apart, 3 s apart, 5 m accurate. */
    private static List<Location> fixes(int count) {
        List<Location> fixes = new ArrayList<>();
        // Timestamps begin at the current time and step 3000 ms, so each pair of neighbouring
        // fixes forms a 3 s leg.
        long start = System.currentTimeMillis();
        for (int i = 0; i < count; i++) {
            Location fix = new Location("gps");
            fix.setLatitude(45.0 + i * 0.000095);
            fix.setLongitude(7.0);
            fix.setAccuracy(5f);
            fix.setTime(start + i * 3000L);
            fixes.add(fix);
        }
        return fixes;
    }

    @Test
    public void bikeCaloriesFollowTheLegSpeedBracket() {
        Intent bike = new Intent(app, GpsLocationService.class).putExtra("gps_mode", 3)
                .putExtra("gps_start_time", System.currentTimeMillis());
        ServiceController<GpsLocationService> controller =
                Robolectric.buildService(GpsLocationService.class, bike).create().startCommand(0, 1);
        GpsLocationService service = controller.get();
        // Weight is given in pounds; the bracket arithmetic below uses this 150.
        service.setWeightLbs(150.0);

        // 10.56 m in 3 s is 7.87 mph: the 1.8 bracket, 1.8 * 150 / 3600 * 3 = 0.225 a leg.
        service.getLocationCallback().onLocationResult(LocationResult.create(fixes(7)));
        idle();
        // The service is destroyed before its totals are read.
        controller.destroy();
        // Five fixes from the third on each add one leg: 1.125, rounded to 1.
        assertEquals(1.125, service.getCalories(), 0.01);
        // The stored tracking keeps a whole number: 1.125 becomes 1.
        assertEquals(1, service.getGpsTracking().getCalorie());
    }

    @Test
    public void aLegUnderASecondKeepsTheWalkCalories() {
        Intent walk = new Intent(app, GpsLocationService.class).putExtra("gps_mode", 1)
                .putExtra("gps_start_time", System.currentTimeMillis());
        ServiceController<GpsLocationService> controller =
                Robolectric.buildService(GpsLocationService.class, walk).create().startCommand(0, 1);
        GpsLocationService service = controller.get();
        service.setWeightLbs(150.0);
        List<Location> fixes = fixes(7);
        service.getLocationCallback().onLocationResult(LocationResult.create(fixes));
        idle();
        // Baseline after seven normal 3 s legs, against which the extra fix is compared.
        double walked = service.getCalories();
        assertTrue(walked > 1);

        // one more fix 5 m on, only half a second after the last
        Location last = fixes.get(fixes.size() - 1);
        // Copying the last fix keeps its longitude and accuracy, so only latitude and time differ.
        Location quick = new Location(last);
        quick.setLatitude(last.getLatitude() + 0.000045);
        quick.setTime(last.getTime() + 500L);
        service.getLocationCallback().onLocationResult(LocationResult.create(List.of(quick)));
        idle();
        controller.destroy();
        // The half-second leg adds nothing, so the total stays at the baseline within 0.01.
        assertEquals(walked, service.getCalories(), 0.01);
    }

}
