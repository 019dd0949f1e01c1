/*
 * ProximityLoginViewModel UI event carrying an NFC URL. Equality and hash come from that single
 * string, so two events holding the same URL are interchangeable in sets, maps and comparisons.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class ProximityNfcUpdate extends ProximityLoginViewModel.UiEvent {

    public final String nfcUrl;

    public ProximityNfcUpdate(String nfcUrl) {
        super(null);
        // Rejecting a null URL here lets hashCode call nfcUrl.hashCode without a null test.
        CollectionUtilsKt.checkNotNullParameter(nfcUrl, "nfcUrl");
        this.nfcUrl = nfcUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProximityNfcUpdate)) {
            return false;
        }
        ProximityNfcUpdate that = (ProximityNfcUpdate) other;
        if (!CollectionUtilsKt.areEqual(this.nfcUrl, that.nfcUrl)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.nfcUrl.hashCode();
    }

    public String toString() {
        // The label reads UpdateConnectedNfc, not the class name.
        StringBuilder sb = new StringBuilder("UpdateConnectedNfc(nfcUrl=");
        return sb.append(this.nfcUrl).append(')').toString();
    }
}
