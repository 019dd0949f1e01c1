/*
 * QR login UI event asking the screen to show a picker for the given CalvaVia item. Equality,
 * hashing and the text form are all taken from that item.
 */
package app.connect.actions;

import com.lf.lfvtandroid.data.model.machines.CalvaVia;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

import app.ble.characteristics.CollectionUtilsKt;

public final class ShowMultiActivitiesPickerDialog extends QrCodeLoginViewModel.UiEvent {

    public final CalvaVia item;

    /**
     * The item is stored without a null check, but hashCode calls a method on it, so a null item
     * makes hashCode throw.
     */
    public ShowMultiActivitiesPickerDialog(CalvaVia calvaVia) {
        super(null);
        this.item = calvaVia;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMultiActivitiesPickerDialog)) {
            return false;
        }
        ShowMultiActivitiesPickerDialog showMultiActivitiesPickerDialog = (ShowMultiActivitiesPickerDialog) obj;
        if (!CollectionUtilsKt.areEqual(this.item, showMultiActivitiesPickerDialog.item)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ShowMultiActivitiesPickerDialog(item=").append(this.item).append(')').toString();
    }
}
