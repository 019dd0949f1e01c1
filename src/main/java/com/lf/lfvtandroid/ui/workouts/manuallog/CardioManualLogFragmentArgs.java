/*
 * Holds the three navigation arguments for the cardio manual-log screen (a LocalActivity, a
 * WorkoutResult and an editing flag) in one map keyed by argument name, and converts them to and
 * from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle fill the map and throw
 * IllegalArgumentException when any of the three keys is absent or when activity is null. toBundle
 * and toSavedStateHandle write back only the keys the map holds. Builder assembles an instance by
 * hand or from an existing one, and build copies its map so later setter calls leave built
 * instances unchanged; equals, hashCode and toString all read through the getters.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

public class CardioManualLogFragmentArgs implements NavArgs {
  /**
   * Raw map from the names "activity", "workoutResult" and "isEditingManualLog" to their values,
   * with the flag stored boxed; the getters cast entries back, so a value of the wrong type under
   * a key only fails when that getter runs.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the two factory methods, which then fill its map directly.
   */
  private CardioManualLogFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map, so the
   * builder's map and the built args stay separate, while the LocalActivity and WorkoutResult
   * objects themselves are shared by reference.
   */
  private CardioManualLogFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CardioManualLogFragmentArgs fromBundle(Bundle bundle) {
    CardioManualLogFragmentArgs __result = new CardioManualLogFragmentArgs();
    // Set before any read so Parcelable or Serializable values of app classes such as
    // LocalActivity can be unmarshalled with the app's class loader.
    bundle.setClassLoader(CardioManualLogFragmentArgs.class.getClassLoader());
    // Keys are checked in the order activity, workoutResult, isEditingManualLog, and the first
    // missing one throws; a bundle lacking both activity and the flag reports only activity.
    if (bundle.containsKey("activity")) {
      // Tests the declared class before reading the value, so the outcome is the same on every
      // call and depends on LocalActivity, not on what the bundle holds.
      if (!Parcelable.class.isAssignableFrom(LocalActivity.class) && !Serializable.class.isAssignableFrom(LocalActivity.class)) {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      LocalActivity activity = (LocalActivity) bundle.get("activity");
      // activity is the only argument rejected when null; workoutResult below is stored even if
      // null.
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activity", activity);
    } else {
      throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("workoutResult")) {
      if (!Parcelable.class.isAssignableFrom(WorkoutResult.class) && !Serializable.class.isAssignableFrom(WorkoutResult.class)) {
        throw new UnsupportedOperationException(WorkoutResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      WorkoutResult workoutResult = (WorkoutResult) bundle.get("workoutResult");
      // A null workoutResult still counts as a present key, so toBundle later writes it back and
      // getWorkoutResult returns null.
      __result.arguments.put("workoutResult", workoutResult);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutResult\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isEditingManualLog")) {
      // getBoolean returns false when the stored value is not a boolean, so a mistyped entry reads
      // as not editing instead of throwing.
      boolean isEditingManualLog = bundle.getBoolean("isEditingManualLog");
      __result.arguments.put("isEditingManualLog", isEditingManualLog);
    } else {
      throw new IllegalArgumentException("Required argument \"isEditingManualLog\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CardioManualLogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CardioManualLogFragmentArgs __result = new CardioManualLogFragmentArgs();
    // Same required keys and the same null rule for activity as fromBundle, but values are read
    // typed straight from the handle, with no class loader or Parcelable check.
    if (savedStateHandle.contains("activity")) {
      LocalActivity activity = savedStateHandle.get("activity");
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activity", activity);
    } else {
      throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("workoutResult")) {
      WorkoutResult workoutResult = savedStateHandle.get("workoutResult");
      __result.arguments.put("workoutResult", workoutResult);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutResult\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isEditingManualLog")) {
      boolean isEditingManualLog = savedStateHandle.get("isEditingManualLog");
      __result.arguments.put("isEditingManualLog", isEditingManualLog);
    } else {
      throw new IllegalArgumentException("Required argument \"isEditingManualLog\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LocalActivity getActivity() {
    // Returns null only if the key was never stored; fromBundle, fromSavedStateHandle and the
    // Builder never store a null activity.
    return (LocalActivity) arguments.get("activity");
  }

  @SuppressWarnings("unchecked")
  public WorkoutResult getWorkoutResult() {
    return (WorkoutResult) arguments.get("workoutResult");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEditingManualLog() {
    // Unboxes the stored Boolean, so it relies on the key holding a non-null value; fromBundle and
    // the Builder's three-argument constructor always store one.
    return (boolean) arguments.get("isEditingManualLog");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes only keys present in the map; because both factories and the Builder's three-argument
    // constructor set all three, a round trip through fromBundle restores all of them.
    Bundle __result = new Bundle();
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
      // A null value takes the Parcelable branch, where Parcelable.class.cast(null) yields null,
      // so null is stored under the key even if the class is only Serializable; non-null values
      // use putParcelable when the class is Parcelable, otherwise putSerializable.
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
        __result.putParcelable("activity", (Parcelable) Parcelable.class.cast(activity));
      } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
        __result.putSerializable("activity", (Serializable) Serializable.class.cast(activity));
      } else {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("workoutResult")) {
      WorkoutResult workoutResult = (WorkoutResult) arguments.get("workoutResult");
      if (Parcelable.class.isAssignableFrom(WorkoutResult.class) || workoutResult == null) {
        __result.putParcelable("workoutResult", (Parcelable) Parcelable.class.cast(workoutResult));
      } else if (Serializable.class.isAssignableFrom(WorkoutResult.class)) {
        __result.putSerializable("workoutResult", (Serializable) Serializable.class.cast(workoutResult));
      } else {
        throw new UnsupportedOperationException(WorkoutResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isEditingManualLog")) {
      boolean isEditingManualLog = (boolean) arguments.get("isEditingManualLog");
      __result.putBoolean("isEditingManualLog", isEditingManualLog);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same key-by-key logic as toBundle, but into a new SavedStateHandle via set; the Parcelable
    // or Serializable cast only chooses which overload is called.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
        __result.set("activity", (Parcelable) Parcelable.class.cast(activity));
      } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
        __result.set("activity", (Serializable) Serializable.class.cast(activity));
      } else {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("workoutResult")) {
      WorkoutResult workoutResult = (WorkoutResult) arguments.get("workoutResult");
      if (Parcelable.class.isAssignableFrom(WorkoutResult.class) || workoutResult == null) {
        __result.set("workoutResult", (Parcelable) Parcelable.class.cast(workoutResult));
      } else if (Serializable.class.isAssignableFrom(WorkoutResult.class)) {
        __result.set("workoutResult", (Serializable) Serializable.class.cast(workoutResult));
      } else {
        throw new UnsupportedOperationException(WorkoutResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isEditingManualLog")) {
      boolean isEditingManualLog = (boolean) arguments.get("isEditingManualLog");
      __result.set("isEditingManualLog", isEditingManualLog);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CardioManualLogFragmentArgs that = (CardioManualLogFragmentArgs) object;
    // Key presence is compared before each value, so an instance lacking a key never equals one
    // that holds the key with a null value.
    if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
      return false;
    }
    // Null-safe comparison: two null activities count as equal, otherwise LocalActivity.equals
    // decides.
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
    if (getIsEditingManualLog() != that.getIsEditingManualLog()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three values with a multiplier of 31 and ignores key presence, which stays
    // consistent with equals. Example: activity hash 5, null workoutResult, flag false gives
    // 31*1+5=36, then 36*31+0=1116, then 1116*31+0=34596.
    int result = 1;
    result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
    result = 31 * result + (getWorkoutResult() != null ? getWorkoutResult().hashCode() : 0);
    result = 31 * result + (getIsEditingManualLog() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardioManualLogFragmentArgs{"
        + "activity=" + getActivity()
        + ", workoutResult=" + getWorkoutResult()
        + ", isEditingManualLog=" + getIsEditingManualLog()
        + "}";
  }

  /**
   * Mutable builder over its own map; each build call hands a copy to the new args, so one builder
   * can produce several instances with different settings.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LocalActivity activity, WorkoutResult workoutResult,
        boolean isEditingManualLog) {
      // Same null rule as fromBundle; no argument has a default here, so every builder made this
      // way holds all three keys.
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activity", activity);
      this.arguments.put("workoutResult", workoutResult);
      this.arguments.put("isEditingManualLog", isEditingManualLog);
    }

    /**
     * Copies the original's entries, so setters on this builder leave the original args unchanged.
     */
    public Builder(CardioManualLogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CardioManualLogFragmentArgs build() {
      CardioManualLogFragmentArgs result = new CardioManualLogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActivity(@NonNull LocalActivity activity) {
      // Checked at runtime as well, since the @NonNull annotation alone does not stop a caller
      // passing null.
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activity", activity);
      return this;
    }

    @NonNull
    public Builder setWorkoutResult(WorkoutResult workoutResult) {
      // Null is accepted and kept as a present key with a null value.
      this.arguments.put("workoutResult", workoutResult);
      return this;
    }

    @NonNull
    public Builder setIsEditingManualLog(boolean isEditingManualLog) {
      this.arguments.put("isEditingManualLog", isEditingManualLog);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalActivity getActivity() {
      return (LocalActivity) arguments.get("activity");
    }

    @SuppressWarnings("unchecked")
    public WorkoutResult getWorkoutResult() {
      return (WorkoutResult) arguments.get("workoutResult");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditingManualLog() {
      // Unboxes like the args getter; the key is always set when the three-argument constructor
      // was used.
      return (boolean) arguments.get("isEditingManualLog");
    }
  }
}
