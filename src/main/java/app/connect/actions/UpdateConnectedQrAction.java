/*
 * A QR code login UI event carrying a QR code URL, which the constructor requires to be non-null.
 * equals, hashCode and toString use only that URL.
 */
package app.connect.actions;


import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class UpdateConnectedQrAction extends QrCodeLoginViewModel.UiEvent {
    public final String qrCodeUrl;

    public UpdateConnectedQrAction(String qrCodeUrl) {
        super(null);
        // A null URL throws NullPointerException here, which lets hashCode call qrCodeUrl.hashCode
        // without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qrCodeUrl, "qrCodeUrl");
        this.qrCodeUrl = qrCodeUrl;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateConnectedQrAction)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.qrCodeUrl, ((UpdateConnectedQrAction) obj).qrCodeUrl)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.qrCodeUrl.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // For a URL abc, the text is UpdateConnectedQr(qrCodeUrl=abc).
        return new StringBuilder("UpdateConnectedQr(qrCodeUrl=").append(this.qrCodeUrl).append(')').toString();
    }
}
