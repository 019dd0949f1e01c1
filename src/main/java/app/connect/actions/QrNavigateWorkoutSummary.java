/*
 * QrCodeLoginViewModel UI event carrying a WorkoutSummaryResult. Equality is null-safe through
 * areEqual and otherwise defers to the summary's own equals, and the hash is the summary's own
 * hash.
 */
package app.connect.actions;

import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;
import app.ble.characteristics.CollectionUtilsKt;

public final class QrNavigateWorkoutSummary extends QrCodeLoginViewModel.UiEvent {

    public final WorkoutSummaryResult workoutSummary;

    public QrNavigateWorkoutSummary(WorkoutSummaryResult workoutSummary) {
        super(null);
        // Unlike events that call checkNotNullParameter, this constructor accepts the summary
        // without a null check.
        this.workoutSummary = workoutSummary;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrNavigateWorkoutSummary)) {
            return false;
        }
        QrNavigateWorkoutSummary that = (QrNavigateWorkoutSummary) other;
        if (!CollectionUtilsKt.areEqual(this.workoutSummary, that.workoutSummary)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.workoutSummary.hashCode();
    }

    public String toString() {
        // The printed label is NavigateWorkoutSummary, and the summary appears via its own
        // toString.
        StringBuilder sb = new StringBuilder("NavigateWorkoutSummary(workoutSummary=");
        sb.append(this.workoutSummary);
        sb.append(')');
        return sb.toString();
    }
}
