/*
 * ProximityLoginViewModel UI event carrying a loading flag. Equality compares only the flag, so
 * all events with the same status are equal.
 */
package app.connect.actions;

import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

public final class ProximitySetLoading extends ProximityLoginViewModel.UiEvent {

    public final boolean loadingStatus;

    public ProximitySetLoading(boolean loadingStatus) {
        super(null);
        this.loadingStatus = loadingStatus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProximitySetLoading)) {
            return false;
        }
        ProximitySetLoading that = (ProximitySetLoading) other;
        if (this.loadingStatus != that.loadingStatus) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives 1 for true and 0 for false, so equal events always share a hash.
        int flagHash = this.loadingStatus ? 1 : 0;
        if (flagHash != 0) {
            flagHash = 1;
        }
        return flagHash;
    }

    public String toString() {
        // The text starts with ActionSetLoading rather than the class name.
        StringBuilder sb = new StringBuilder("ActionSetLoading(loadingStatus=");
        return sb.append(this.loadingStatus).append(')').toString();
    }
}
