/*
 * Event asking to save a telsato summary together with a workout result; equality, hash and the
 * text form cover both values.
 */
package app.ixvoria.internal;

import com.lf.api.WorkoutResult;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;

import app.ble.characteristics.CollectionUtilsKt;

/**
 * Save request pairing the telsato summary with a workout result. Unlike the summary,
 * workoutResult has no null check in the constructor.
 */
public final class SaveMergedCardioCoachWorkoutResult extends CoachEvent {
    public final TelsatoWorkoutSummary telsatoWorkoutSummary;
    public final WorkoutResult workoutResult;

    public SaveMergedCardioCoachWorkoutResult(TelsatoWorkoutSummary telsatoWorkoutSummary, WorkoutResult workoutResult) {
        super(null);
        CollectionUtilsKt.checkNotNullParameter(telsatoWorkoutSummary, "telsatoWorkoutSummary");
        this.telsatoWorkoutSummary = telsatoWorkoutSummary;
        // Stored without a check, so it may be null; hashCode and toString both handle a null
        // result.
        this.workoutResult = workoutResult;
    }

    @Override
    public String toString() {
        return "SaveMergedCardioCoachWorkoutResult(telsatoWorkoutSummary=" + this.telsatoWorkoutSummary + ", workoutResult=" + this.workoutResult + ")";
    }

    @Override
    public int hashCode() {
        // Summary hash times 31 plus the result's hash, or 0 when null; e.g. a summary hash of 2
        // and a null result give 62.
        int summaryHash = this.telsatoWorkoutSummary.hashCode() * 31;
        return (this.workoutResult == null ? 0 : this.workoutResult.hashCode()) + summaryHash;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SaveMergedCardioCoachWorkoutResult) {
                SaveMergedCardioCoachWorkoutResult that = (SaveMergedCardioCoachWorkoutResult) other;
                // Equal only when both the summary and the workout result compare equal.
                if (CollectionUtilsKt.areEqual(this.telsatoWorkoutSummary, that.telsatoWorkoutSummary) && CollectionUtilsKt.areEqual(this.workoutResult, that.workoutResult)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
