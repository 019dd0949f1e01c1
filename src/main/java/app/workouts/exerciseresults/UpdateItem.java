/*
 * Event carrying a SetResultItem and its position. Two events are equal when their items are
 * equal, with null matching null, and their positions match.
 */
package app.workouts.exerciseresults;



import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetResultItem;

public final class UpdateItem extends ExerciseResultsEvent {
    public final SetResultItem item;
    public final int position;

    public UpdateItem(SetResultItem item, int position) {
        super(null);
        this.item = item;
        this.position = position;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateItem)) {
            return false;
        }
        final UpdateItem that = (UpdateItem) other;
        if (!CollectionUtilsKt.areEqual(item, that.item)) {
            return false;
        }
        return position == that.position;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so an item hash of 7 at position 2 gives 7 *
        // 31 + 2 = 219.
        return item.hashCode() * 31 + Integer.hashCode(position);
    }

    @Override
    public String toString() {
        return (new StringBuilder("UpdateItem(item=").append(item).append(", position=")).append(position).append(')').toString();
    }
}
