/*
 * Carries three arguments for a navigation action: a required LocalActivity, an optional
 * WorkoutResult and a boolean flag. All three go into the public map at construction. getArguments
 * copies them into a Bundle under the same keys, picking Parcelable or Serializable storage for
 * the two object values and putBoolean for the flag. The getters, equals and hashCode all read the
 * same map entries.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

public class CardioManualLogFragmentArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Only activity is checked for null. workoutResult may be null, and the boolean is autoboxed
   * when stored.
   */
  public CardioManualLogFragmentArgs(LocalActivity activity, WorkoutResult workoutResult,
      boolean isEditingManualLog) {
    if (activity == null) {
      throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("activity", activity);
    this.arguments.put("workoutResult", workoutResult);
    this.arguments.put("isEditingManualLog", isEditingManualLog);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Both object arguments pass through the same type test. A failing type throws
    // UnsupportedOperationException when the Bundle is built, not in the constructor.
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
        __result.putParcelable("activity", Parcelable.class.cast(activity));
      } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
        __result.putSerializable("activity", Serializable.class.cast(activity));
      } else {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("workoutResult")) {
      WorkoutResult workoutResult = (WorkoutResult) arguments.get("workoutResult");
      // This null case can occur through the constructor: a null workoutResult is written with
      // putParcelable as null, not omitted.
      if (Parcelable.class.isAssignableFrom(WorkoutResult.class) || workoutResult == null) {
        __result.putParcelable("workoutResult", Parcelable.class.cast(workoutResult));
      } else if (Serializable.class.isAssignableFrom(WorkoutResult.class)) {
        __result.putSerializable("workoutResult", Serializable.class.cast(workoutResult));
      } else {
        throw new UnsupportedOperationException(WorkoutResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isEditingManualLog")) {
      // Unboxing throws NullPointerException if the flag entry was set to null through the public
      // map.
      boolean isEditingManualLog = (boolean) arguments.get("isEditingManualLog");
      __result.putBoolean("isEditingManualLog", isEditingManualLog);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LocalActivity getActivity() {
    return (LocalActivity) arguments.get("activity");
  }

  @SuppressWarnings("unchecked")
  public boolean isEditingManualLog() {
    // Same unboxing as in getArguments, so a removed or nulled entry throws NullPointerException
    // here too.
    return (boolean) arguments.get("isEditingManualLog");
  }

  @SuppressWarnings("unchecked")
  public WorkoutResult getWorkoutResult() {
    return (WorkoutResult) arguments.get("workoutResult");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || CardioManualLogFragmentArgs.class != object.getClass()) {
        return false;
    }
    CardioManualLogFragmentArgs that = (CardioManualLogFragmentArgs) object;
    // Compares activity, workoutResult and the flag in that order, each by key presence first and
    // then by value. The flag is compared as a primitive.
    if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
      return false;
    }
    if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
      return false;
    }
    if (arguments.containsKey("workoutResult") != that.arguments.containsKey("workoutResult")) {
      return false;
    }
    if (getWorkoutResult() != null ? !getWorkoutResult().equals(that.getWorkoutResult()) : that.getWorkoutResult() != null) {
      return false;
    }
    if (arguments.containsKey("isEditingManualLog") != that.arguments.containsKey("isEditingManualLog")) {
      return false;
    }
    if (isEditingManualLog() != that.isEditingManualLog()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Worked example with activity hash a, workoutResult null and the flag true. The steps give 31
    // + a, then 961 + 31a, then 29792 + 961a. The final line below then gives 923552 + 29791a +
    // the action id, wrapping on overflow.
    result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
    result = 31 * result + (getWorkoutResult() != null ? getWorkoutResult().hashCode() : 0);
    result = 31 * result + (isEditingManualLog() ? 1 : 0);
    // Uses the resource id directly rather than getActionId. Both are the same constant, so the
    // hash is unchanged.
    result = 31 * result + R.id.action_global_cardioManualLogFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Example: ActionGlobalCardioManualLogFragment(actionId=<id>){activity=...,
    // workoutResult=null, isEditingManualLog=false}.
    return "ActionGlobalCardioManualLogFragment(actionId=" + getActionId() + "){"
        + "activity=" + getActivity()
        + ", workoutResult=" + getWorkoutResult()
        + ", isEditingManualLog=" + isEditingManualLog()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    // Fixed action id for every instance of this class.
    return R.id.action_global_cardioManualLogFragment;
  }
}
