/*
 * A QR code login UI event carrying one loading flag, compared, hashed and printed by that flag.
 */
package app.connect.actions;


import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class SetLoadingAction extends QrCodeLoginViewModel.UiEvent {
    public final boolean loadingStatus;

    public SetLoadingAction(boolean loadingStatus) {
        super(null);
        this.loadingStatus = loadingStatus;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetLoadingAction)) {
            return false;
        }
        if (this.loadingStatus != ((SetLoadingAction) obj).loadingStatus) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns 1 for true and 0 for false; both return paths give the same mapping.
        boolean status = this.loadingStatus;
        if (status) {
            return 1;
        }
        return status ? 1 : 0;
    }

    @Override // java.lang.Object
    public String toString() {
        // The text begins ActionSetLoading rather than the class name, for example
        // ActionSetLoading(loadingStatus=true).
        return new StringBuilder("ActionSetLoading(loadingStatus=").append(this.loadingStatus).append(')').toString();
    }
}
