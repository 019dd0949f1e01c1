/*
 * QrCodeLoginViewModel UI event carrying a single loading flag. Equality compares only that flag,
 * so events with the same status are equal.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public final class QrSetCardioLoading extends QrCodeLoginViewModel.UiEvent {

    public final boolean loadingStatus;

    public QrSetCardioLoading(boolean loadingStatus) {
        super(null);
        this.loadingStatus = loadingStatus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrSetCardioLoading)) {
            return false;
        }
        QrSetCardioLoading that = (QrSetCardioLoading) other;
        if (this.loadingStatus != that.loadingStatus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Maps true to 1 and false to 0, matching an equals that looks only at the flag.
        int flagHash = this.loadingStatus ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return flagHash;
    }

    public String toString() {
        // The label is shared with ProximitySetCardioLoading, so logs alone don't show which one
        // was sent.
        StringBuilder sb = new StringBuilder("SetCardioConnectionLoading(loadingStatus=");
        return sb.append(this.loadingStatus).append(')').toString();
    }
}
