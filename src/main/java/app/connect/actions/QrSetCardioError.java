/*
 * QrCodeLoginViewModel UI event holding an internet error code, a BLE error code and the scan-QR
 * flag. Either code may be null. Two events are equal only when all three values match, compared
 * in the same order the constructor takes them.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class QrSetCardioError extends QrCodeLoginViewModel.UiEvent {

    public final String bleErrorCode;
    public final String internetErrorCode;
    public final boolean showScanQrMessage;

    public QrSetCardioError(
        String internetErrorCode, String bleErrorCode, boolean showScanQrMessage
    ) {
        // Neither code is null-checked, and equals and hashCode both treat null as an ordinary
        // value.
        super(null);
        this.internetErrorCode = internetErrorCode;
        this.bleErrorCode = bleErrorCode;
        this.showScanQrMessage = showScanQrMessage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrSetCardioError)) {
            return false;
        }
        QrSetCardioError that = (QrSetCardioError) other;
        if (!CollectionUtilsKt.areEqual(this.internetErrorCode, that.internetErrorCode)) {
            return false;
        }
        if (!CollectionUtilsKt.areEqual(this.bleErrorCode, that.bleErrorCode)) {
            return false;
        }
        if (this.showScanQrMessage != that.showScanQrMessage) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String internetCode = this.internetErrorCode;
        // The hash is (internetHash*31+bleHash)*31+flag, with null codes counted as 0. For
        // example, a null internet code, BLE hash 4 and a set flag give 4*31+1 = 125.
        int result = ((internetCode != null ? internetCode.hashCode() : 0) * 31)
            + (this.bleErrorCode != null ? this.bleErrorCode.hashCode() : 0);
        int flagHash = this.showScanQrMessage ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return (result * 31) + flagHash;
    }

    public String toString() {
        // This label matches the one ProximitySetCardioError prints, though this text also
        // includes the internet code.
        StringBuilder sb = new StringBuilder("SetCardioConnectionError(internetErrorCode=");
        sb.append(this.internetErrorCode);
        sb.append(", bleErrorCode=");
        sb.append(this.bleErrorCode);
        sb.append(", showScanQrMessage=");
        return sb.append(this.showScanQrMessage).append(')').toString();
    }
}
