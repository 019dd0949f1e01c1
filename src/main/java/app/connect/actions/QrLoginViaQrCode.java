/*
 * ProximityLoginViewModel UI event carrying a QR code plus an optional BLE name and address for
 * the machine. Equality checks the qrCode, then the name, then the address, all null-safe through
 * areEqual. The hash folds the same three fields in the same order.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class QrLoginViaQrCode extends ProximityLoginViewModel.UiEvent {

    public final String machineBleAddress;
    public final String machineBleName;
    public final String qrCode;

    /**
     * Only qrCode is null-checked; hashCode treats a null name or address as zero.
     */
    public QrLoginViaQrCode(String qrCode, String machineBleName, String machineBleAddress) {
        super(null);
        CollectionUtilsKt.checkNotNullParameter(qrCode, "qrCode");
        this.qrCode = qrCode;
        this.machineBleName = machineBleName;
        this.machineBleAddress = machineBleAddress;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrLoginViaQrCode)) {
            return false;
        }
        QrLoginViaQrCode that = (QrLoginViaQrCode) other;
        if (!CollectionUtilsKt.areEqual(this.qrCode, that.qrCode)) {
            return false;
        }
        if (!CollectionUtilsKt.areEqual(this.machineBleName, that.machineBleName)) {
            return false;
        }
        // areEqual is null-safe, so two events that both lack an address still match.
        if (CollectionUtilsKt.areEqual(this.machineBleAddress, that.machineBleAddress)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is ((qrHash*31)+nameHash)*31+addressHash, with a null part counted as 0. For
        // example, qr hash 1, name hash 2 and a null address give (31+2)*31 = 1023.
        int result = this.qrCode.hashCode() * 31;
        return (this.machineBleAddress == null ? 0 : this.machineBleAddress.hashCode())
                + (result + (this.machineBleName == null ? 0 : this.machineBleName.hashCode())) * 31;
    }

    public String toString() {
        // The text uses the label LoginViaQrCode rather than the class name.
        StringBuilder sb = new StringBuilder("LoginViaQrCode(qrCode=");
        sb.append(this.qrCode);
        sb.append(", machineBleName=");
        sb.append(this.machineBleName);
        sb.append(", machineBleAddress=");
        return sb.append(this.machineBleAddress).append(')').toString();
    }
}
