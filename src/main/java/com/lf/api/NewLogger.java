/*
 * An eagerly created shared logger that sends each message to Timber at debug level, tagged
 * lfopen.
 */
package com.lf.api;

import timber.log.Timber;

/**
 * Debug log of the console connection.
 */
public class NewLogger {

    private static final NewLogger instance = new NewLogger();

    public static NewLogger getInstance() {
        return instance;
    }

    public void log(String message) {
        Timber.tag("lfopen").d(message);
    }
}
