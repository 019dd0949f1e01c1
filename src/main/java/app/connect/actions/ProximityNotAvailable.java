/*
 * ProximityLoginViewModel UI event carrying an error message. Equality and hash depend only on
 * that string, so two events with the same text compare equal.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class ProximityNotAvailable extends ProximityLoginViewModel.UiEvent {

    public final String error;

    public ProximityNotAvailable(String error) {
        super(null);
        // A null message is refused at construction, which lets hashCode dereference error
        // directly.
        CollectionUtilsKt.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProximityNotAvailable)) {
            return false;
        }
        ProximityNotAvailable that = (ProximityNotAvailable) other;
        if (!CollectionUtilsKt.areEqual(this.error, that.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        // Log output uses the label ShowNotCurrentlyAvailablePopUp rather than the class name.
        StringBuilder sb = new StringBuilder("ShowNotCurrentlyAvailablePopUp(error=");
        return sb.append(this.error).append(')').toString();
    }
}
