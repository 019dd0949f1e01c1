package com.lf.lfvtandroid;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Each test ends its application while the app's background threads may still run. With no default handler,
 * Crashlytics' handler ends the whole test JVM on such a thread's exception: here it is printed instead.
 */
public class BackgroundCrashes extends RunListener {
    @Override
    public void testStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() != null) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("Uncaught on " + thread.getName() + ":");
            e.printStackTrace();
        });
    }
}
