/*
 * Turns yesterday's step count from the default preferences into an offline cardio result and
 * saves it through UserResultsController. It then clears the stored counters and posts a
 * notification. Counters are keyed by yesterday's date in MM-dd-yyyy form plus "-steps", with
 * suffixed keys for the start and last timestamps. Nothing happens when the count is 18 or less.
 */
package com.lf.lfvtandroid;

import com.lf.lfvtandroid.helper.SessionManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.controller.UserResultsController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveStepsIntentService extends IntentService {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
    SharedPreferences preferences;

    public SaveStepsIntentService() {
        super("Save steps today");
    }


    /**
     * Builds the key from the previous calendar day, not the current one, followed by "-steps".
     */
    private String getStepsKey() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return dateFormat.format(calendar.getTime()) + "-steps";
    }

    /**
     * Appends the zone offset with a colon. Pattern "Z" gives a value such as +0530, whose length
     * of 5 turns it into +05:30; any other length gets the colon after two characters.
     */
    protected String formatTimestamp(Date timestamp)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("Z", Locale.US);
        String tzOffset = sdf.format(timestamp);
        if( tzOffset.length() == 5 )
            tzOffset = tzOffset.substring(0,3) + ":" + tzOffset.substring(3);
        else
            tzOffset = tzOffset.substring(0,2) + ":" + tzOffset.substring(2);
        sdf = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss",Locale.US);
        return sdf.format(timestamp) + tzOffset;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String key = getStepsKey();

        int steps = preferences.getInt(key, 0);
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        final  Date today = calendar.getTime();
        // Counts of 18 or less are ignored, so calories below are always at least 1.
        if (steps > 18) {
            long startTime = preferences.getLong(key + "startTime",0);
            long lastTimestamp = preferences.getLong(key + "lastTimestamp",0);
            // Elapsed milliseconds become minutes, with whole seconds kept: 90,500 ms gives 90 s
            // and then 1.5 minutes.
            startTime = lastTimestamp - startTime;
            double time = startTime / 1000L / 60.0;
            // Integer division and 40 cm per step: 1000 steps give 55 calories and 400.0 metres.
            int calories = steps / 18;
            double distance = steps*40/100.0;
            String resultType = "cardio";
            final int stepId = 2;
            try {
                JSONObject json = new JSONObject();
                String name = "Steps : " + steps;
                boolean isImperial = SessionManager.isImperial(this);
                json.put("dateTimestamp", today.getTime());
                json.put("name", name);
                json.put("time", time);
                // Metres go to miles or kilometres by preference: 400 m gives about 0.2485 mi or
                // 0.4 km.
                json.put("distance", distance * (isImperial ? 0.000621371 : 0.001));
                json.put("calories", calories);
                json.put("datePerformed", formatTimestamp(today));
                json.put("facebookSharing", false);
                json.put("preferredUnit", isImperial ? "I" : "M");
                json.put("resultType", resultType);
                json.put("calories", calories);

                // Stored offline under step id 2 and dated yesterday, with the raw fields in
                // metres and seconds, so minutes are multiplied by 60.
                UserResult w = UserResult.getOfflineInstanceFactory(stepId, today, name, false, json.toString());
                w.calories = calories;
                w.distanceMeters = distance;
                w.durationSeconds = time * 60;

                UserResultsController store = new UserResultsController(this);
                store.create(w);

                // Removing all four keys makes a later run for the same day read 0 steps and do
                // nothing.
                preferences.edit().remove("step_last_offset" + key).apply();
                preferences.edit().remove(key + "lastTimestamp").apply();
                preferences.edit().remove(key + "startTime").apply();
                preferences.edit().remove(key).apply();
                String message = "You have taken " + steps + " steps  and burned " + calories + " calories yesterday";
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
                builder.setSmallIcon(R.drawable.ic_launcher_whitetext);
                builder.setContentTitle(getString(R.string.app_name));
                NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                style.bigText(message);
                builder.setStyle(style);
                builder.setContentText(message);
                builder.setAutoCancel(true);
                Intent notifyIntent = new Intent(this, MainActivity.class);
                notifyIntent.putExtra("menuId", R.id.menu_results);
                // The one-shot intent opens MainActivity on the results menu, and the fixed
                // notification id makes a new summary replace an earlier one.
                PendingIntent pi = PendingIntent.getActivity(this, 876547, notifyIntent, PendingIntent.FLAG_ONE_SHOT);
                builder.setContentIntent(pi);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(654747, builder.build());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
