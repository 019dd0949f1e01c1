/*
 * Click listener that forwards a tapped category to its adapter's onCategoryClick callback. The
 * adapter and the item are fixed at construction, and kind picks one of two branches. Both
 * branches null-check the adapter and the item and then invoke the same callback with that item;
 * the non-zero branch also reads the vertical holder's view-type constant first.
 */
package app.ui.category;

import android.view.View;

import com.lf.lfvtandroid.data.model.strapi.TelsatoCategory;

import app.ble.characteristics.CollectionUtilsKt;

public final class CategoryActionListener implements View.OnClickListener {
    // 0 and any other value select the two click variants of the adapter
    public final int kind;
    public final TelsatoCategoryAdapter adapter;
    public final TelsatoCategory item;

    /**
     * Argument order differs from field order: the adapter comes first, then the item, then kind.
     */
    public CategoryActionListener(TelsatoCategoryAdapter telsatoCategoryAdapter, TelsatoCategory telsatoCategory, int kind) {
        this.kind = kind;
        this.adapter = telsatoCategoryAdapter;
        this.item = telsatoCategory;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TelsatoCategoryAdapter telsatoCategoryAdapter = this.adapter;
                TelsatoCategory telsatoCategory = this.item;
                CollectionUtilsKt.checkNotNullParameter(telsatoCategoryAdapter, "this$0");
                CollectionUtilsKt.checkNotNullParameter(telsatoCategory, "$item");
                // The item is the callback's only argument, so the receiver gets the exact
                // category object bound when this listener was created.
                telsatoCategoryAdapter.onCategoryClick.invoke(telsatoCategory);
                return;
            }
            default: {
                TelsatoCategoryAdapter telsatoCategoryAdapter = this.adapter;
                TelsatoCategory telsatoCategory = this.item;
                // reading the static field makes sure the holder class is initialized
                int viewType = TelsatoCategoryAdapter.VerticalViewHolder.VIEW_TYPE_VERTICAL;
                CollectionUtilsKt.checkNotNullParameter(telsatoCategoryAdapter, "this$0");
                CollectionUtilsKt.checkNotNullParameter(telsatoCategory, "$item");
                telsatoCategoryAdapter.onCategoryClick.invoke(telsatoCategory);
                return;
            }
        }
    }
}
