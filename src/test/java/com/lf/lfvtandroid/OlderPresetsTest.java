/*
 * Runs the older host against a LocalServer started once for the class, on a fresh database for
 * each test. The first test saves an unsent preset and opens MainActivity on the workout library.
 * It checks that job 1003 is queued, runs that work by hand, and confirms the result through a GET
 * to /mobile_workout_preset and the unsent list. It also checks that the list shows the preset as
 * sent and that its details show the time. The second test saves two presets, one with no file
 * name, and checks the bare one's empty time row and its editor's starting value.
 */
package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.lfvtandroid.controller.LFWorkoutPresetController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.model.LFWorkoutPreset;
import com.lf.lfvtandroid.workout.WorkoutLibraryDetailActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import lfserver.LocalServer;

/** The older host's workout library sends a preset the user saved to the web API and lists it back from there. */
@RunWith(RobolectricTestRunner.class)
public class OlderPresetsTest {

    @BeforeClass
    public static void startServer() {
        // Started once, before any test of the class runs; each test then signs in against it.
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // Gives each test an empty database, so presets saved in one test are not listed in the
        // other.
        OlderAccounts.freshDatabase();
    }

    @Test
    public void savedPresetIsSentAndListedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // Stored before MainActivity is built, so it is in place while the library screen sets up.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("newLogin", true).commit();
        // a preset as the preset editor saves it: not sent yet
        LFWorkoutPreset preset = new LFWorkoutPreset();
        preset.setWorkoutName("Hill walk");
        preset.setFilename("Hill walk .lfx");
        preset.setEquipment("TREADMILL");
        preset.setActivityId(1);
        preset.setDeviceType("41");
        preset.setUnit("M");
        preset.setGoal(LFWorkoutPreset.GOAL_TYPE_TIME);
        // One time parameter, id 7, value 30 within 1..99, marked as the selected goal type; the
        // details screen later shows this 30 in its time row.
        preset.setWorkoutParams("[{\"paramId\":7,\"paramValue\":30,\"defaultValue\":30,\"min\":1,\"max\":99,\"goalTypeSelected\":true}]");
        // create stores the preset on the phone only; after the sync, fetchUnsent is expected to
        // be empty.
        new LFWorkoutPresetController(app).create(preset);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_workout_library)).setup().get();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Robolectric's scheduler only records the job and never runs it.
        assertEquals(RetrieveUserWorkoutDetailsService.class.getName(),
                jobs.getPendingJob(1003).getService().getClassName());
        // the host runs the enqueued work
        Robolectric.buildService(RetrieveUserWorkoutDetailsService.class).create().get().onHandleWork(new Intent());

        // Asks the server directly, with the signed-in user's regular header, so this check does
        // not depend on the app's own list.
        JSONArray listed = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", "/mobile_workout_preset", null,
                LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app)),
                "application/json", app, true)).getJSONArray("workouts");
        assertEquals(1, listed.length());
        assertEquals("Hill walk", listed.getJSONObject(0).getString("workoutName"));
        // An empty unsent list means the sync marked the saved preset as sent.
        assertTrue(new LFWorkoutPresetController(app).fetchUnsent().isEmpty());
        // the library reloads when the sync has finished and shows the preset the server listed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ListView list = (ListView) main.findViewById(R.id.pullableListView);
        // Stays -1 until a match is found; the loop keeps the last matching position.
        int shown = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // The instanceof check skips adapter items that are not presets.
            if (item instanceof LFWorkoutPreset && ((LFWorkoutPreset) item).isSent()
                    && "Hill walk".equals(((LFWorkoutPreset) item).getWorkoutName())) {
                shown = i;
            }
        }
        assertTrue(shown >= 0);
        StartApp.picture(main.getWindow().getDecorView(), "older_workout_library");

        // tapping it opens its details with its parameters
        list.getAdapter().getView(shown, null, list).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Skips any other activity started by the click until the details screen's intent appears.
        while (!WorkoutLibraryDetailActivity.class.getName().equals(opened.getComponent().getClassName())) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        WorkoutLibraryDetailActivity details = Robolectric.buildActivity(WorkoutLibraryDetailActivity.class, opened).setup().get();
        LinearLayout params = (LinearLayout) details.findViewById(R.id.mainParent);
        // The parameter rows appear after setup, so the test waits for more than two children; the
        // time row is the third child, at index 2.
        OlderAccounts.await(() -> params.getChildCount() > 2);
        assertEquals("Hill walk", ((TextView) details.findViewById(R.id.workoutTitle)).getText().toString());
        View time = params.getChildAt(2);
        assertEquals(details.getString(R.string.time_caps), ((TextView) time.findViewById(R.id.label)).getText().toString());
        // This is the paramValue 30 saved with the preset.
        assertEquals("30", ((TextView) time.findViewById(R.id.value)).getText().toString());
        StartApp.picture(details.getWindow().getDecorView(), "older_workout_library_details");
    }

    @Test
    public void presetWithoutFilenameOrTimeIsListedAndEdited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // two presets saved on this phone; the second has no file name and no time field, only its time parameter
        for (String filename : new String[] {"Hill walk .lfx", null}) {
            LFWorkoutPreset preset = new LFWorkoutPreset();
            // The null file name picks the name Bare walk, so the second preset can be found by
            // name.
            preset.setWorkoutName(filename == null ? "Bare walk" : "Hill walk");
            preset.setFilename(filename);
            preset.setEquipment("TREADMILL");
            preset.setActivityId(1);
            preset.setDeviceType("41");
            preset.setUnit("M");
            preset.setGoal(LFWorkoutPreset.GOAL_TYPE_TIME);
            // Unlike the first test's parameter, this one has no defaultValue and no
            // goalTypeSelected.
            preset.setWorkoutParams("[{\"paramId\":7,\"paramValue\":30,\"min\":1,\"max\":99}]");
            new LFWorkoutPresetController(app).create(preset);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_workout_library)).setup().get();
        ListView list = (ListView) main.findViewById(R.id.pullableListView);
        LFWorkoutPreset bare = null;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof LFWorkoutPreset && "Bare walk".equals(((LFWorkoutPreset) item).getWorkoutName())) {
                bare = (LFWorkoutPreset) item;
            }
        }
        // The bare preset must still be listed despite its null file name.
        assertNotNull(bare);

        // its time row is empty; tapping it opens the editor at the parameter's minimum
        WorkoutLibraryDetailActivity details = Robolectric.buildActivity(WorkoutLibraryDetailActivity.class,
                new Intent(app, WorkoutLibraryDetailActivity.class).putExtra("data", bare)).setup().get();
        LinearLayout params = (LinearLayout) details.findViewById(R.id.mainParent);
        OlderAccounts.await(() -> params.getChildCount() > 2);
        View time = params.getChildAt(2);
        // The row is expected to be empty even though the parameter holds 30.
        assertEquals("", ((TextView) time.findViewById(R.id.value)).getText().toString());
        ((View) time.findViewById(R.id.label).getParent()).performClick();
        // The editor is the latest alert dialog, and its custom view is the number input.
        EditText input = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // The editor starts at the parameter's min of 1, not at its paramValue of 30.
        assertEquals("1", input.getText().toString());
    }
}
