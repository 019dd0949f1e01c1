/*
 * ProximityLoginViewModel UI event carrying a single loading flag. Equality compares only that
 * flag, so every true event equals every other true event.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

public final class ProximitySetCardioLoading extends ProximityLoginViewModel.UiEvent {

    public final boolean loadingStatus;

    public ProximitySetCardioLoading(boolean loadingStatus) {
        super(null);
        this.loadingStatus = loadingStatus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProximitySetCardioLoading)) {
            return false;
        }
        ProximitySetCardioLoading that = (ProximitySetCardioLoading) other;
        if (this.loadingStatus != that.loadingStatus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // true hashes to 1 and false to 0, which keeps the hash consistent with an equals that
        // compares only the flag.
        int flagHash = this.loadingStatus ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return flagHash;
    }

    public String toString() {
        // The label is shared with QrSetCardioLoading, so log lines alone don't tell the two
        // events apart.
        StringBuilder sb = new StringBuilder("SetCardioConnectionLoading(loadingStatus=");
        return sb.append(this.loadingStatus).append(')').toString();
    }
}
