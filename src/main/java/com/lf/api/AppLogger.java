/*
 * A lazily created, process-wide logger writing each message at debug level under the lfconnect
 * tag.
 */
package com.lf.api;

import android.util.Log;

/**
 * The library's log of a console connection.
 */
public class AppLogger {

    private static AppLogger instance;

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    public void log(String message) {
        Log.d("lfconnect", message);
    }
}
