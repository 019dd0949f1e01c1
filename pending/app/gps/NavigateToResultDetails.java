/*
 * Home view-model state that carries the WorkoutResult to open, with value semantics. equals
 * compares workouts with Intrinsics.areEqual, and hashCode and toString are derived from the
 * workout.
 */
package app.gps;

import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToResultDetails extends HomeViewModel.ViewModelBase {
    public final WorkoutResult workout;

    public NavigateToResultDetails(WorkoutResult workoutResult) {
        super(null);
        this.workout = workoutResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other state type compares unequal, even if it holds the same workout.
        if (!(obj instanceof NavigateToResultDetails)) {
            return false;
        }
        NavigateToResultDetails navigateToResultDetails = (NavigateToResultDetails) obj;
        return Intrinsics.areEqual(this.workout, navigateToResultDetails.workout);
    }

    @Override
    public int hashCode() {
        return this.workout.hashCode();
    }

    @Override
    public String toString() {
        // Renders as NavigateToResultDetails(workout=…), with the workout's own toString inside.
        return new StringBuilder("NavigateToResultDetails(workout=").append(this.workout).append(')').toString();
    }
}
