/*
 * Carries seven values (weight, units, reps, workout id, rating, QR code and a machine model)
 * between the navigation framework and a benchmark result screen. fromBundle and
 * fromSavedStateHandle read and check them into a private map, the getters read that map, and
 * toBundle and toSavedStateHandle write it back out under the same keys. The nested Builder fills
 * its own map through a constructor or setters and passes it to the private constructor in build.
 * Every route that creates an instance requires all seven keys and rejects null for the five
 * string values, so machineModel is the only value that can be null.
 */
package com.lf.lfvtandroid.ui.workouts.smartguide.benchmark;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;

import java.io.Serializable;
import java.util.HashMap;

public class BenchmarkResultFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, whose values are String, an Integer for rating, or a
   * CalvaViaModel or null for machineModel; each getter casts on read, so a value of the wrong
   * type would surface there as ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill the map themselves after construction.
   */
  private BenchmarkResultFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to a builder's map do not
   * reach it; the values themselves are shared, not copied.
   */
  private BenchmarkResultFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static BenchmarkResultFragmentArgs fromBundle(Bundle bundle) {
    BenchmarkResultFragmentArgs __result = new BenchmarkResultFragmentArgs();
    // The class loader must be set before any read, so that the CalvaViaModel stored under
    // "machineModel" can be unmarshalled. Without it, reading that value can fail to find the
    // class.
    bundle.setClassLoader(BenchmarkResultFragmentArgs.class.getClassLoader());
    // Each key is checked with containsKey before its value, so an absent key and a key holding
    // null raise different messages; keys are checked in the order weight, units, reps, workoutId,
    // rating, qrCode, machineModel, and the first failure decides which exception is thrown.
    if (bundle.containsKey("weight")) {
      String weight;
      weight = bundle.getString("weight");
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("weight", weight);
    } else {
      throw new IllegalArgumentException("Required argument \"weight\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("units")) {
      String units;
      units = bundle.getString("units");
      if (units == null) {
        throw new IllegalArgumentException("Argument \"units\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("units", units);
    } else {
      throw new IllegalArgumentException("Required argument \"units\" is missing and does not have an android:defaultValue");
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
    if (bundle.containsKey("workoutId")) {
      String workoutId;
      workoutId = bundle.getString("workoutId");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutId", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("rating")) {
      int rating;
      // Bundle.getInt returns 0 when the stored value is not an int, so rating needs no null check
      // and a value of another type reads as zero.
      rating = bundle.getInt("rating");
      __result.arguments.put("rating", rating);
    } else {
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("qrCode")) {
      String qrCode;
      qrCode = bundle.getString("qrCode");
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qrCode", qrCode);
    } else {
      throw new IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("machineModel")) {
      CalvaViaModel machineModel;
      // The test is on the class, not on the value, so it either passes for every call or fails
      // for every call; a null stored under machineModel passes through and is kept as null.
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

  @SuppressWarnings("unchecked")
  public static BenchmarkResultFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    BenchmarkResultFragmentArgs __result = new BenchmarkResultFragmentArgs();
    // Same keys, order and null checks as fromBundle, but each value comes from
    // SavedStateHandle.get, which casts to the type of the local it is assigned to.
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
    if (savedStateHandle.contains("units")) {
      String units;
      units = savedStateHandle.get("units");
      if (units == null) {
        throw new IllegalArgumentException("Argument \"units\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("units", units);
    } else {
      throw new IllegalArgumentException("Required argument \"units\" is missing and does not have an android:defaultValue");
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
    if (savedStateHandle.contains("workoutId")) {
      String workoutId;
      workoutId = savedStateHandle.get("workoutId");
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workoutId", workoutId);
    } else {
      throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("rating")) {
      int rating;
      // Assigning to an int unboxes the Integer, so a null stored under rating throws
      // NullPointerException rather than the IllegalArgumentException used for the other nulls.
      rating = savedStateHandle.get("rating");
      __result.arguments.put("rating", rating);
    } else {
      throw new IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("qrCode")) {
      String qrCode;
      qrCode = savedStateHandle.get("qrCode");
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qrCode", qrCode);
    } else {
      throw new IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("machineModel")) {
      CalvaViaModel machineModel;
      // Unlike fromBundle, no Parcelable or Serializable test is made here; the value is stored as
      // read, null included.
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
    // Marked NonNull because every creation path rejects a null weight before storing it; the same
    // holds for units, reps, workoutId and qrCode below.
    return (String) arguments.get("weight");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUnits() {
    return (String) arguments.get("units");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getReps() {
    return (String) arguments.get("reps");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getWorkoutId() {
    return (String) arguments.get("workoutId");
  }

  @SuppressWarnings("unchecked")
  public int getRating() {
    // Unboxes the stored Integer; every creation path stores rating, so this does not meet a
    // missing key.
    return (int) arguments.get("rating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQrCode() {
    return (String) arguments.get("qrCode");
  }

  @SuppressWarnings("unchecked")
  public CalvaViaModel getMachineModel() {
    // May return null, since neither the factories nor the Builder reject a null model.
    return (CalvaViaModel) arguments.get("machineModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is guarded by containsKey, though every creation path stores all seven, so a bundle
    // written here passes every presence check in fromBundle.
    if (arguments.containsKey("weight")) {
      String weight = (String) arguments.get("weight");
      __result.putString("weight", weight);
    }
    if (arguments.containsKey("units")) {
      String units = (String) arguments.get("units");
      __result.putString("units", units);
    }
    if (arguments.containsKey("reps")) {
      String reps = (String) arguments.get("reps");
      __result.putString("reps", reps);
    }
    if (arguments.containsKey("workoutId")) {
      String workoutId = (String) arguments.get("workoutId");
      __result.putString("workoutId", workoutId);
    }
    if (arguments.containsKey("rating")) {
      int rating = (int) arguments.get("rating");
      __result.putInt("rating", rating);
    }
    if (arguments.containsKey("qrCode")) {
      String qrCode = (String) arguments.get("qrCode");
      __result.putString("qrCode", qrCode);
    }
    if (arguments.containsKey("machineModel")) {
      CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
      // A null model takes this branch whatever the class is; Parcelable.class.cast(null) returns
      // null, so the key is recorded with a null value and fromBundle later reads it back as null.
      if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || machineModel == null) {
        __result.putParcelable("machineModel", Parcelable.class.cast(machineModel));
      } else if (Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
        __result.putSerializable("machineModel", Serializable.class.cast(machineModel));
      } else {
        throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with set in place of the typed put calls; the same
    // Parcelable-then-Serializable choice decides how a model is stored, and a null model is set
    // as null.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("weight")) {
      String weight = (String) arguments.get("weight");
      __result.set("weight", weight);
    }
    if (arguments.containsKey("units")) {
      String units = (String) arguments.get("units");
      __result.set("units", units);
    }
    if (arguments.containsKey("reps")) {
      String reps = (String) arguments.get("reps");
      __result.set("reps", reps);
    }
    if (arguments.containsKey("workoutId")) {
      String workoutId = (String) arguments.get("workoutId");
      __result.set("workoutId", workoutId);
    }
    if (arguments.containsKey("rating")) {
      int rating = (int) arguments.get("rating");
      __result.set("rating", rating);
    }
    if (arguments.containsKey("qrCode")) {
      String qrCode = (String) arguments.get("qrCode");
      __result.set("qrCode", qrCode);
    }
    if (arguments.containsKey("machineModel")) {
      CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
      if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || machineModel == null) {
        __result.set("machineModel", Parcelable.class.cast(machineModel));
      } else if (Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
        __result.set("machineModel", Serializable.class.cast(machineModel));
      } else {
        throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    // The getClass comparison above makes this cast succeed.
    BenchmarkResultFragmentArgs that = (BenchmarkResultFragmentArgs) object;
    // For each key, presence is compared before value, so one side lacking a key and the other
    // mapping it to null are not treated as equal.
    if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
      return false;
    }
    if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) {
      return false;
    }
    if (arguments.containsKey("units") != that.arguments.containsKey("units")) {
      return false;
    }
    if (getUnits() != null ? !getUnits().equals(that.getUnits()) : that.getUnits() != null) {
      return false;
    }
    if (arguments.containsKey("reps") != that.arguments.containsKey("reps")) {
      return false;
    }
    if (getReps() != null ? !getReps().equals(that.getReps()) : that.getReps() != null) {
      return false;
    }
    if (arguments.containsKey("workoutId") != that.arguments.containsKey("workoutId")) {
      return false;
    }
    if (getWorkoutId() != null ? !getWorkoutId().equals(that.getWorkoutId()) : that.getWorkoutId() != null) {
      return false;
    }
    if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
      return false;
    }
    // Compared as plain ints, both sides having been unboxed by getRating.
    if (getRating() != that.getRating()) {
      return false;
    }
    if (arguments.containsKey("qrCode") != that.arguments.containsKey("qrCode")) {
      return false;
    }
    if (getQrCode() != null ? !getQrCode().equals(that.getQrCode()) : that.getQrCode() != null) {
      return false;
    }
    if (arguments.containsKey("machineModel") != that.arguments.containsKey("machineModel")) {
      return false;
    }
    // Relies on CalvaViaModel.equals; two separately unmarshalled copies compare equal only
    // if that method compares contents.
    if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the seven values in declaration order with a multiplier of 31, using 0 for a null; it
    // reads the same values as equals, so equal instances get equal hashes.
    int result = 1;
    result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
    result = 31 * result + (getUnits() != null ? getUnits().hashCode() : 0);
    result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    // Rating is added before two more multiplications, so it contributes rating × 961: with the
    // other values unchanged, raising rating from 3 to 4 moves the hash by 961, wrapping on int
    // overflow.
    result = 31 * result + getRating();
    result = 31 * result + (getQrCode() != null ? getQrCode().hashCode() : 0);
    result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null value prints as "null", which for instances from the shown creation paths can only
    // happen for machineModel.
    return "BenchmarkResultFragmentArgs{"
        + "weight=" + getWeight()
        + ", units=" + getUnits()
        + ", reps=" + getReps()
        + ", workoutId=" + getWorkoutId()
        + ", rating=" + getRating()
        + ", qrCode=" + getQrCode()
        + ", machineModel=" + getMachineModel()
        + "}";
  }

  /**
   * Keeps its own map, so it can be edited and built many times; each build hands the map to a
   * constructor that copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of original, a null model included; setters called on this builder
     * afterwards leave original unchanged.
     */
    public Builder(BenchmarkResultFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks and stores the arguments one at a time; on a null string the exception is thrown
     * after earlier entries were stored, but the builder is never returned then, so that partial
     * map is not reachable.
     */
    public Builder(@NonNull String weight, @NonNull String units, @NonNull String reps,
        @NonNull String workoutId, int rating, @NonNull String qrCode,
        CalvaViaModel machineModel) {
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weight", weight);
      if (units == null) {
        throw new IllegalArgumentException("Argument \"units\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("units", units);
      if (reps == null) {
        throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reps", reps);
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutId", workoutId);
      // Autoboxed to Integer; any int, including zero and negatives, is accepted.
      this.arguments.put("rating", rating);
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qrCode", qrCode);
      // Stored even when null, so the key is always present and toBundle always writes it.
      this.arguments.put("machineModel", machineModel);
    }

    @NonNull
    public BenchmarkResultFragmentArgs build() {
      // The private constructor copies the map, so setter calls after build do not change the
      // returned instance.
      BenchmarkResultFragmentArgs result = new BenchmarkResultFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setWeight(@NonNull String weight) {
      // The check runs before put, so a rejected null leaves the previous weight in place; the
      // other string setters behave the same way.
      if (weight == null) {
        throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weight", weight);
      return this;
    }

    @NonNull
    public Builder setUnits(@NonNull String units) {
      if (units == null) {
        throw new IllegalArgumentException("Argument \"units\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("units", units);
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
    public Builder setWorkoutId(@NonNull String workoutId) {
      if (workoutId == null) {
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutId", workoutId);
      return this;
    }

    @NonNull
    public Builder setRating(int rating) {
      // Replaces the stored rating with no range check; any int is kept.
      this.arguments.put("rating", rating);
      return this;
    }

    @NonNull
    public Builder setQrCode(@NonNull String qrCode) {
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qrCode", qrCode);
      return this;
    }

    @NonNull
    public Builder setMachineModel(CalvaViaModel machineModel) {
      // No null check: passing null clears the model while keeping the key present.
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
    public String getUnits() {
      return (String) arguments.get("units");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReps() {
      return (String) arguments.get("reps");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getWorkoutId() {
      return (String) arguments.get("workoutId");
    }

    @SuppressWarnings("unchecked")
    public int getRating() {
      // Both Builder constructors store rating, so this unboxing always finds a value.
      return (int) arguments.get("rating");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQrCode() {
      return (String) arguments.get("qrCode");
    }

    @SuppressWarnings("unchecked")
    public CalvaViaModel getMachineModel() {
      // May return null, as the constructor and setMachineModel both accept null.
      return (CalvaViaModel) arguments.get("machineModel");
    }
  }
}
