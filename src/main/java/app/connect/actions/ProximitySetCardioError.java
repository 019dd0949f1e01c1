/*
 * ProximityLoginViewModel UI event holding a BLE error code and a flag for the scan-QR message.
 * Two events are equal only when both the code and the flag match, and the hash combines the two
 * the same way.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class ProximitySetCardioError extends ProximityLoginViewModel.UiEvent {

    public final String bleErrorCode;
    public final boolean showScanQrMessage;

    public ProximitySetCardioError(String bleErrorCode, boolean showScanQrMessage) {
        super(null);
        // A null code is rejected here, so equals and hashCode can use bleErrorCode without null
        // handling.
        CollectionUtilsKt.checkNotNullParameter(bleErrorCode, "bleErrorCode");
        this.bleErrorCode = bleErrorCode;
        this.showScanQrMessage = showScanQrMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProximitySetCardioError)) {
            return false;
        }
        ProximitySetCardioError that = (ProximitySetCardioError) other;
        if (!CollectionUtilsKt.areEqual(this.bleErrorCode, that.bleErrorCode)) {
            return false;
        }
        if (this.showScanQrMessage != that.showScanQrMessage) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is the code's hash times 31, plus 1 when the flag is set or 0 otherwise; for
        // example, code hash 10 with the flag set gives 311.
        int result = this.bleErrorCode.hashCode() * 31;
        int flagHash = this.showScanQrMessage ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return result + flagHash;
    }

    public String toString() {
        // This label is the same one QrSetCardioError prints, so log text alone does not show
        // which event class produced it.
        StringBuilder sb = new StringBuilder("SetCardioConnectionError(bleErrorCode=");
        sb.append(this.bleErrorCode);
        sb.append(", showScanQrMessage=");
        return sb.append(this.showScanQrMessage).append(')').toString();
    }
}
