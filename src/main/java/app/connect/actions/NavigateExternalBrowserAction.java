/*
 * A QR code login UI event that carries one URL string and is compared, hashed and printed by that
 * URL.
 */
package app.connect.actions;


import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class NavigateExternalBrowserAction extends QrCodeLoginViewModel.UiEvent {
    public final String url;

    public NavigateExternalBrowserAction(String url) {
        super(null);
        this.url = url;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateExternalBrowserAction)) {
            return false;
        }
        // Equal only to another event of this type whose URL is equal, or when both URLs are null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, ((NavigateExternalBrowserAction) obj).url)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Gives NavigateExternalBrowser(url=...) with the stored URL inside.
        return new StringBuilder("NavigateExternalBrowser(url=").append(this.url).append(')').toString();
    }
}
