/*
 * Event asking to save a workout summary. IxvoRiaViewModel posts it with the shared summary from
 * both update methods, and equality and hash follow that summary alone.
 */
package app.ixvoria.internal;

import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;

import app.ble.characteristics.CollectionUtilsKt;

public final class SaveCoachWorkoutResult extends CoachEvent {
    public final TelsatoWorkoutSummary telsatoWorkoutSummary;

    public SaveCoachWorkoutResult(TelsatoWorkoutSummary telsatoWorkoutSummary) {
        super(null);
        // Null is rejected so that hashCode can call the summary directly.
        CollectionUtilsKt.checkNotNullParameter(telsatoWorkoutSummary, "telsatoWorkoutSummary");
        this.telsatoWorkoutSummary = telsatoWorkoutSummary;
    }

    @Override
    public String toString() {
        return "SaveCoachWorkoutResult(telsatoWorkoutSummary=" + this.telsatoWorkoutSummary + ")";
    }

    @Override
    public int hashCode() {
        // Uses the summary's hash, so it agrees with equals for equal summaries.
        return this.telsatoWorkoutSummary.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SaveCoachWorkoutResult) {
                SaveCoachWorkoutResult that = (SaveCoachWorkoutResult) other;
                if (CollectionUtilsKt.areEqual(this.telsatoWorkoutSummary, that.telsatoWorkoutSummary)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
