/*
 * Immutable value pairing a workout name and a date for a delete confirmation, with equality,
 * hashing and a readable string over both fields.
 */
package elrozo;


import app.ble.characteristics.CollectionUtilsKt;


public final class ShowDeleteDialog {
    public final String deleteDate;
    public final String deleteName;

    /**
     * Both values must be non-null, which lets hashCode call hashCode on them without checks.
     */
    public ShowDeleteDialog(String deleteName, String deleteDate) {
        CollectionUtilsKt.checkNotNullParameter(deleteName, "deleteName");
        CollectionUtilsKt.checkNotNullParameter(deleteDate, "deleteDate");
        this.deleteName = deleteName;
        this.deleteDate = deleteDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowDeleteDialog)) {
            return false;
        }
        ShowDeleteDialog showDeleteDialog = (ShowDeleteDialog) other;
        if (!CollectionUtilsKt.areEqual(this.deleteName, showDeleteDialog.deleteName)) {
            return false;
        }
        if (!CollectionUtilsKt.areEqual(this.deleteDate, showDeleteDialog.deleteDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name weighted by 31 plus the date, matching the two fields that equals compares.
        return (this.deleteName.hashCode() * 31) + this.deleteDate.hashCode();
    }

    @Override
    public String toString() {
        // For the values Run and Monday this prints ShowDeleteDialog(deleteName=Run,
        // deleteDate=Monday).
        return (new StringBuilder("ShowDeleteDialog(deleteName=").append(this.deleteName).append(", deleteDate=")).append(this.deleteDate).append(')').toString();
    }
}
