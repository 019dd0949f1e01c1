/*
 * Captures two strings and a kind so that a two-argument call can run later as a Runnable. Kind 0
 * writes the pair into the user-data cache, and any other kind passes it to the suggested-events
 * click listener's history query. There are no shared instances because each task carries its own
 * arguments.
 */
package app.tasks2;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/** Runs one of two deferred calls with a pair of strings, picked by {@link #kind}. */
public final class StringPairRunnable implements Runnable {

    public final int kind;
    /**
     * Both strings are stored as given and forwarded in the same order to whichever call kind
     * selects.
     */
    public final String first;
    public final String second;

    public StringPairRunnable(String first, String second, int k) {
        this.kind = k;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                UserDataStore.writeDataIntoCache$lambda_0(this.first, this.second);
                break;
            default:
                ViewOnClickListener.Companion.queryHistoryAndProcess$lambda_0(this.first, this.second);
                break;
        }
    }
}
