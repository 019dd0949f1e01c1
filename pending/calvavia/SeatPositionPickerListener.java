/*
 * Forwards seat-position changes from a NumberPicker to the IntPairCallback. Each change posts a
 * FlickerLabelStep to the main looper, carrying the new value, the holder and the callback, to run
 * 600 ms later.
 */
package calvavia;

import android.os.Handler;
import android.os.Looper;
import android.widget.NumberPicker;

import app.callbacks2.IntPairCallback;

import app.ble.characteristics.CollectionUtilsKt;

import flicker.FlickerLabelStep;

public final class SeatPositionPickerListener implements NumberPicker.OnValueChangeListener {

	public final CalvaViaViewHolder holder;

	public final IntPairCallback listener;

	/**
	 * Each change posts its own task and none is cancelled. Scrolling past three values queues
	 * three steps, each running 600 ms after its own change.
	 */
	public final void onValueChange(NumberPicker picker, int oldVal, final int newVal) {
		final CalvaViaViewHolder holder = this.holder;
		final IntPairCallback listener = this.listener;
		CollectionUtilsKt.checkNotNullParameter(holder, "this$0");
		// Hands the picked value on after a short delay on the main thread
		(new Handler(Looper.getMainLooper())).postDelayed(new FlickerLabelStep(newVal, holder, listener), 600L);
	}

	public SeatPositionPickerListener(CalvaViaViewHolder holder, IntPairCallback listener) {
		this.holder = holder;
		this.listener = listener;
	}
}
