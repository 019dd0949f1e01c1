/*
 * Checks the daily scheduled-workout reminder end to end in Robolectric, against the local server
 * started once for the class. Each test starts from a fresh database and an online phone. The
 * first test signs in, opens the main screen and runs the background sync by hand. It then fires
 * that sync's workouts alarm, runs the job the alarm queues, and checks the notification it posts.
 * The second test stores a reminder time of now first, then checks that running the same job posts
 * nothing.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.legacy.OlderAccounts;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import lfserver.LocalServer;

/** The background sync's daily workouts alarm reminds the user of the day's scheduled workout, once a day. */
@RunWith(RobolectricTestRunner.class)
public class OlderScheduledWorkoutTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        OlderAccounts.freshDatabase();
        // JobIntentService keeps each service's queue once per process, bound to the scheduler of the first app that used it
        Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
        // the host's part: the phone is online
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network the internet capability, so code that checks connectivity sees
        // the phone as online.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void dailyAlarmPostsTheScheduledWorkoutReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // Setting up the main screen signs the user in to the app's flow and queues the background
        // sync that the next lines run directly.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // the host runs the background sync the main screen queued, then fires its daily workouts alarm
        Robolectric.buildService(QueryCaloriesSubmitWorkoutsService.class).create().get()
                .onHandleWork(new Intent(app, QueryCaloriesSubmitWorkoutsService.class));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Only alarms whose PendingIntent carries the sync-workouts action are sent. Alarms with
        // no operation, such as listener-based ones, are skipped so reading their saved intent
        // cannot fail.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (alarm.operation != null && "com.lf.lfvtandroid.QueryCaloriesSubmitWorkoutsService.FILTER_SYNC_WORKOUTS_AND_SCHEDULED_WORKOUTS"
                    .equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                alarm.operation.send();
            }
        }
        // Runs what sending the alarm posted to the main looper, so the job it enqueues is pending
        // before the scheduler is read.
        shadowOf(Looper.getMainLooper()).idle();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job with id 1017 must exist and name RequestForTodaysWorkouts as its service. This
        // is the step that links the alarm to the reminder.
        assertEquals(RequestForTodaysWorkouts.class.getName(), jobs.getPendingJob(1017).getService().getClassName());
        // The scheduler never runs jobs here, so the test calls onHandleWork itself, as the system
        // would.
        Robolectric.buildService(RequestForTodaysWorkouts.class).create().get().onHandleWork(new Intent(app, RequestForTodaysWorkouts.class));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(987612);
        // Both the content text and the notification id must match, so a reminder posted under
        // another id fails at the lookup before this line.
        assertEquals(app.getString(R.string.you_have_a_scheduled_workout_), shadowOf(reminder).getContentText().toString());
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        // The default of 0 makes a reminder whose tap intent has no menuId extra fail this check.
        assertEquals(R.id.menu_workout_library, opens.getIntExtra("menuId", 0));
    }

    @Test
    public void noSecondReminderOnTheSameDay() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores now as the last reminder time under the key the job reads, so the job treats
        // today's reminder as already sent. commit writes synchronously, so the value is in place
        // before the job runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putLong("KEY_GET_LAST_REQUEST_WORKOUT_REMINDER_LONG", System.currentTimeMillis()).commit();
        Robolectric.buildService(RequestForTodaysWorkouts.class).create().get().onHandleWork(new Intent(app, RequestForTodaysWorkouts.class));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Null means nothing was posted under the reminder's id.
        assertNull(shadowOf(notifications).getNotification(987612));
    }
}
