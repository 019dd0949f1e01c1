package com.lf.lfvtandroid;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Each test ends its application while the app's background threads may still run. The crash reporters the
 * application installs (Crashlytics with no default handler, ACRA's process finisher) end the whole test JVM on
 * such a thread's exception: once a test has ended, it is printed instead.
 */
public class BackgroundCrashes extends RunListener {
    private static final Thread.UncaughtExceptionHandler PRINT = (thread, e) -> {
        System.err.println("Uncaught on " + thread.getName() + ":");
        e.printStackTrace();
    };

    @Override
    public void testStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler(PRINT);
        }
    }

    @Override
    public void testFinished(Description description) {
        Thread.setDefaultUncaughtExceptionHandler(PRINT);
    }
}
