/*
 * Category action carrying a loading flag, with value equality: two instances are equal exactly
 * when their flags match.
 */
package app.ui.category;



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
     * True hashes to 1 and false to 0, so equal actions always share a hash.
     */
    public int hashCode() {
        boolean status = this.loadingStatus;
        if (status) {
            return 1;
        }
        return status ? 1 : 0;
    }

    /**
     * Prints as ActionSetLoading(loadingStatus=true) or with false.
     */
    public String toString() {
        return new StringBuilder("ActionSetLoading(loadingStatus=").append(this.loadingStatus).append(')').toString();
    }
}
