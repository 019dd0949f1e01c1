/*
 * Action carrying a set item and its list position, with value equality over both fields. The item
 * may be null, and equals and hashCode both allow for that.
 */
package app.ui.presets;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSetItem extends Action {

	public final SetItem item;

	public final int position;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UpdateSetItem)) {
			return false;
		}
		UpdateSetItem other = (UpdateSetItem) o;
		// areEqual accepts nulls, so two instances with null items and the same position are
		// equal.
		if (!Intrinsics.areEqual(item, other.item)) {
			return false;
		}
		if (position == other.position) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		SetItem setItem = item;
		// Integer.hashCode returns the value itself. For example, an item hash of 2 and position 5
		// give 2 * 31 + 5 = 67, and a null item gives just 5.
		return Integer.hashCode(position) + ((setItem == null ? 0 : setItem.hashCode()) * 31);
	}

	@Override
	public String toString() {
		return (new StringBuilder("UpdateRVItem(item=").append(item).append(", position=")).append(position).append(')').toString();
	}

	public UpdateSetItem(SetItem item, int position) {
		super(null);
		this.item = item;
		this.position = position;
	}
}
