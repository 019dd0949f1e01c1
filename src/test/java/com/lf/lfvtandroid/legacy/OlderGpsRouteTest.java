/*
 * Exercises the older outdoor GPS screen end to end under Robolectric. Each test signs in,
 * prepares the host with host() and opens MainActivity on the GPS menu. Where recording is needed,
 * a test also builds GPSService from the intent that the screen started. walk() feeds fixes
 * through the shadow LocationManager while advancing the looper clock, and unlockAndTap() slides
 * the lock before every button press. Recorded results are read back through
 * UserResultsController, and the first test also compares them with the route the local server
 * returns.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.BatteryManager;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import com.lf.lfvtandroid.GPSService;
import com.lf.lfvtandroid.GpsWorkoutPreview;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.OutdoorMainFragment;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.model.UserResult;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import lfserver.LocalServer;

/**
 * The older outdoor screen records a walk from the GPS, saves and sends it, and the route preview
 * opens with the route the server keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderGpsRouteTest {

    /**
     * JUnit makes a new instance for each test, so this stays null in tests that never build the
     * service.
     */
    private ServiceController<GPSService> service;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        OlderAccounts.freshDatabase();
    }

    @After
    public void stopService() {
        // Skips the destroy when no controller was built or when getInstance returns null.
        if (service != null && GPSService.getInstance() != null) {
            service.destroy();
        }
    }

    @Test
    public void walkIsRecordedSentAndOpensInThePreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // host parses the stored profile with an empty-string default, and org.json throws on an
        // empty string. A profile must therefore already be stored, as it is here after signIn.
        LocationManager locations = host(app);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_gps)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric only records the startService call, so the test builds the service itself
        // from that same intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GPSService.class.getName(), started.getComponent().getClassName());
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and start
        // id 1.
        service = Robolectric.buildService(GPSService.class, started).create().startCommand(0, 1);
        // the screen shows its stats a second after it opens (on the clock, not the looper's): a walker starts after that
        Thread.sleep(2000);
        // After the real sleep, this runs whatever has become due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // Start sits behind the slide lock, so every press goes through unlockAndTap.
        unlockAndTap(main.get(), R.id.buttonStart);
        // Eight fixes, one every 10 s of looper time and about 33 m apart, make 80 s of walking.
        walk(locations, 8);
        unlockAndTap(main.get(), R.id.buttonStop);
        // Stop leaves a dialog, and the latest dialog holds the save button.
        View save = ShadowDialog.getLatestDialog().findViewById(R.id.saveAndSend);
        assertTrue(save.isEnabled());
        save.performClick();

        UserResultsController results = new UserResultsController(app);
        // The lambda is true only once a workout exists and is flagged sent, so the serverId check
        // below follows the upload.
        OlderAccounts.await(() -> results.lastWorkout() != null && ((UserResult) results.lastWorkout()).sent);
        UserResult walk = (UserResult) results.lastWorkout();
        JSONArray sent = new JSONObject(walk.requestContent).getJSONArray("coordinates");
        // The fixes after the first one, then the point where the walk was stopped.
        assertEquals(8, sent.length());
        // Index 7, the eighth and last entry, is the stop point and carries pauseAfter 1.
        assertEquals(1, sent.getJSONObject(7).getInt("pauseAfter"));
        assertEquals(1, walk.gps_type.intValue());
        // The serverId is needed for the route request below.
        assertNotNull(walk.serverId);

        // The results details ask the server for the route of a result that has none, then open the preview with it.
        JSONObject onServer = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", "/progress/get_gps_workout?resultId=" + walk.serverId
                + "&timezone=GMT", null, LFVTOAuthActivityUtils.createRegularHeaderString(prefs), "application/json", app, false, null));
        // The server names the field gpsCordinates. Its text goes into gps_points, where the
        // results details would put it.
        walk.gps_points = onServer.getString("gpsCordinates");
        // Both sides are re-serialized through JSONArray, so spacing in the server's text cannot
        // fail the check.
        assertEquals(sent.toString(), new JSONArray(walk.gps_points).toString());
        // The UserResult travels as the "data" extra, which needs a Serializable or Parcelable
        // object.
        Intent preview = new Intent(app, GpsWorkoutPreview.class).putExtra("data", walk);
        GpsWorkoutPreview screen = Robolectric.buildActivity(GpsWorkoutPreview.class, preview).setup().get();
        assertFalse(screen.isFinishing());
        // A fragment in R.id.map shows that the preview built its map.
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(R.id.map));
    }

    @Test
    public void pausedWalkAddsNoCaloriesWhileTheSaveDialogWaits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        LocationManager locations = host(app);

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_gps)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Same setup as the first test, but the started service intent is used without checking
        // its class.
        service = Robolectric.buildService(GPSService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();

        unlockAndTap(main.get(), R.id.buttonStart);
        walk(locations, 8);
        unlockAndTap(main.get(), R.id.buttonStop);
        // The calories at the stop are cast to int to compare with intValue() of the saved result.
        int atStop = (int) GPSService.getInstance().calories;
        // the walker stands for ten minutes before saving
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        ShadowDialog.getLatestDialog().findViewById(R.id.saveAndSend).performClick();

        UserResultsController results = new UserResultsController(app);
        // Unlike the first test, this waits only for the workout to exist, not for it to be sent.
        OlderAccounts.await(() -> results.lastWorkout() != null);
        assertEquals(atStop, ((UserResult) results.lastWorkout()).calories.intValue());
    }

    /** The outdoor screen's activity destroyed within its first second, as a turn of the device does: its stats wait ends quietly. */
    @Test
    public void outdoorScreenDestroyedInItsFirstSecondEndsQuietly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        host(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_gps)).setup();
        // Pausing, stopping and destroying straight after setup, with no idle, ends the activity
        // before its one-second stats delay.
        main.pause().stop().destroy();
        // The real sleep lets that delay pass, and the idle runs anything it posted. The test
        // fails if that throws.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().isDestroyed());
    }

    /** A reset that comes before the map has loaded leaves the outdoor screen open. */
    @Test
    public void resetBeforeTheMapLoadsKeepsTheOutdoorScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        host(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_gps)).setup();
        // Idles once after setup, then sends the reset straight away.
        shadowOf(Looper.getMainLooper()).idle();
        // The broadcast goes out on the application, and Robolectric delivers it to registered
        // receivers when the looper idles.
        app.sendBroadcast(new Intent(OutdoorMainFragment.GPS_RESET));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.get().isFinishing());
        // The content fragment is still OutdoorMainFragment, so the reset did not replace it.
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof OutdoorMainFragment);
    }

    /** The host's part: battery, location permission and providers, and the profile as the profile screen saves it (60 kg, age 30). */
    private static LocationManager host(Application app) throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Keeps every other field of the stored profile and only sets weightUnit to "M" and age to
        // 30.
        JSONObject profile = new JSONObject(prefs.getString("PREFS_PROFILE_INFO", "")).put("weightUnit", "M").put("age", 30);
        // commit() writes synchronously, so the screens read the new values at once.
        prefs.edit().putString("PREFS_PROFILE_INFO", profile.toString()).commit();
        // A sticky broadcast is returned to any later registerReceiver for ACTION_BATTERY_CHANGED.
        // A level of 80 on a scale of 100 is 80 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Grants both the fine and the coarse location permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enables both the GPS and the network provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        return locations;
    }

    /** The GPS reports a fix every 10 s, each 33 m further north. */
    private static void walk(LocationManager locations, int fixes) {
        // Fix times run from wall-clock start as start + i × 10000 ms, so the last of 8 fixes is
        // 70 s after the first.
        long start = System.currentTimeMillis();
        for (int i = 0; i < fixes; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            // 0.0003 degrees of latitude is about 0.0003 × 111 km ≈ 33 m.
            fix.setLatitude(52.37 + i * 0.0003);
            fix.setLongitude(4.89);
            fix.setAccuracy(5);
            // 3.3 m/s over the 10 s between fixes is 33 m, which matches the spacing in latitude.
            fix.setSpeed(3.3F);
            fix.setTime(start + i * 10000L);
            // Elapsed-realtime nanos come from Robolectric's clock, which the idleFor below moves
            // on by 10 s for each fix.
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            // Advancing the looper 10 s between fixes lets the service's timers run as on a real
            // walk.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
    }

    /** The user slides the lock open and taps one of the outdoor screen's buttons. */
    private static void unlockAndTap(MainActivity main, int button) {
        View slider = main.findViewById(R.id.diagSlider);
        // A down at x 0, then a move to x 10000, drags the slider far beyond its width.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10000, 0, 0));
        // Gives the looper 600 ms for whatever the slide posts before the button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        main.findViewById(button).performClick();
        // A further second runs what the tap posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
