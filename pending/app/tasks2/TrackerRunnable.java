/*
 * Imports the same three classes as PersistRunnable but invokes a different step of each, again
 * chosen by an integer kind. Kind 0 runs the event queue's flush step, kind 1 the purchase
 * tracker's activity-resumed step, and any other kind the model manager's MTML step.
 */
package app.tasks2;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.ml.ModelManager;

/** Runs one of three deferred calls, picked by {@link #kind}. */
public final class TrackerRunnable implements Runnable {

    public static final TrackerRunnable flushTask = new TrackerRunnable(0);
    public static final TrackerRunnable resumedTask = new TrackerRunnable(1);
    public static final TrackerRunnable mtmlTask = new TrackerRunnable(2);

    public final int kind;

    public TrackerRunnable(int k) {
        this.kind = k;
    }

    @Override
    public void run() {
        // The default branch also catches unexpected kinds, so a bad value silently runs the MTML
        // step.
        switch (this.kind) {
            case 0:
                AppEventQueue.flushRunnable$lambda_0();
                break;
            case 1:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.onActivityResumed$lambda_0();
                break;
            default:
                ModelManager.enableMTML$lambda_1();
                break;
        }
    }
}
