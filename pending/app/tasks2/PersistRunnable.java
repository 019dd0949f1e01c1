/*
 * Wraps three static app-events callbacks as Runnable objects so they can be handed to an executor
 * or handler. Each shared instance fixes its kind at construction, and run dispatches on it: 0
 * calls the event-queue persist step, 1 calls the in-app purchase tracker's activity-stopped step,
 * and any other value calls the model manager's MTML step.
 */
package app.tasks2;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.ml.ModelManager;

/** Runs one of three deferred calls, picked by {@link #kind}. */
public final class PersistRunnable implements Runnable {

    public static final PersistRunnable persistTask = new PersistRunnable(0);
    public static final PersistRunnable stoppedTask = new PersistRunnable(1);
    public static final PersistRunnable mtmlTask = new PersistRunnable(2);

    /**
     * Set once in the constructor. Any value other than 0 or 1 reaches the MTML branch, so a new
     * kind needs its own case added before default.
     */
    public final int kind;

    public PersistRunnable(int k) {
        this.kind = k;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                AppEventQueue.persistToDisk$lambda_1();
                break;
            case 1:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.onActivityStopped$lambda_1();
                break;
            default:
                ModelManager.enableMTML$lambda_2();
                break;
        }
    }
}
