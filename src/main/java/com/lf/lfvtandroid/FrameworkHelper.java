package com.lf.lfvtandroid;

import android.content.SharedPreferences;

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
}
