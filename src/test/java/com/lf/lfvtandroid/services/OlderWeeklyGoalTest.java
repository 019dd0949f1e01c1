package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.SetGoalActivity;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.legacy.OlderAccounts;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** A weekly calorie goal set on the older goal screen reaches the older web API, comes back from it and shows on the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OlderWeeklyGoalTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        OlderAccounts.freshDatabase();
        // JobIntentService keeps each service's queue once per process, bound to the scheduler of the first app that used it
        java.lang.reflect.Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
    }

    @Test
    public void goalIsSentReadBackAndShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // The dashboard's dial sends FILTER_SET_GOAL; the host screen starts the goal screen.
        SetGoalActivity setGoal = Robolectric.buildActivity(SetGoalActivity.class,
                new Intent(app, SetGoalActivity.class)).setup().get();
        ((EditText) setGoal.findViewById(R.id.setCaloriesText)).setText("1500");
        setGoal.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertTrue(setGoal.isFinishing());
        assertTrue(SubmitAndGetResultIntentService.hasPendingJob(app));
        // the host runs the queued work (the job scheduler hands the service the intent the screen queued)
        Intent work = new Intent(app, SubmitAndGetResultIntentService.class)
                .setAction("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS");
        Robolectric.buildService(SubmitAndGetResultIntentService.class, work).create().get().onHandleWork(work);
        JSONObject progress = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", "/progress/get_weekly_progress", null,
                LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app)),
                "application/json", app, false));
        assertEquals(1500, progress.getJSONObject("weeklyGoal").getInt("targetCalorie"));

        // A new install of the same account: the daily goal sync reads the goal back.
        new LFCalorieGoalController(app).empty();
        Robolectric.buildService(UpdateGoals.class).create().get().onHandleWork(new Intent(app, UpdateGoals.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_home)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1500", ((TextView) main.findViewById(R.id.weeklyGoal)).getText().toString());
    }
}
