/*
 * Shows at most one workout reminder notification per calendar day, and only while the network
 * checker reports a connection. onHandleWork reads the time of the last reminder from the default
 * shared preferences. If no time is stored, or its day of the year differs from today's, it posts
 * a runnable to the main thread. That runnable stores the current time and builds a notification
 * that opens MainActivity. The prefs field is assigned on the worker thread before the runnable
 * that reads it is posted, and any exception in the check is swallowed.
 */
package com.lf.lfvtandroid.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.NetworkChecker;

import java.util.Calendar;
import java.util.Date;

public class RequestForTodaysWorkouts extends BaseIntentService {

    /**
     * Shared between onHandleWork and the posted runnable; it is reassigned on every run before
     * the runnable can use it.
     */
    SharedPreferences prefs;

    /**
     * Bound to the main looper, so the notification code runs on the UI thread rather than on the
     * job's background thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void enqueueWork(Context context, Intent intent) {
        // Job id 1017 keys this service's work queue in JobIntentService; the intent is later
        // handed to onHandleWork on a background thread.
        JobIntentService.enqueueWork(context, RequestForTodaysWorkouts.class, 1017, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        NetworkChecker networkChecker = new NetworkChecker(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);


        try {
            if (networkChecker.isConnected()) {

                // A stored value of 0 (the default when the key is absent) means no reminder has
                // been recorded yet, which the else branch below treats as due.
                long lastRequest = prefs.getLong("KEY_GET_LAST_REQUEST_WORKOUT_REMINDER_LONG", 0); // time of the last reminder

                boolean markAsRead = false;

                if (lastRequest != 0) { // isnt empty
                    Date lastRequestDate = new Date(lastRequest);

                    Calendar nowCalendar = Calendar.getInstance();
                    nowCalendar.setTime(lastRequestDate);

                    Calendar calendar = Calendar.getInstance();
                    // Despite its name, nowCalendar holds the last reminder time and calendar
                    // holds the current time; for example, last reminder on day 40 and today on
                    // day 41 sets markAsRead.
                    if (nowCalendar.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) {
                        markAsRead = true;
                    }

                } else {
                    markAsRead = true;
                }

                if (markAsRead) {

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Writing the timestamp here is what suppresses further reminders for
                            // the rest of the day.
                            prefs.edit().putLong("KEY_GET_LAST_REQUEST_WORKOUT_REMINDER_LONG", System.currentTimeMillis()).apply();

                            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(RequestForTodaysWorkouts.this);

                            mBuilder.setContentTitle(getString(R.string.app_name));

                            mBuilder.setContentText(getString(R.string.you_have_a_scheduled_workout_));
                            mBuilder.setSmallIcon(R.drawable.ic_launcher);
                            mBuilder.setLights(255, 200, 200);
                            mBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS);

                            Intent resultIntent = new Intent(RequestForTodaysWorkouts.this, MainActivity.class);
                            resultIntent.putExtra("menuId", R.id.menu_workout_library);
                            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching
                            // PendingIntent gets its extras replaced instead of a new one being
                            // created.
                            PendingIntent resultPendingIntent = PendingIntent.getActivity(RequestForTodaysWorkouts.this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            mBuilder.setContentIntent(resultPendingIntent);


                            // The fixed notification id makes a later reminder replace the earlier
                            // one in the shade instead of adding a second entry.
                            notificationManager.notify(987612, mBuilder.build());

                        }
                    });


                }


            }
        } catch (Exception ee) {
        }


    }

}
