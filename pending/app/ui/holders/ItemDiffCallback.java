/*
 * Compares an old and a new list position by position for a list diff: b asks the supplied
 * predicate about the two items, a tests them with areEqual, d gives the new list's size and e the
 * old list's.
 */
package app.ui.holders;

import androidx.recyclerview.widget.r_2;

import java.util.List;

import app.ble.characteristics.CollectionUtilsKt;
import app.functions.PairPredicate;

public final class ItemDiffCallback extends r_2 {
    public final PairPredicate contentsComparator;
    public final List newItems;
    public final List oldItems;

    public ItemDiffCallback(PairPredicate comparator, List oldList, List newList) {
        this.contentsComparator = comparator;
        this.oldItems = oldList;
        this.newItems = newList;
    }

    @Override
    public boolean b(int oldPosition, int newPosition) {
        // Both positions must lie inside their lists, since List.get throws
        // IndexOutOfBoundsException otherwise.
        return ((Boolean) this.contentsComparator.invoke(this.oldItems.get(oldPosition), this.newItems.get(newPosition))).booleanValue();
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        return CollectionUtilsKt.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public int d() {
        return this.newItems.size();
    }

    @Override
    public int e() {
        return this.oldItems.size();
    }
}
