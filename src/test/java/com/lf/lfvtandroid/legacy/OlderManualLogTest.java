/*
 * Checks the older manual workout log under Robolectric. Each test opens MainActivity on the log
 * menu, types values into the form's text views and taps save. It then reads the stored result
 * back from UserResultsController's unsent list. The first test also drains the started services
 * to find the submit service and checks its action. The second sets a Russian default locale,
 * enters a formatted date and restores the locale in a finally block.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** The older host's manual log keeps a cardio workout typed in by the user and starts sending it. */
@RunWith(RobolectricTestRunner.class)
public class OlderManualLogTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // With a fresh database, the unsent list holds only this test's result, which the size
        // check of 1 relies on.
        OlderAccounts.freshDatabase();
    }

    @Test
    public void cardioLogIsStoredAndQueuedForSending() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_log_workout)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((TextView) main.findViewById(R.id.workoutNameValue)).setText("Morning run");
        ((TextView) main.findViewById(R.id.distanceValue)).setText("5.0");
        ((TextView) main.findViewById(R.id.durationValue)).setText("00:30:00");
        ((TextView) main.findViewById(R.id.caloriesValue)).setText("320");
        StartApp.picture(main.getWindow().getDecorView(), "older_manual_log");
        // Save runs with the four fields filled and the date left as the screen set it.
        main.findViewById(R.id.saveAndSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<UserResult> unsent = new UserResultsController(app).fetchAllUnsent();
        assertEquals(1, unsent.size());
        assertEquals("Morning run", unsent.get(0).workoutNameEquipmentName);
        // The form's "5.0" is stored as 5000.0 metres, a factor of 1000.
        assertEquals(5000.0, unsent.get(0).distanceMeters, 0.001);
        assertEquals(320, unsent.get(0).calories.intValue());
        // Drains started services until the submit service appears. If it never does, started ends
        // up null and getAction throws, which fails the test.
        Intent started = shadowOf(app).getNextStartedService();
        while (started != null && !SubmitAndGetResultIntentService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals("com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SEND_UNSENT_WORKOUTS", started.getAction());
    }

    @Test
    public void cardioLogKeepsTheDateChosenOnARussianPhone() throws Exception {
        Locale before = Locale.getDefault();
        // SimpleDateFormat below is built without a locale, so it takes this default and writes
        // the month name in Russian.
        Locale.setDefault(new Locale("ru"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            OlderAccounts.signIn(OlderAccounts.registered());
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_log_workout)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // GregorianCalendar months are zero-based, hence the Calendar constant. Seconds and
            // milliseconds are left at zero.
            Date chosen = new GregorianCalendar(2026, Calendar.JANUARY, 5, 10, 30).getTime();
            // the date as the screen shows it on a Russian phone
            ((TextView) main.findViewById(R.id.dateValue)).setText(new SimpleDateFormat("dd MMM yyyy, HH:mm").format(chosen));
            ((TextView) main.findViewById(R.id.workoutNameValue)).setText("Morning run");
            ((TextView) main.findViewById(R.id.distanceValue)).setText("5.0");
            ((TextView) main.findViewById(R.id.durationValue)).setText("00:30:00");
            ((TextView) main.findViewById(R.id.caloriesValue)).setText("320");
            main.findViewById(R.id.saveAndSend).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            UserResult saved = new UserResultsController(app).fetchAllUnsent().get(0);
            // Exact Date equality needs the Russian text to parse back to the same minute with
            // zero seconds, in the same default time zone.
            assertEquals(chosen, saved.workouDate);
            // datePerformed must begin with the chosen local date and time in ISO form, whatever
            // offset follows.
            assertTrue(new JSONObject(saved.requestContent).getString("datePerformed").startsWith("2026-01-05T10:30:00"));
        } finally {
            // Restores the locale even when an assertion fails, so later tests do not run under
            // Russian.
            Locale.setDefault(before);
        }
    }
}
