/*
 * Defers the reaction to a number picker's value change: each change posts a runnable, built from
 * this listener and the new value, on the calling thread's looper to run 600 ms later.
 */
package app.ui.holders;

import android.os.Handler;
import android.widget.NumberPicker;

import app.callbacks2.IntPairCallback;

public class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final BlankItemViewHolder holder;
    public final IntPairCallback callback;

    public NumberPickerListener(BlankItemViewHolder holder, IntPairCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        new Handler().postDelayed(new io.grpc.internal.g_2(this, newVal), 600);
    }
}
