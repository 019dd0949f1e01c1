/*
 * Connection event carrying an error title and body for display. Equality compares both strings,
 * and toString prints them under the label DisplayError.
 */
package app.connect.actions;

import app.ble.characteristics.CollectionUtilsKt;

public final class ConnectionErrorDisplay extends ConnectionEvent {

    public final String errorBody;
    public final String errorTitle;

    public ConnectionErrorDisplay(String errorTitle, String errorBody) {
        super(null);
        this.errorTitle = errorTitle;
        this.errorBody = errorBody;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionErrorDisplay)) {
            return false;
        }
        ConnectionErrorDisplay that = (ConnectionErrorDisplay) other;
        // areEqual compares null-safely, so two events with null titles still count as equal here.
        if (!CollectionUtilsKt.areEqual(this.errorTitle, that.errorTitle)) {
            return false;
        }
        if (!CollectionUtilsKt.areEqual(this.errorBody, that.errorBody)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Title hash times 31 plus body hash; for example, title hash 2 and body hash 5 give
        // 2*31+5 = 67.
        return this.errorBody.hashCode()
            + (this.errorTitle.hashCode() * 31);
    }

    public String toString() {
        // The label is DisplayError rather than the class name, so log lines show that text.
        StringBuilder sb = new StringBuilder("DisplayError(errorTitle=");
        sb.append(this.errorTitle);
        sb.append(", errorBody=");
        return sb.append(this.errorBody).append(')').toString();
    }
}
