/*
 * One click handler type serves two row kinds, selected by the constructor. Kind 0 flips a filter
 * detail's selected flag, refreshes its holder, then passes the item to its adapter at the stored
 * position. Kind 1 sends a toggle button item, a value read from the holder's f method and the
 * position to an IntCallback. The fields first, second and third hold different types for each
 * kind, and onClick casts them back according to kind.
 */
package app.ui.wiring;

import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;
import app.callbacks2.IntCallback;
import app.ui.holders.ImageItemViewHolder;

import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;
import com.lf.lfvtandroid.ui.ixvoria.filter.TelsatoFilterDetailAdapter;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.ToggleButtonItem;

public final class DetailClickListener implements View.OnClickListener {
    // 0: filter detail selection, 1: toggle button item
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Captured when the listener is built and used unchanged at click time by both kinds.
     */
    public final int position;

    public DetailClickListener(TelsatoFilterItemDetail telsatoFilterItemDetail, TelsatoFilterDetailAdapter.DetailViewHolder detailViewHolder, TelsatoFilterDetailAdapter telsatoFilterDetailAdapter, int position) {
        this.kind = 0;
        this.first = telsatoFilterItemDetail;
        this.second = detailViewHolder;
        this.third = telsatoFilterDetailAdapter;
        this.position = position;
    }

    public DetailClickListener(ImageItemViewHolder imageItemViewHolder, IntCallback intCallback, ToggleButtonItem toggleButtonItem, int position) {
        this.kind = 1;
        this.first = imageItemViewHolder;
        this.second = intCallback;
        this.third = toggleButtonItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) this.first;
            IntCallback intCallback = (IntCallback) this.second;
            ToggleButtonItem toggleButtonItem = (ToggleButtonItem) this.third;
            int i2 = this.position;
            int i3 = ImageItemViewHolder.VIEW_TYPE;
            // f() is read at click time, not at construction. This branch has no null checks, so a
            // null callback throws NullPointerException on click.
            intCallback.onItemValue(toggleButtonItem, imageItemViewHolder.f(), i2);
            return;
        }
        TelsatoFilterItemDetail telsatoFilterItemDetail = (TelsatoFilterItemDetail) this.first;
        TelsatoFilterDetailAdapter.DetailViewHolder detailViewHolder = (TelsatoFilterDetailAdapter.DetailViewHolder) this.second;
        TelsatoFilterDetailAdapter telsatoFilterDetailAdapter = (TelsatoFilterDetailAdapter) this.third;
        int i4 = this.position;
        CollectionUtilsKt.checkNotNullParameter(telsatoFilterItemDetail, "$item");
        CollectionUtilsKt.checkNotNullParameter(detailViewHolder, "this$0");
        CollectionUtilsKt.checkNotNullParameter(telsatoFilterDetailAdapter, "this$1");
        // The flip happens before isSelected is read again, so the holder gets the new state.
        // Example: false becomes true, then updateSelection(true) runs.
        telsatoFilterItemDetail.setSelected(!telsatoFilterItemDetail.isSelected());
        detailViewHolder.updateSelection(telsatoFilterItemDetail.isSelected());
        // The item goes to a.d with a count of 1, after its holder has already been updated
        // directly above.
        telsatoFilterDetailAdapter.a.d(i4, 1, telsatoFilterItemDetail);
    }
}
