/*
 * Tells the ListAdapter which adjustment rows persist between two lists and which must be rebound.
 * Row identity is decided by unique id. Contents are compared by item id, options and selected
 * flag.
 */
package calvavia;

import androidx.recyclerview.widget.DiffUtil;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.CalvaViaAdjustmentItem;

import app.ble.characteristics.CollectionUtilsKt;

public final class CalvaViaAdjustmentDiffCallback extends DiffUtil.ItemCallback {

	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		CalvaViaAdjustmentItem oldItem2 = (CalvaViaAdjustmentItem) oldItem;
		CalvaViaAdjustmentItem newItem2 = (CalvaViaAdjustmentItem) newItem;
		CollectionUtilsKt.checkNotNullParameter(oldItem2, "oldItem");
		CollectionUtilsKt.checkNotNullParameter(newItem2, "newItem");
		// Equal unique ids make DiffUtil treat the pair as one row that may have changed, rather
		// than a removal plus an insertion.
		return CollectionUtilsKt.areEqual(oldItem2.getUniqueId(), newItem2.getUniqueId());
	}

	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		CalvaViaAdjustmentItem oldItem2 = (CalvaViaAdjustmentItem) oldItem;
		CalvaViaAdjustmentItem newItem2 = (CalvaViaAdjustmentItem) newItem;
		CollectionUtilsKt.checkNotNullParameter(oldItem2, "oldItem");
		CollectionUtilsKt.checkNotNullParameter(newItem2, "newItem");
		// All three must match for the row to be left alone. A change in any other field alone
		// does not cause a rebind.
		return oldItem2.itemId == newItem2.itemId && CollectionUtilsKt.areEqual(oldItem2.options, newItem2.options) && oldItem2.selected == newItem2.selected;
	}
}
