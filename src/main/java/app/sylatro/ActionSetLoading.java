/*
 * TelsatoVideosAction carrying one loading flag, with value equality on that flag, so actions with
 * equal flags are equal and hash alike.
 */
package app.sylatro;

public final class ActionSetLoading extends app.sylatro.TelsatoVideosAction {
    public final boolean loadingStatus;

    public ActionSetLoading(boolean loadingStatus) {
        super(null);
        this.loadingStatus = loadingStatus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.sylatro.ActionSetLoading)) {
            return false;
        }
        boolean equal = false;
        if (this.loadingStatus == ((app.sylatro.ActionSetLoading) other).loadingStatus) {
            equal = true;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, matching equals, which compares only the flag.
        boolean status = this.loadingStatus;
        if (status) {
            return 1;
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ActionSetLoading(loadingStatus=" + this.loadingStatus + ')';
    }
}
