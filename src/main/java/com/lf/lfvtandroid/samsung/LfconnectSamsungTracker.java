/*
 * Publishes one tracker tile that shows the calories burned in the current week, dated by the last
 * equipment workout, and opens the launcher activity when tapped. The tracker framework drives it
 * through the listener callbacks: the Context constructor or onCreate creates the
 * TrackerTileManager, onTileRequested builds and posts the tile through updateTile, and
 * onTileRemoved asks the same manager to drop it. The manager field is the only state these
 * callbacks share, so it must be set before a tile is posted or removed.
 */
package com.lf.lfvtandroid.samsung;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lf.lfvtandroid.LauncherActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.CalendarUtils;
import com.lf.lfvtandroid.model.UserResult;
import com.samsung.android.sdk.shealth.tracker.TrackerEventListener;
import com.samsung.android.sdk.shealth.tracker.TrackerTile;
import com.samsung.android.sdk.shealth.tracker.TrackerTileManager;

import java.util.Calendar;
import java.util.Date;

public class LfconnectSamsungTracker implements TrackerEventListener {
    /**
     * Fallback tile id that updateTile uses when the caller passes a null tileId.
     */
    private static final String MY_TILE_ID = "tracker.lfconnectcalorie";

    /**
     * Set by the Context constructor or by onCreate; stays null if TrackerTileManager rejects the
     * context with IllegalArgumentException, which is only printed.
     */
    TrackerTileManager tileManager;

    private SharedPreferences mSharedPreferences;
    private String SHARED_PREFERENCE_NAME = "tile_content";
    private String SHARED_PREFERENCE_KEY = "content_value";

    /**
     * Leaves tileManager null until onCreate runs.
     */
    public LfconnectSamsungTracker() {
    }

    public LfconnectSamsungTracker(Context context) {
        if (tileManager == null) {
            try {
                tileManager = new TrackerTileManager(context);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Context context, String trackerId) {

        if (tileManager == null) {
            try {
                tileManager = new TrackerTileManager(context);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }

    }

    @Override
    public void onPaused(Context context, String trackerId) {
    }

    @Override
    public void onSubscribed(Context context, String trackerId) {
    }

    @Override
    public void onTileRemoved(Context context, String trackerId, String tileId) {
        try {
            tileManager.remove(trackerId, tileId);
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onTileRequested(Context context, String trackerId, String tileId) {
        updateTile(context, trackerId, tileId);
    }

    public void updateTile(Context context, String trackerId, String tileId) {
        mSharedPreferences = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);

        if (tileId == null)
            tileId = MY_TILE_ID;

        try {
            // Any failure from here to the post, including resource lookups and the result
            // queries, is caught below and only printed, so the tile is simply not posted.
            TrackerTile myTrackerTile = new TrackerTile(context, trackerId, tileId, 1);

            int whitelabelColor = context.getResources().getColor(R.color.whitelabel_primary_color);

            LFCalorieGoalController lfCalorieGoalController = new LFCalorieGoalController(context);

            // calories are summed from the nearest Sunday until one second before the following Sunday
            Date weekDate = CalendarUtils.getNearestSunday();
            // Builds the end of the range: if weekDate is Sunday 00:00:00, adding 7 days gives the
            // next Sunday 00:00:00, and subtracting one second gives Saturday 23:59:59, which
            // keeps the next week's first second out.
            Calendar weekDateEnd = Calendar.getInstance();
            weekDateEnd.setTime(weekDate);
            weekDateEnd.add(Calendar.DATE, 7);
            weekDateEnd.add(Calendar.SECOND, -1);
            UserResultsController userResultsController = new UserResultsController(context);
            UserResult thisResult = (UserResult) userResultsController.lastEquipmentWorkout();


            Intent deepLinkIntent = new Intent(context, LauncherActivity.class);

            // The null and 0 arguments are passed as they stand, and the total is shown as plain
            // digits, so 1450 becomes "1450".
            int valueCalories = userResultsController.getCaloriesBetween(weekDate, weekDateEnd.getTime(),null,0);
            // The tile date falls back to the current time when there is no equipment workout, and
            // both the button and a tap on the content use the same launcher intent.
            myTrackerTile.setTitle(R.string.calories_burned)
                    .setIcon(R.drawable.ico_lfconnect30px_new)
                    .setContentValue(String.valueOf(valueCalories)).setContentUnit(context.getString(R.string.cal).toUpperCase())
                    .setDate(thisResult == null ? new Date() : thisResult.workouDate)
                    .setContentColor(whitelabelColor)
                    .setButtonIntent("Launch", 0, deepLinkIntent)
                    .setContentIntent(0, deepLinkIntent);

            tileManager.post(myTrackerTile);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onUnsubscribed(Context context, String trackerId) {
    }
}
