/*
 * Event carrying a workout summary toward the summary screen; IxvoRiaViewModel posts one right
 * after each save event it sends.
 */
package app.ixvoria.internal;

import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;

import app.ble.characteristics.CollectionUtilsKt;

/**
 * Asks for the telsato workout summary screen. Equality and hash follow the summary alone, so two
 * events with equal summaries are interchangeable.
 */
public final class NavigateTelsatoWorkoutSummary extends CoachEvent {
    public final TelsatoWorkoutSummary telsatoWorkoutSummary;

    public NavigateTelsatoWorkoutSummary(TelsatoWorkoutSummary telsatoWorkoutSummary) {
        super(null);
        // Rejecting null here is what lets hashCode call the summary's hashCode without a null
        // check.
        CollectionUtilsKt.checkNotNullParameter(telsatoWorkoutSummary, "telsatoWorkoutSummary");
        this.telsatoWorkoutSummary = telsatoWorkoutSummary;
    }

    @Override
    public String toString() {
        return "NavigateTelsatoWorkoutSummary(telsatoWorkoutSummary=" + this.telsatoWorkoutSummary + ")";
    }

    @Override
    public int hashCode() {
        // Matches equals, since equal summaries give equal hashes, as hash-based collections need.
        return this.telsatoWorkoutSummary.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NavigateTelsatoWorkoutSummary) {
                NavigateTelsatoWorkoutSummary that = (NavigateTelsatoWorkoutSummary) other;
                // Delegates to the summary's own equality, so the result depends on how
                // TelsatoWorkoutSummary defines equals.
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
