/*
 * Pairs a list of workout results with a Firestore document snapshot as one value, with equality,
 * hash and text form built from both fields.
 */
package customactivity;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.ble.characteristics.CollectionUtilsKt;

public final class WorkoutResultHelper {

    public final List workoutResults;
    public final DocumentSnapshot lastQuerySnapshot;

    /**
     * Neither argument is checked or copied, so the helper keeps the caller's list object.
     */
    public WorkoutResultHelper(List list, DocumentSnapshot documentSnapshot) {
        this.workoutResults = list;
        this.lastQuerySnapshot = documentSnapshot;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkoutResultHelper)) {
            return false;
        }
        WorkoutResultHelper workoutResultHelper = (WorkoutResultHelper) other;
        // The list is compared before the snapshot, and a mismatch in either makes the helpers
        // unequal.
        if (!CollectionUtilsKt.areEqual(this.workoutResults, workoutResultHelper.workoutResults)) {
            return false;
        }
        if (!CollectionUtilsKt.areEqual(this.lastQuerySnapshot, workoutResultHelper.lastQuerySnapshot)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is 31 times the list's hash plus the snapshot's hash. Both fields are
        // dereferenced, so hashCode needs them non-null.
        int i = this.workoutResults.hashCode() * 31;
        return this.lastQuerySnapshot.hashCode() + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("WorkoutResultHelper(workoutResults=");
        sb.append(this.workoutResults);
        sb.append(", lastQuerySnapshot=");
        sb.append(this.lastQuerySnapshot);
        sb.append(')');
        return sb.toString();
    }
}
