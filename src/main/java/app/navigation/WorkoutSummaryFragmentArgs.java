/*
 * Navigation directions for the global workout summary action, carrying one required
 * WorkoutSummaryResult. The constructor rejects null and puts the object in the public map.
 * getArguments copies it into a Bundle as a Parcelable or a Serializable, depending on the
 * interfaces its class implements, and the getter, equals, hashCode and toString read the same map
 * entry.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;

import java.io.Serializable;
import java.util.HashMap;

public class WorkoutSummaryFragmentArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public WorkoutSummaryFragmentArgs(@NonNull WorkoutSummaryResult workoutSummary) {
    if (workoutSummary == null) {
      throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
    }
    // The stored reference is what getArguments, the getter and equals later read, so changes made
    // to the object after construction are seen by them.
    this.arguments.put("workoutSummary", workoutSummary);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workoutSummary")) {
      WorkoutSummaryResult workoutSummary = (WorkoutSummaryResult) arguments.get("workoutSummary");
      // The test uses the declared class, so every instance takes the same branch, and a null
      // value goes to putParcelable as null.
      if (Parcelable.class.isAssignableFrom(WorkoutSummaryResult.class) || workoutSummary == null) {
        __result.putParcelable("workoutSummary", Parcelable.class.cast(workoutSummary));
      } else if (Serializable.class.isAssignableFrom(WorkoutSummaryResult.class)) {
        __result.putSerializable("workoutSummary", Serializable.class.cast(workoutSummary));
      } else {
        // Thrown when WorkoutSummaryResult implements neither interface, so the failure shows up
        // only when the bundle is requested.
        throw new UnsupportedOperationException(WorkoutSummaryResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public WorkoutSummaryResult getWorkoutSummary() {
    return (WorkoutSummaryResult) arguments.get("workoutSummary");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WorkoutSummaryFragmentArgs that = (WorkoutSummaryFragmentArgs) object;
    if (arguments.containsKey("workoutSummary") != that.arguments.containsKey("workoutSummary")) {
      return false;
    }
    // Defers to WorkoutSummaryResult.equals, and two nulls are treated as equal.
    if (getWorkoutSummary() != null ? !getWorkoutSummary().equals(that.getWorkoutSummary()) : that.getWorkoutSummary() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null summary contributes 0 before the action id is mixed in, so instances with equal
    // summaries hash alike.
    result = 31 * result + (getWorkoutSummary() != null ? getWorkoutSummary().hashCode() : 0);
    result = 31 * result + R.id.action_global_workoutSummaryFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ActionGlobalWorkoutSummaryFragment(actionId=" + R.id.action_global_workoutSummaryFragment + "){"
        + "workoutSummary=" + getWorkoutSummary()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_workoutSummaryFragment;
  }
}
