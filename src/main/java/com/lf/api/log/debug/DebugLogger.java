package com.lf.api.log.debug;

import android.content.Context;
import android.util.Log;

/**
 * The library's debug log; the context of the first caller that has one is kept.
 */
public class DebugLogger {

    private static DebugLogger instance;
    private Context context;

    public static synchronized DebugLogger getInstance(Context context) {
        if (instance == null) {
            instance = new DebugLogger();
        }
        if (context != null && instance.context == null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void log(String message) {
        Log.d("lfconnect.debug", message);
    }
}
