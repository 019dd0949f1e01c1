package app.ui.category;

import androidx.recyclerview.widget.p0_2;


/**
 * Action carrying a loading flag. Two actions with the same flag are equal.
 */
public final class ActionSetLoading extends CategoryAction {
    public final boolean loadingStatus;

    public ActionSetLoading(boolean loadingStatus) {
        super(null);
        this.loadingStatus = loadingStatus;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSetLoading)) {
            return false;
        }
        return this.loadingStatus == ((ActionSetLoading) obj).loadingStatus;
    }

    /**
     * Gives 1 for true and 0 for false, consistent with equals on the single flag.
     */
    public int hashCode() {
        boolean status = this.loadingStatus;
        if (status) {
            return 1;
        }
        return status ? 1 : 0;
    }

    public String toString() {
        return p0_2.a(new StringBuilder("ActionSetLoading(loadingStatus="), this.loadingStatus, ')');
    }
}
