/*
 * Keeps boolean flags in the default shared preferences under caller-given keys, such as the two
 * constants here; each Context overload only looks up those preferences and passes them to its
 * SharedPreferences twin. A key never written reads as false.
 */
package com.lf.lfvtandroid.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Stores flags in the default shared preferences that mark pending changes.
 */
public class ChangesManager {
    public static final String KEY_HAS_CHANGE_PHOTO = "KEY_HAS_CHANGE_PHOTO";
    public static final String KEY_HAS_CHANGES_PROFILE = "KEY_HAS_CHANGES_PROFILE";
    public static boolean hasChanges(Context context, String keyChangesName) {
        return hasChanges(PreferenceManager.getDefaultSharedPreferences(context), keyChangesName);
    }

    public static boolean hasChanges(SharedPreferences prefs, String keyChangesName) {
        return prefs.getBoolean(keyChangesName, false);
    }

    public static void setChanges(Context context, String keyChangesName, boolean value) {
        setChanges(PreferenceManager.getDefaultSharedPreferences(context), keyChangesName, value);
    }

    public static void setChanges(SharedPreferences prefs, String keyChangesName, boolean value) {
        // commit() writes at once and returns whether it succeeded, which is not checked here.
        prefs.edit().putBoolean(keyChangesName, value).commit();
    }
}
