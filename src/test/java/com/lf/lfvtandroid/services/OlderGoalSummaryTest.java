/*
 * Sets a weekly calorie goal of 1500 on the older web API and stores one 410-calorie manual cardio
 * workout on the phone. UpdateGoals work then runs on the test thread to sync the goal and its
 * progress. MainActivity opens on the home menu and the goal summary button is clicked. The list
 * must hold one week showing 410 actual against 1500 target.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.model.UserResult;

import java.util.Date;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** The dashboard's goal summary button lists the weekly goals read from the older web API, each with the calories burnt that week. */
@RunWith(RobolectricTestRunner.class)
public class OlderGoalSummaryTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        OlderAccounts.freshDatabase();
    }

    @Test
    public void dashboardOpensTheWeeklyGoalSummary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // the host's part: this week's goal was set on the web API from elsewhere
        LFVTOAuthActivityUtils.makeRequest("POST", "/progress/set_weekly_goal", new JSONObject("{\"targetCalorie\":1500,\"autoReset\":\"true\"}"),
                LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app)), "application/json", app, false);
        // a workout kept on the phone
        UserResult ride = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_MANUAL_CARDIO, new Date(), "Bike", false, "{}");
        ride.calories = 410;
        // The only workout of the week, so its 410 calories appear unchanged as the actual value.
        new UserResultsController(app).create(ride);
        // the daily goal sync
        Robolectric.buildService(UpdateGoals.class).create().get().onHandleWork(new Intent(app, UpdateGoals.class));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_home)).setup().get();
        // The first idle lets the home screen finish its posted setup before the click; the second
        // lets the click's work fill the list.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.showGoalSummaryButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView goals = (ListView) main.findViewById(R.id.listView);
        assertEquals(1, goals.getAdapter().getCount());
        // With no recycled view, getView inflates the first row fresh, holding the bound values.
        android.view.View week = goals.getAdapter().getView(0, null, goals);
        assertEquals("410", ((TextView) week.findViewById(R.id.calorieActualValue)).getText().toString());
        assertEquals("1500", ((TextView) week.findViewById(R.id.calorieTargetValue)).getText().toString());
    }
}
