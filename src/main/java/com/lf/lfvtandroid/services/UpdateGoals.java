/*
 * Fetches the user's goal summary through LFVTUserWorkoutHelper.requestForGoalsSummary, passing it
 * the preferences and a new LFCalorieGoalController, at most once per 24 hours. The attempt time
 * is stored before the request, so a failed attempt also waits a full day. Auth, network and web
 * service failures are only logged.
 */
package com.lf.lfvtandroid.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.lf.lfvtandroid.controller.LFCalorieGoalController;
import com.lf.lfvtandroid.exceptions.WebserviceException;
import com.lf.lfvtandroid.exceptions.AuthException;
import com.lf.lfvtandroid.helper.LFVTUserWorkoutHelper;

import java.io.IOException;
import java.util.Date;

public class UpdateGoals extends BaseIntentService {

    private SharedPreferences preferences;

    public static void enqueueWork(Context context, Intent intent) {
        // Job id 1016 keys this service's work queue in JobIntentService.
        JobIntentService.enqueueWork(context, UpdateGoals.class, 1016, intent);
    }


    @Override
    protected void onHandleWork(Intent intent) {
        preferences = PreferenceManager.getDefaultSharedPreferences(UpdateGoals.this);

        // sync at most once a day
        if(System.currentTimeMillis()-preferences.getLong("KEY_LAST_GOAL_USER_REQUEST",0)>=86400000L) {
            // Committed synchronously before the request, so even a failed attempt blocks retries
            // until the next day.
            preferences.edit().putLong("KEY_LAST_GOAL_USER_REQUEST", System.currentTimeMillis()).commit();
            LFCalorieGoalController goalDao = new LFCalorieGoalController(this);
            try {
                Date dt = new Date();
                long timeInMilisec = dt.getTime() ;
                LFVTUserWorkoutHelper.requestForGoalsSummary(preferences, goalDao, this);
            } catch (AuthException e) {
                e.printStackTrace();
                Log.d("Sync", "goalSyncFailedReason:Unauthorized token");
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("Sync", "goalSyncFailedReason:IOEXception no net");
            } catch (WebserviceException e) {
                e.printStackTrace();
                Log.d("Sync", "goalSyncFailedReason:WebserviceError");
            }
        }


    }
}
