/*
 * Robolectric tests of outdoor-walk replay on a console: a GPS walk is stored through
 * UserResultsController, the connectivity service is started, and its onSendingWorkoutPreset and
 * onPresetSelected are called as a console's connection would call them. Picking the replay starts
 * GpsReplayActivity and fills the service's static gpsReplayList; a workout result on that screen
 * starts GpsReplayWorkoutSummary, whose done button starts MainActivity. LocalServer is started
 * once for the class, the walk tests sign in on a fresh database, and tearDown stops the screen,
 * service and WorkoutManager, since these outlive a single test.
 */
package com.lf.lfvtandroid.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.KeyEvent;

import com.lf.api.WorkoutManager;
import com.lf.api.WorkoutResult;
import com.lf.api.model.PresetEntry;
import com.lf.api.model.WorkoutStreamData;
import com.lf.lfvtandroid.GpsReplayActivity;
import com.lf.lfvtandroid.GpsReplayWorkoutSummary;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.LFGPSReplayableWorkoutController;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.model.GpsWorkoutGpsPointsMap;
import com.lf.lfvtandroid.model.UserResult;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import lfserver.LocalServer;

/**
 * A walk recorded outdoors is offered to a console as a replay preset; picked on the console, the
 * replay screen opens with its route, and the console's result opens the replay summary.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderGpsReplayTest {

    /**
     * Set only by tests that start the service.
     */
    private ServiceController<EquipmentConnectivityService> service;
    /**
     * Stays null in tests that never open the replay screen.
     */
    private ActivityController<GpsReplayActivity> replayScreen;

    @BeforeClass
    public static void startServer() {
        // Started once for every test in this class.
        LocalServer.start();
    }

    @After
    public void tearDown() {
        if (replayScreen != null) {
            replayScreen.pause().stop().destroy(); // a resumed replay screen would keep hearing later consoles
        }
        // The service's static instance decides whether there is a running service left to
        // destroy.
        if (EquipmentConnectivityService.getInstance() != null) {
            service.destroy();
        }
        // WorkoutManager is a shared singleton, so what one test left in it is cleaned before the
        // next.
        WorkoutManager.getInstance().clean();
    }

    @Test
    public void recordedWalkIsReplayedOnTheConsole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An emptied database and a new sign-in keep results of earlier tests out of the preset
        // list.
        OlderAccounts.freshDatabase();
        OlderAccounts.signIn(OlderAccounts.registered());
        // a walk as the outdoor screen stores it: three fixes 33 m and 10 s apart going north
        JSONArray route = new JSONArray();
        for (int i = 0; i < 3; i++) {
            // 0.0003 degrees of latitude is about 33 m; the seconds (i*10+10) give 10, 20 and 30,
            // so every timestamp has two digits.
            route.put(new JSONObject().put("latitude", 52.37 + i * 0.0003).put("longitude", 4.89).put("pauseAfter", 0)
                    .put("timestamp", "2016-05-01T10:00:" + (i * 10 + 10) + ".0+02:00"));
        }
        UserResult walk = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_OUTDOOR_WORKOUT, new Date(), "GPS", false,
                new JSONObject().put("coordinates", route).toString());
        // 66.7 m is the two 33 m legs of the route.
        walk.distanceMeters = 66.7;
        walk.durationSeconds = 60.0;
        walk.calories = 5;
        walk.gps_type = 1;
        walk.gps_points = route.toString();
        new UserResultsController(app).create(walk);

        // startCommand(0, 1) passes no flags and start id 1, as a first start by the system.
        service = Robolectric.buildService(EquipmentConnectivityService.class,
                new Intent(app, EquipmentConnectivityService.class)).create().startCommand(0, 1);
        // what the console's connection asks for and hands on: its list of presets, then the one picked
        List<PresetEntry> presets = service.get().onSendingWorkoutPreset();
        // The replay is expected as the first preset, tagged gps_replay.
        assertEquals("gps_replay", presets.get(0).getTag());
        // The title starts with the walk label, before its " - " separator.
        assertEquals(app.getString(R.string.walk), presets.get(0).getTitle().split(" - ")[0]);
        // Index 0 picks the replay checked above.
        service.get().onPresetSelected(0);

        Intent replay = shadowOf(app).getNextStartedActivity();
        assertEquals(GpsReplayActivity.class.getName(), replay.getComponent().getClassName());
        // One replay point per stored fix.
        assertEquals(3, EquipmentConnectivityService.gpsReplayList.size());
        // The last point carries the route's cumulative distance, within 0.5 m of 66.7.
        assertEquals(66.7, EquipmentConnectivityService.gpsReplayList.get(2).distance, 0.5);
        // 10:00:10 to 10:00:30 is 20 s, so the first and last points lie 20000 ms apart.
        assertEquals(20000, EquipmentConnectivityService.gpsReplayList.get(2).getTime() - EquipmentConnectivityService.gpsReplayList.get(0).getTime());
        // The screen is built from the intent the service started, as the system would build it.
        replayScreen = Robolectric.buildActivity(GpsReplayActivity.class, replay).setup();
        GpsReplayActivity screen = replayScreen.get();
        assertFalse(screen.isFinishing());

        // the console's result ends the replay: its summary opens, and its button goes home
        WorkoutResult result = new WorkoutResult();
        // The service's last result is set to the same object the screen receives.
        EquipmentConnectivityService.lastEquipmentResult = result;
        screen.onWorkoutResult(result);
        Intent summary = shadowOf(app).getNextStartedActivity();
        assertEquals(GpsReplayWorkoutSummary.class.getName(), summary.getComponent().getClassName());
        GpsReplayWorkoutSummary done = Robolectric.buildActivity(GpsReplayWorkoutSummary.class, summary).setup().get();
        // The summary's done button starts MainActivity.
        done.findViewById(R.id.done).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A walk whose route is also kept under its server id is offered for replay once. */
    @Test
    public void walkWithAKeptRouteIsOfferedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.freshDatabase();
        OlderAccounts.signIn(OlderAccounts.registered());
        JSONArray route = new JSONArray().put(new JSONObject().put("latitude", 52.37).put("longitude", 4.89).put("pauseAfter", 0)
                .put("timestamp", "2016-05-01T10:00:10.0+02:00"));
        UserResult walk = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_OUTDOOR_WORKOUT, new Date(), "GPS", false,
                new JSONObject().put("coordinates", route).toString());
        walk.gps_type = 1;
        walk.gps_points = route.toString();
        // The same server id, 41, is given to the kept route below, so both records describe one
        // walk.
        walk.serverId = 41L;
        new UserResultsController(app).create(walk);
        GpsWorkoutGpsPointsMap kept = new GpsWorkoutGpsPointsMap();
        kept.server_id = 41L;
        kept.gps_points = route.toString();
        kept.gps_type = 1;
        new LFGPSReplayableWorkoutController(app).create(kept);

        service = Robolectric.buildService(EquipmentConnectivityService.class,
                new Intent(app, EquipmentConnectivityService.class)).create().startCommand(0, 1);
        // Replays are counted by tag, since the list can hold other presets too.
        int replays = 0;
        for (PresetEntry preset : service.get().onSendingWorkoutPreset()) {
            if ("gps_replay".equals(preset.getTag())) replays++;
        }
        assertEquals(1, replays);
    }

    /** Replays turned off in the settings: the console's next preset list has none, and its first entry replays nothing. */
    @Test
    public void replaysTurnedOffLeaveNoReplayToPick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.freshDatabase();
        OlderAccounts.signIn(OlderAccounts.registered());
        JSONArray route = new JSONArray().put(new JSONObject().put("latitude", 52.37).put("longitude", 4.89).put("pauseAfter", 0)
                .put("timestamp", "2016-05-01T10:00:10.0+02:00"));
        UserResult walk = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_OUTDOOR_WORKOUT, new Date(), "GPS", false,
                new JSONObject().put("coordinates", route).toString());
        walk.gps_type = 1;
        walk.gps_points = route.toString();
        new UserResultsController(app).create(walk);

        service = Robolectric.buildService(EquipmentConnectivityService.class,
                new Intent(app, EquipmentConnectivityService.class)).create().startCommand(0, 1);
        // With replays on, the walk is offered first.
        assertEquals("gps_replay", service.get().onSendingWorkoutPreset().get(0).getTag());
        // Turns replays off in the default shared preferences.
        SessionManager.setAppSettingsToggle(PreferenceManager.getDefaultSharedPreferences(app), "replay", false);
        // The console asks for the list again, which now holds no replay.
        service.get().onSendingWorkoutPreset();
        // getNextStartedActivity takes started activities off a queue, and nothing was started
        // earlier in this test, so null means this pick started nothing.
        service.get().onPresetSelected(0);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The console's stream can come before the replay's map is ready: the screen stays open and waits for its route. */
    @Test
    public void streamBeforeTheMapIsReadyKeepsTheReplayOpen() {
        // Built with no intent, so the screen has no route to show.
        replayScreen = Robolectric.buildActivity(GpsReplayActivity.class).setup();
        GpsReplayActivity screen = replayScreen.get();
        // Stream data arrives before any route or map is ready.
        screen.onStreamData(new WorkoutStreamData(1, 10f, 5, 25, 3, 0, 0, 0, 0));
        assertFalse(screen.isFinishing());
    }

    /** One press of back keeps the replay screen open; a second press leaves it. */
    @Test
    public void backLeavesTheReplayOnTheSecondPress() {
        replayScreen = Robolectric.buildActivity(GpsReplayActivity.class).setup();
        GpsReplayActivity screen = replayScreen.get();
        // A key down followed by a key up makes one press of back.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
