/*
 * Base for intent services that need default preferences and a completion action string built for
 * each class.
 */
package com.lf.lfvtandroid.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class GenericIntentService extends IntentService {
    protected SharedPreferences prefs;
    public GenericIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Subclasses must call super.onHandleIntent before they use prefs.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    public abstract String getThisClassName();
    /**
     * For example, "Foo" becomes "com.lf.lfvtandroid.services.Foo".
     */
    public static String getOnCompleteStringFilter(String className) {
        return "com.lf.lfvtandroid.services." + className;
    }

}
