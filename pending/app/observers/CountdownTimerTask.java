/*
 * Counts down with one of two behaviours, fixed by the constructor used. Mode 0 logs the whole
 * seconds left on each tick and stops the heart rate monitor scan on finish. Mode 1 publishes the
 * remaining milliseconds to a static field on CardioBarcodeUrlHandlerHelper on every tick and
 * invokes the given action on finish.
 */
package app.observers;

import android.os.CountDownTimer;

import com.lf.lfvtandroid.ui.shared.delegates.CardioBarcodeUrlHandlerHelper;

public class CountdownTimerTask extends CountDownTimer {
    public final int mode;
    public final Object target;

    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0: {
                ((ConnectViewModel)this.target).stopHeartRateMonitorScan();
                return;
            }
            default: {
                ((kotlin.jvm.functions.Function0)this.target).invoke();
                return;
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0: {
                // Integer division drops the fraction, so 2999 ms logs 2.
                timber.log.Timber.d("seconds remaining: %s", new Object[]{millisUntilFinished / 1000L});
                return;
            }
            default: {
                CardioBarcodeUrlHandlerHelper.remainingMillis = millisUntilFinished;
                return;
            }
        }
    }

    public CountdownTimerTask(kotlin.jvm.functions.Function0 action, long millisInFuture) {
        // A 1 ms interval asks for ticks as often as the timer can deliver them, keeping
        // remainingMillis close to the true value.
        super(millisInFuture, 1L);
        this.mode = 1;
        this.target = action;
    }

    public CountdownTimerTask(ConnectViewModel connectViewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = 0;
        this.target = connectViewModel;
    }
}
