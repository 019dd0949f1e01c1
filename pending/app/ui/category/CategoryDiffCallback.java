/*
 * DiffUtil item callback shared by three lists, where kind decides how items are cast and
 * compared. areItemsTheSame matches old and new rows by identity, and areContentsTheSame decides
 * whether a matched row needs redrawing; DiffUtil only asks the second for pairs the first
 * accepted. Items of a type other than the one kind expects fail with a ClassCastException at the
 * cast.
 */
package app.ui.category;

import androidx.recyclerview.widget.DiffUtil;

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem;

import listing.ListEntry;
import app.ble.characteristics.CollectionUtilsKt;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback {
    // 0: categories, 1: results, otherwise list entries
    public final int kind;

    public CategoryDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CollectionUtilsKt.checkNotNullParameter((TelsatoCategory) obj, "oldItem");
                CollectionUtilsKt.checkNotNullParameter((TelsatoCategory) obj2, "newItem");
                // Category contents compare the whole objects through areEqual rather than a
                // single field.
                return CollectionUtilsKt.areEqual((TelsatoCategory) obj, (TelsatoCategory) obj2);
            case 1:
                CollectionUtilsKt.checkNotNullParameter((ResultItem) obj, "oldItem");
                CollectionUtilsKt.checkNotNullParameter((ResultItem) obj2, "newItem");
                return CollectionUtilsKt.areEqual((ResultItem) obj, (ResultItem) obj2);
            default:
                CollectionUtilsKt.checkNotNullParameter((ListEntry) obj, "oldItem");
                CollectionUtilsKt.checkNotNullParameter((ListEntry) obj2, "newItem");
                // List entries compare only their value here and only their key for identity, so
                // an entry whose value changes under the same key is redrawn in place.
                return ((ListEntry) obj).value == ((ListEntry) obj2).value;
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CollectionUtilsKt.checkNotNullParameter((TelsatoCategory) obj, "oldItem");
                CollectionUtilsKt.checkNotNullParameter((TelsatoCategory) obj2, "newItem");
                return ((TelsatoCategory) obj).getId() == ((TelsatoCategory) obj2).getId();
            case 1:
                CollectionUtilsKt.checkNotNullParameter((ResultItem) obj, "oldItem");
                CollectionUtilsKt.checkNotNullParameter((ResultItem) obj2, "newItem");
                // Results are matched by result type, so two results of the same type are treated
                // as one row and then compared for contents.
                return ((ResultItem) obj).getResultType() == ((ResultItem) obj2).getResultType();
            default:
                CollectionUtilsKt.checkNotNullParameter((ListEntry) obj, "oldItem");
                CollectionUtilsKt.checkNotNullParameter((ListEntry) obj2, "newItem");
                return ((ListEntry) obj).key == ((ListEntry) obj2).key;
        }
    }
}
