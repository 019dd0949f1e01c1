/*
 * Holds the navigation arguments of the benchmark result screen. fromBundle reads seven required
 * entries from a Bundle, validates them and stores them by name in the arguments map, and the
 * typed getters read them back out. Every entry must be present and every string entry non-null,
 * or IllegalArgumentException is thrown. equals, hashCode and toString all go through the getters,
 * so they see the map's current contents.
 */
package app.benchmark;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;

import java.io.Serializable;
import java.util.HashMap;

public class BenchmarkResultFragmentArgs {
  /**
   * Keyed by the argument names used in fromBundle. Values are String, Integer or CalvaViaModel
   * and the getters cast them back, so putting another type under a key makes that getter throw
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. String getters then return null, and getRating throws
   * NullPointerException on unboxing, which hashCode and toString also call.
   */
  public BenchmarkResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static BenchmarkResultFragmentArgs fromBundle(Bundle bundle) {
    BenchmarkResultFragmentArgs __result = new BenchmarkResultFragmentArgs();
    // Only weight is checked through BundleHelper.hasArgument; the other keys use
    // Bundle.containsKey directly.
    if (BundleHelper.hasArgument(BenchmarkResultFragmentArgs.class, bundle, "weight")) {
      String weight;
      weight = bundle.getString("weight");
      // A key can exist with a null value, so presence alone isn't enough.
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
    // An int can't be null, so there is no null check. getInt returns 0 when the stored value
    // isn't an int, so a mistyped rating silently becomes 0.
    if (bundle.containsKey("rating")) {
      int rating;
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
      // This test depends only on the interfaces CalvaViaModel declares, so it gives the
      // same result on every call. If neither interface is present, UnsupportedOperationException
      // is thrown even though the key exists.
      if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
        // Unlike the strings, a null machine model is accepted and stored. A value of another type
        // makes this cast throw ClassCastException.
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

  public String getWeight() {
    return (String) arguments.get("weight");
  }

  public String getUnits() {
    return (String) arguments.get("units");
  }

  public String getReps() {
    return (String) arguments.get("reps");
  }

  public String getWorkoutId() {
    return (String) arguments.get("workoutId");
  }

  public int getRating() {
    return (int) arguments.get("rating");
  }

  public String getQrCode() {
    return (String) arguments.get("qrCode");
  }

  @SuppressWarnings("unchecked")
  public CalvaViaModel getMachineModel() {
    return (CalvaViaModel) arguments.get("machineModel");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class comparison, so an instance of a subclass never equals an instance of this class.
    if (object == null || BenchmarkResultFragmentArgs.class != object.getClass()) {
        return false;
    }
    BenchmarkResultFragmentArgs that = (BenchmarkResultFragmentArgs) object;
    // Presence is compared before value because the getters return null both for a missing key and
    // for a stored null.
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
    // Reached only when both or neither hold rating; with neither, getRating throws
    // NullPointerException.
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
    // The machine model is compared through its own equals, so equality here is only as strict as
    // CalvaViaModel defines it.
    if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31 before adding each field, so field order matters and
    // overflow wraps. Example: with rating 5 and every other entry null, 31^7 + 5·31^2 =
    // 27512618916, which wraps to 1742815140.
    result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
    result = 31 * result + (getUnits() != null ? getUnits().hashCode() : 0);
    result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    result = 31 * result + getRating();
    result = 31 * result + (getQrCode() != null ? getQrCode().hashCode() : 0);
    result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Values are concatenated as they are, so machineModel shows whatever CalvaViaModel.toString
    // returns.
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
}
