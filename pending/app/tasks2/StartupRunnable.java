/*
 * Wraps three startup steps as Runnable objects selected by an integer kind. Kind 0 initializes
 * the analytics user-ID store and kind 1 enables the model manager. Every other kind only reads a
 * static field of the alarm-manager scheduler receiver, which is how the shared alarmTask with
 * kind 2 is served.
 */
package app.tasks2;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/** Runs one of three deferred calls, picked by {@link #kind}. */
public final class StartupRunnable implements Runnable {

    public static final StartupRunnable initTask = new StartupRunnable(0);
    public static final StartupRunnable enableTask = new StartupRunnable(1);
    public static final StartupRunnable alarmTask = new StartupRunnable(2);

    public final int kind;

    public StartupRunnable(int k) {
        this.kind = k;
    }

    @Override
    public void run() {
        // There are explicit cases for 0 and 1 only, so every kind from 2 upward, including
        // negative values, lands in default.
        switch (this.kind) {
            case 0:
                AnalyticsUserIDStore.initStore$lambda_0();
                break;
            case 1:
                ModelManager.enable$lambda_0();
                break;
            default:
                // Reading the field makes sure the receiver class is loaded.
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
