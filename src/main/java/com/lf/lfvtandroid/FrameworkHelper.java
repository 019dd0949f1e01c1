package com.lf.lfvtandroid;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * When the results were last synced from a system trigger (power connected, network back), so the
 * receivers start a sync only once the last one is older than SYNC_INTERVAL_MS.
 */
public class FrameworkHelper {
    private static final String KEY_LAST_SYNC_TIME = "KEY_LAST_SYNC_TIME";
    private static final long SYNC_INTERVAL_MS = 60 * 60 * 1000L;

    public static boolean isSyncOutdated(SharedPreferences preferences) {
        return System.currentTimeMillis() - preferences.getLong(KEY_LAST_SYNC_TIME, 0) > SYNC_INTERVAL_MS;
    }

    public static void updateSyncTime(SharedPreferences preferences) {
        preferences.edit().putLong(KEY_LAST_SYNC_TIME, System.currentTimeMillis()).apply();
    }

    /** A result arrived outside a sync (a console push): the next system trigger syncs at once. */
    public static void setRefreshNeeded(Context context, boolean needed) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (needed) {
            preferences.edit().remove(KEY_LAST_SYNC_TIME).apply();
        } else {
            updateSyncTime(preferences);
        }
    }
}
