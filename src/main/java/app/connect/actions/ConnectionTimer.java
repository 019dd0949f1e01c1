/*
 * Wraps an Android CountDownTimer that calls the supplied onTimeout function when the countdown
 * ends and logs the remaining milliseconds through Timber on each tick. Counting begins only when
 * the inherited start is called, and cancel stops it before onTimeout runs.
 */
package app.connect.actions;

import android.os.CountDownTimer;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;

// Fires the timeout action after 15 seconds, logging every second.
public final class ConnectionTimer extends CountDownTimer {

    public final Function0 onTimeout;

    public ConnectionTimer(Function0 onTimeout) {
        super(15000L, 1000L);
        this.onTimeout = onTimeout;
    }

    public void onFinish() {
        this.onTimeout.invoke();
    }

    public void onTick(long millisUntilFinished) {
        Timber.d("Timer: " + millisUntilFinished);
    }
}
