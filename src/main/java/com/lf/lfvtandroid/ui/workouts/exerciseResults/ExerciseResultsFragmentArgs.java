/*
 * Holds the four values a results screen receives in one untyped map keyed by argument name:
 * weight and reps as text, time as an int, and a CalvaViaModel. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build. The two static readers throw IllegalArgumentException
 * when any required key is missing, so an instance they return has all four keys. toBundle and
 * toSavedStateHandle write the map back out under the same keys, so values can move between the
 * two storage forms. equals, hashCode and toString read through the getters, so all three cover
 * the same four fields.
 */
package com.lf.lfvtandroid.ui.workouts.exerciseResults;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;

import java.io.Serializable;
import java.util.HashMap;

public class ExerciseResultsFragmentArgs implements NavArgs {
  /**
   * This map is the only state, and every getter and writer shares it. Each getter casts on read,
   * so a value of the wrong type stored under a key fails later with a ClassCastException, not at
   * put time.
   */
  private final HashMap arguments = new HashMap();

  private ExerciseResultsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExerciseResultsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExerciseResultsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExerciseResultsFragmentArgs __result = new ExerciseResultsFragmentArgs();
    // Set before any read so the bundle rebuilds the CalvaViaModel object with this class's loader
    // rather than a default one.
    bundle.setClassLoader(ExerciseResultsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("weight")) {
      String weight;
      weight = bundle.getString("weight");
      // A key that is present but holds null is rejected separately from a missing key, so the two
      // cases give different messages.
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("weight", weight);
    } else {
      throw new IllegalArgumentException("Required argument \"weight\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("reps")) {
      String reps;
      reps = bundle.getString("reps");
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reps", reps);
    } else {
      throw new IllegalArgumentException("Required argument \"reps\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("time")) {
      int time;
      // Bundle.getInt returns 0 when the stored value is not an int, so a mistyped time becomes 0
      // instead of failing.
      time = bundle.getInt("time");
      __result.arguments.put("time", time);
    } else {
      throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("machineModel")) {
      CalvaViaModel machineModel;
      // The check depends only on the CalvaViaModel class, so within one build it either passes on
      // every call or throws UnsupportedOperationException on every call.
      if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
        machineModel = (CalvaViaModel) bundle.get("machineModel");
      } else {
        throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("machineModel", machineModel);
    } else {
      throw new IllegalArgumentException("Required argument \"machineModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExerciseResultsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExerciseResultsFragmentArgs __result = new ExerciseResultsFragmentArgs();
    if (savedStateHandle.contains("weight")) {
      String weight;
      weight = savedStateHandle.get("weight");
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("weight", weight);
    } else {
      throw new IllegalArgumentException("Required argument \"weight\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("reps")) {
      String reps;
      reps = savedStateHandle.get("reps");
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reps", reps);
    } else {
      throw new IllegalArgumentException("Required argument \"reps\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("time")) {
      int time;
      // The stored value is unboxed on assignment, so a null or non-Integer value under time
      // throws here instead of becoming 0.
      time = savedStateHandle.get("time");
      __result.arguments.put("time", time);
    } else {
      throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("machineModel")) {
      CalvaViaModel machineModel;
      machineModel = savedStateHandle.get("machineModel");
      __result.arguments.put("machineModel", machineModel);
    } else {
      throw new IllegalArgumentException("Required argument \"machineModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWeight() {
    return (String) arguments.get("weight");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReps() {
    return (String) arguments.get("reps");
  }

  @SuppressWarnings("unchecked")
  public int getTime() {
    return (int) arguments.get("time");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CalvaViaModel getMachineModel() {
    return (CalvaViaModel) arguments.get("machineModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("weight")) {
      String weight = (String) arguments.get("weight");
      __result.putString("weight", weight);
    }
    if (arguments.containsKey("reps")) {
      String reps = (String) arguments.get("reps");
      __result.putString("reps", reps);
    }
    if (arguments.containsKey("time")) {
      int time = (int) arguments.get("time");
      __result.putInt("time", time);
    }
    if (arguments.containsKey("machineModel")) {
      CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
      // Parcelable is tried first. A null model also takes this branch, because a null reference
      // casts to either interface, so it is stored as a null Parcelable entry. The Serializable
      // branch runs only when CalvaViaModel does not implement Parcelable.
      if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || machineModel == null) {
        __result.putParcelable("machineModel", (Parcelable) Parcelable.class.cast(machineModel));
      } else if (Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
        __result.putSerializable("machineModel", (Serializable) Serializable.class.cast(machineModel));
      } else {
        throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("weight")) {
      String weight = (String) arguments.get("weight");
      __result.set("weight", weight);
    }
    if (arguments.containsKey("reps")) {
      String reps = (String) arguments.get("reps");
      __result.set("reps", reps);
    }
    if (arguments.containsKey("time")) {
      int time = (int) arguments.get("time");
      __result.set("time", time);
    }
    if (arguments.containsKey("machineModel")) {
      CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
      if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || machineModel == null) {
        __result.set("machineModel", (Parcelable) Parcelable.class.cast(machineModel));
      } else if (Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
        __result.set("machineModel", (Serializable) Serializable.class.cast(machineModel));
      } else {
        throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(@androidx.annotation.Nullable Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ExerciseResultsFragmentArgs that = (ExerciseResultsFragmentArgs) object;
    if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
      return false;
    }
    if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) {
      return false;
    }
    if (arguments.containsKey("reps") != that.arguments.containsKey("reps")) {
      return false;
    }
    if (getReps() != null ? !getReps().equals(that.getReps()) : that.getReps() != null) {
      return false;
    }
    if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
      return false;
    }
    if (getTime() != that.getTime()) {
      return false;
    }
    if (arguments.containsKey("machineModel") != that.arguments.containsKey("machineModel")) {
      return false;
    }
    if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
    result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
    result = 31 * result + getTime();
    result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so time must be stored or unboxing fails; a null model prints as
    // null.
    return "ExerciseResultsFragmentArgs{"
        + "weight=" + getWeight()
        + ", reps=" + getReps()
        + ", time=" + getTime()
        + ", machineModel=" + getMachineModel()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the other instance's entries, so setters here leave the original unchanged, although
     * both maps point to the same value objects.
     */
    public Builder(ExerciseResultsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets all four required values at once. weight and reps are null-checked here, and time is
     * boxed into an Integer.
     */
    public Builder(@NonNull String weight, @NonNull String reps, int time,
        @NonNull CalvaViaModel machineModel) {
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weight", weight);
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reps", reps);
      this.arguments.put("time", time);
      this.arguments.put("machineModel", machineModel);
    }

    @NonNull
    public ExerciseResultsFragmentArgs build() {
      // Each call builds a new instance from the current map, so one builder can produce several
      // instances that differ in later set values.
      ExerciseResultsFragmentArgs result = new ExerciseResultsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWeight(@NonNull String weight) {
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weight", weight);
      return this;
    }

    @NonNull
    public Builder setReps(@NonNull String reps) {
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reps", reps);
      return this;
    }

    @NonNull
    public Builder setTime(int time) {
      this.arguments.put("time", time);
      return this;
    }

    @NonNull
    public Builder setMachineModel(@NonNull CalvaViaModel machineModel) {
      this.arguments.put("machineModel", machineModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWeight() {
      return (String) arguments.get("weight");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReps() {
      return (String) arguments.get("reps");
    }

    @SuppressWarnings("unchecked")
    public int getTime() {
      return (int) arguments.get("time");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CalvaViaModel getMachineModel() {
      return (CalvaViaModel) arguments.get("machineModel");
    }
  }
}
