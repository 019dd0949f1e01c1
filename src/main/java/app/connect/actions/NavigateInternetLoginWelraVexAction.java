/*
 * A QR code login UI event that carries one InternetLoginDevice. equals, hashCode and toString all
 * depend on that device alone, so two events for equal devices can stand in for each other.
 */
package app.connect.actions;


import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class NavigateInternetLoginWelraVexAction extends QrCodeLoginViewModel.UiEvent {
    public final InternetLoginDevice internetLoginDevice;

    public NavigateInternetLoginWelraVexAction(InternetLoginDevice internetLoginDevice) {
        super(null);
        this.internetLoginDevice = internetLoginDevice;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateInternetLoginWelraVexAction)) {
            return false;
        }
        // areEqual accepts a null device on either side, so equality holds for two nulls or for
        // two equal devices.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.internetLoginDevice, ((NavigateInternetLoginWelraVexAction) obj).internetLoginDevice)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Delegates to the device's hash, which keeps equal events at equal hashes as long as the
        // device's own equals and hashCode agree.
        return this.internetLoginDevice.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces "NavigateInternetLoginWelraVex(internetLoginDevice=" plus the device's
        // text and ")".
        return new StringBuilder("NavigateInternetLoginWelraVex(internetLoginDevice=").append(this.internetLoginDevice).append(')').toString();
    }
}
