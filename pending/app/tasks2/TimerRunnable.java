/*
 * Wraps three app-events start-up calls as Runnable objects picked by an integer kind. Kind 0
 * initializes the logger's timers if needed, kind 1 starts in-app purchase auto-logging, and any
 * other kind enables suggested events.
 */
package app.tasks2;

import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

/** Runs one of three deferred calls, picked by {@link #kind}. */
public final class TimerRunnable implements Runnable {

    public static final TimerRunnable timerTask = new TimerRunnable(0);
    public static final TimerRunnable iapTask = new TimerRunnable(1);
    public static final TimerRunnable suggestTask = new TimerRunnable(2);

    public final int kind;

    public TimerRunnable(int k) {
        this.kind = k;
    }

    @Override
    public void run() {
        // Only 0 and 1 have explicit cases, so suggestTask's kind 2 and any other value run the
        // suggested-events branch.
        switch (this.kind) {
            case 0:
                AppEventsLoggerImpl.Companion.initializeTimersIfNeeded$lambda_6();
                break;
            case 1:
                InAppPurchaseAutoLogger.startIapLogging$lambda_0();
                break;
            default:
                SuggestedEventsManager.enable$lambda_0();
                break;
        }
    }
}
