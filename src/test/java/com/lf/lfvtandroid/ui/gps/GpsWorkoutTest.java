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
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.data.model.results.GpsData;
import com.lf.lfvtandroid.services.GpsLocationService;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;
import com.lf.lfvtandroid.utils.Units;

import app.history.NavigateGarriNixHistoryDetails;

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
import java.util.Date;
import java.util.List;

/**
 * An outdoor run signed in on the stand-ins: the screen's view model starts the location service,
 * fixes fed to it give distance, pace and calories, the run pauses and resumes, and finishing saves
 * a GPS result with its route that the week's history lists and opens in its details.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsWorkoutTest {

    private Application app;

    @Before
    public void signIn() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        String payload = Base64.encodeToString("{\"uid\":\"gps-runner\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        idle();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fixes 0.000095 degrees of latitude (10.56 m) apart, 3 s apart, 5 m accurate. */
    private static List<Location> fixes(int count) {
        List<Location> fixes = new ArrayList<>();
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
    public void runIsTrackedPausedResumedAndSavedToHistory() {
        GpsTrackingViewModel run = new GpsTrackingViewModel(app, null);
        run.onActivitySelected(GpsTracking.GpsMode.RUN, false);
        run.onStartWorkoutClicked();
        assertEquals(GpsTracking.GpsState.GPS_IN_PROGRESS, run.getGpsStateLive().getValue());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GpsLocationService.class.getName(), started.getComponent().getClassName());
        ServiceController<GpsLocationService> controller =
                Robolectric.buildService(GpsLocationService.class, started).create().startCommand(0, 1);
        GpsLocationService service = controller.get();
        service.setWeightLbs(150.0);

        service.getLocationCallback().onLocationResult(LocationResult.create(fixes(4)));
        idle();
        GpsTracking tracking = service.getGpsTracking();
        // Three legs of 10.56 m; the last leg's 10.56 m in 3 s is a 04:44 km or 07:37 mile pace.
        assertEquals(31.67, tracking.getDistance(), 0.1);
        assertEquals(Units.isMetricUnits() ? "04:44" : "07:37", tracking.getAveragePace());
        assertEquals(4, tracking.getGpsPoints().size());
        assertTrue(tracking.getCalorie() > 0);

        run.onGpsDataReceived(tracking);
        assertEquals(Units.isMetricUnits() ? "0.03" : "0.02", run.getCurrentDistance().getValue());
        assertEquals(tracking.getAveragePace(), run.getAverageSpeedMLD().getValue());

        run.onResumeWorkoutClicked();
        assertEquals(GpsTracking.GpsState.GPS_PAUSED, run.getGpsStateLive().getValue());
        run.onResumeWorkoutClicked();
        assertEquals(GpsTracking.GpsState.GPS_IN_PROGRESS, run.getGpsStateLive().getValue());

        run.saveResult();
        idle();
        controller.destroy();
        assertEquals(GpsTracking.GpsState.NONE, run.getGpsStateLive().getValue());

        HistoryViewModel history = new HistoryViewModel(app);
        history.changeTimeFilter(history.getTimeFilter());
        idle();
        WorkoutResult saved = history.getResults().getValue().get(0);
        assertTrue(saved.isGps());
        assertEquals(31.67, saved.getDistance(), 0.1);
        assertEquals(4, saved.getGpsPoints().size());

        // Opening it from history shows the GPS details with the route.
        history.onWorkoutSelected(saved);
        GarriNixHistoryDetail details = ((NavigateGarriNixHistoryDetails)
                history.getNavigateToEvent().getValue().content).garriNixHistoryDetail;
        assertTrue(details.isGps());
        assertEquals(4, details.getGpsPoints().size());
    }

    @Test
    public void bikeCaloriesFollowTheLegSpeedBracket() {
        Intent bike = new Intent(app, GpsLocationService.class).putExtra("gps_mode", 3)
                .putExtra("gps_start_time", System.currentTimeMillis());
        ServiceController<GpsLocationService> controller =
                Robolectric.buildService(GpsLocationService.class, bike).create().startCommand(0, 1);
        GpsLocationService service = controller.get();
        service.setWeightLbs(150.0);

        // 10.56 m in 3 s is 7.87 mph: the 1.8 bracket, 1.8 * 150 / 3600 * 3 = 0.225 a leg.
        service.getLocationCallback().onLocationResult(LocationResult.create(fixes(7)));
        idle();
        controller.destroy();
        // Five fixes from the third on each add one leg: 1.125, rounded to 1.
        assertEquals(1.125, service.getCalories(), 0.01);
        assertEquals(1, service.getGpsTracking().getCalorie());
    }

    @Test
    public void unfinishedTrackingResumesWherePaused() {
        ArrayList<GpsData> route = new ArrayList<>();
        route.add(new GpsData(45.0, 7.0, new Date()));
        GpsTracking left = new GpsTracking(Timestamp.now(), System.currentTimeMillis(), 40, "05:00", 6.0,
                1200.0, 600, route, "RUN", "GPS_PAUSED", null, null, null, null, null);

        // No service runs after a restart, so the recovered run waits paused at its 10 minutes.
        GpsTrackingViewModel run = new GpsTrackingViewModel(app, left);
        assertEquals(GpsTracking.GpsState.GPS_PAUSED, run.getGpsStateLive().getValue());
        assertEquals("10:00", run.getTimer().getValue());
        assertEquals(Units.isMetricUnits() ? "1.2" : "0.75", run.getCurrentDistance().getValue());
        run.onResumeWorkoutClicked();
        assertEquals(GpsTracking.GpsState.GPS_IN_PROGRESS, run.getGpsStateLive().getValue());
    }
}
