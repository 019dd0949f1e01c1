/*
 * Shows adjustment rows in a RecyclerView. The ListAdapter base keeps the submitted list and uses
 * the shared diff callback to work out row changes. onCreateViewHolder builds a CalvaViaViewHolder
 * through its companion factory for every view type. onBindViewHolder then gives that holder the
 * item at the position and the two listeners stored at construction.
 */
package calvavia;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.IndexedBoolCallback;
import app.callbacks2.IntPairCallback;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem;

/**
 * Lists CalvaViaAdjustmentItem rows. All instances share the DIFF_CALLBACK set in the
 * static block, and both listeners go to every bound holder.
 */
public final class CalvaViaAdjustmentAdapter extends ListAdapter {

	public final IndexedBoolCallback adjustmentListener;

	public final IntPairCallback seatListener;

	public static final CalvaViaAdjustmentDiffCallback DIFF_CALLBACK;

	public CalvaViaAdjustmentAdapter(IndexedBoolCallback adjustmentListener, IntPairCallback seatListener) {
		// The static initializer runs when the class is initialized, before any constructor, so
		// super always receives a non-null DIFF_CALLBACK.
		super(DIFF_CALLBACK);
		this.adjustmentListener = adjustmentListener;
		this.seatListener = seatListener;
	}

	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// This cast holds for holders this adapter made, since onCreateViewHolder returns a
		// CalvaViaViewHolder whatever the viewType.
		CalvaViaViewHolder holder2 = (CalvaViaViewHolder) holder;
		CollectionUtilsKt.checkNotNullParameter(holder2, "holder");
		Object item = this.getItem(position);
		CollectionUtilsKt.checkNotNullExpressionValue(item, "getItem(position)");
		// The cast assumes only CalvaViaAdjustmentItem entries are ever submitted.
		holder2.bind((CalvaViaAdjustmentItem) item, this.adjustmentListener, this.seatListener);
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		CollectionUtilsKt.checkNotNullParameter(parent, "parent");
		return CalvaViaViewHolder.Companion.create(parent);
	}

	static {
		DIFF_CALLBACK = new CalvaViaAdjustmentDiffCallback();
	}
}
