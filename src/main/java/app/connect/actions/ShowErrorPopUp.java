/*
 * QR login UI event asking for an error pop-up with the given text. Two events are equal when
 * their messages are equal.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

import app.ble.characteristics.CollectionUtilsKt;

public final class ShowErrorPopUp extends QrCodeLoginViewModel.UiEvent {

    public final String message;

    public ShowErrorPopUp(String message) {
        super(null);
        // This check throws for a null message, so hashCode and toString can use the message
        // without a guard.
        CollectionUtilsKt.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowErrorPopUp)) {
            return false;
        }
        ShowErrorPopUp showErrorPopUp = (ShowErrorPopUp) obj;
        if (!CollectionUtilsKt.areEqual(this.message, showErrorPopUp.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("ShowErrorPopUp(message=").append(this.message).append(')').toString();
    }
}
