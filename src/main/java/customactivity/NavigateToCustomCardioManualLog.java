/*
 * Navigation event that carries the workout result to open in the manual cardio log. Two events
 * are equal when their results are equal, and the hash is the result's own hash.
 */
package customactivity;

import com.lf.lfvtandroid.data.model.history.WorkoutResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ble.characteristics.CollectionUtilsKt;

public final class NavigateToCustomCardioManualLog extends NavigationEvent {

    @NotNull
    public final WorkoutResult workoutResult;

    public NavigateToCustomCardioManualLog(@NotNull WorkoutResult workoutResult) {
        // The superclass constructor takes only a marker argument, so null is passed.
        super(null);
        CollectionUtilsKt.checkNotNullParameter(workoutResult, "workoutResult");
        this.workoutResult = workoutResult;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToCustomCardioManualLog)) {
            return false;
        }
        NavigateToCustomCardioManualLog navigateToCustomCardioManualLog = (NavigateToCustomCardioManualLog) obj;
        if (!CollectionUtilsKt.areEqual(this.workoutResult, navigateToCustomCardioManualLog.workoutResult)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses only the result's hash so it agrees with equals, which compares nothing else.
        return this.workoutResult.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("NavigateToCustomCardioManualLog(workoutResult=");
        sb.append(this.workoutResult);
        sb.append(')');
        return sb.toString();
    }
}
