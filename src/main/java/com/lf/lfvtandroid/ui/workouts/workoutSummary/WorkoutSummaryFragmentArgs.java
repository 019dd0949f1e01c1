/*
 * Carries the one required workoutSummary argument of the workout summary screen between a typed
 * getter and the navigation library's Bundle and SavedStateHandle forms. A value comes in from a
 * Bundle or a SavedStateHandle, and both readers reject a missing key or a null value. It can also
 * come from the nested Builder, which rejects null in each setter. Every path stores it in a
 * private map under the key "workoutSummary", and toBundle and toSavedStateHandle write it back
 * under that key, so each output can be passed back to the matching from method.
 */
package com.lf.lfvtandroid.ui.workouts.workoutSummary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;

import java.io.Serializable;
import java.util.HashMap;

public class WorkoutSummaryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, and "workoutSummary" is the only key ever put. equals and the
   * to-methods test presence with containsKey rather than by checking for a null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance for the two static readers, which validate their input and then fill the map
   * themselves.
   */
  private WorkoutSummaryFragmentArgs() {
  }

  /**
   * Used only by Builder.build. putAll copies the builder's entries into this instance's own map,
   * so later setter calls on the same builder leave an already built instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private WorkoutSummaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkoutSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WorkoutSummaryFragmentArgs __result = new WorkoutSummaryFragmentArgs();
    // The Bundle needs this class's loader to rebuild an app-defined Parcelable or Serializable
    // value, so without it reading WorkoutSummaryResult can fail.
    bundle.setClassLoader(WorkoutSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("workoutSummary")) {
      // Both sides are fixed class constants, so the result depends only on whether
      // WorkoutSummaryResult implements one of the two interfaces. If it implements neither, every
      // call with the key present throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(WorkoutSummaryResult.class) || Serializable.class.isAssignableFrom(WorkoutSummaryResult.class)) {
        // A stored value of some other type fails here with ClassCastException, not with one of
        // the IllegalArgumentExceptions.
        WorkoutSummaryResult workoutSummary = (WorkoutSummaryResult) bundle.get("workoutSummary");
        if (workoutSummary == null) {
          throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("workoutSummary", workoutSummary);
      } else {
        throw new UnsupportedOperationException(WorkoutSummaryResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"workoutSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same missing-key and null rules as fromBundle, but sets no class loader and makes
   * no Parcelable or Serializable check.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WorkoutSummaryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WorkoutSummaryFragmentArgs __result = new WorkoutSummaryFragmentArgs();
    if (savedStateHandle.contains("workoutSummary")) {
      WorkoutSummaryResult workoutSummary;
      workoutSummary = savedStateHandle.get("workoutSummary");
      if (workoutSummary == null) {
        throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutSummary", workoutSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every construction path stores a non-null value under the key, so this lookup does not return
   * null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public WorkoutSummaryResult getWorkoutSummary() {
    return (WorkoutSummaryResult) arguments.get("workoutSummary");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("workoutSummary")) {
      WorkoutSummaryResult workoutSummary = (WorkoutSummaryResult) arguments.get("workoutSummary");
      // Parcelable wins when WorkoutSummaryResult implements both interfaces. The Serializable
      // branch is reached only when it implements Serializable alone.
      if (Parcelable.class.isAssignableFrom(WorkoutSummaryResult.class) || workoutSummary == null) {
        __result.putParcelable("workoutSummary", (Parcelable) Parcelable.class.cast(workoutSummary));
      } else if (Serializable.class.isAssignableFrom(WorkoutSummaryResult.class)) {
        __result.putSerializable("workoutSummary", (Serializable) Serializable.class.cast(workoutSummary));
      } else {
        throw new UnsupportedOperationException(WorkoutSummaryResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("workoutSummary")) {
      WorkoutSummaryResult workoutSummary = (WorkoutSummaryResult) arguments.get("workoutSummary");
      // Uses the same type preference as toBundle, and stores under the same key that
      // fromSavedStateHandle reads.
      if (Parcelable.class.isAssignableFrom(WorkoutSummaryResult.class) || workoutSummary == null) {
        __result.set("workoutSummary", (Parcelable) Parcelable.class.cast(workoutSummary));
      } else if (Serializable.class.isAssignableFrom(WorkoutSummaryResult.class)) {
        __result.set("workoutSummary", (Serializable) Serializable.class.cast(workoutSummary));
      } else {
        throw new UnsupportedOperationException(WorkoutSummaryResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WorkoutSummaryFragmentArgs that = (WorkoutSummaryFragmentArgs) object;
    // Presence of the key is compared first, so an instance that holds the key never equals one
    // that lacks it.
    if (arguments.containsKey("workoutSummary") != that.arguments.containsKey("workoutSummary")) {
      return false;
    }
    // Value equality is handed to WorkoutSummaryResult.equals, so two instances are equal exactly
    // when their summaries are.
    if (getWorkoutSummary() != null ? !getWorkoutSummary().equals(that.getWorkoutSummary()) : that.getWorkoutSummary() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a summary whose hashCode is 5 gives 31 * 1 + 5 = 36, and a null summary would give
    // 31.
    result = 31 * result + (getWorkoutSummary() != null ? getWorkoutSummary().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WorkoutSummaryFragmentArgs{"
        + "workoutSummary=" + getWorkoutSummary()
        + "}";
  }

  /**
   * The required summary is given up front, either directly or by copying an existing instance,
   * and can then be replaced through the setter before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WorkoutSummaryResult workoutSummary) {
      if (workoutSummary == null) {
        throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutSummary", workoutSummary);
    }

    /**
     * No null check is needed here, because the original's map was filled by a path that already
     * rejected null.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull WorkoutSummaryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkoutSummaryFragmentArgs build() {
      WorkoutSummaryFragmentArgs result = new WorkoutSummaryFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null the same way the first constructor does, and returns this so calls can be
     * chained before build.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWorkoutSummary(@NonNull WorkoutSummaryResult workoutSummary) {
      if (workoutSummary == null) {
        throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutSummary", workoutSummary);
      return this;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    @NonNull
    public WorkoutSummaryResult getWorkoutSummary() {
      return (WorkoutSummaryResult) arguments.get("workoutSummary");
    }
  }
}
