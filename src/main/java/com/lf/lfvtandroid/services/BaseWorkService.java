package com.lf.lfvtandroid.services;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

/**
 * Base of the queued work services: loads the default preferences for the subclass, then hands the
 * work to onHandleIntent (the older IntentService entry point some subclasses still override).
 */
public abstract class BaseWorkService extends JobIntentService {

    protected SharedPreferences preferences;
    protected SharedPreferences prefs;

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        prefs = preferences;
        onHandleIntent(intent);
    }

    protected void onHandleIntent(Intent intent) {
    }

    /**
     * The action a service broadcasts when it is done, e.g.
     * "com.lf.lfvtandroid.services.GetProfileIntentService.FINISH".
     */
    public static String createIntent(String serviceClassName) {
        return serviceClassName + ".FINISH";
    }
}
