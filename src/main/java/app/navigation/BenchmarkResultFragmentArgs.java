/*
 * Bundles the inputs for one navigation action (weight, units, reps, workout id, rating, QR code
 * and a machine model) so that a NavController can read them through getArguments. The constructor
 * is the only code here that fills the shared map. Every getter, equals, hashCode and toString
 * reads back from that map, so each key string must match in all of them and in the screen that
 * reads the Bundle. Renaming a key in one place silently drops that value elsewhere.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;

import java.io.Serializable;
import java.util.HashMap;

public class BenchmarkResultFragmentArgs implements NavDirections {
  /**
   * Raw map from argument name to value. The values are Strings, a boxed Integer for rating, and a
   * CalvaViaModel that may be null. The field is final but public, so its entries can still be
   * changed or removed after construction, and every accessor below sees those changes.
   */
  public final HashMap arguments = new HashMap();

  /**
   * The five String arguments are checked in parameter order, and the first null one throws
   * IllegalArgumentException before anything after it is stored. machineModel is stored without a
   * check, and rating is a primitive, so it can't be null.
   */
  public BenchmarkResultFragmentArgs(
      String weight,
      String units,
      String reps,
      String workoutId,
      int rating,
      String qrCode,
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
    // The int is autoboxed to Integer here. getRating and getArguments unbox it again.
    this.arguments.put("rating", rating);
    if (qrCode == null) {
      throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("qrCode", qrCode);
    this.arguments.put("machineModel", machineModel);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Each map entry is copied into a new Bundle under the same key. A key missing from the map is
    // left out rather than written as a default.
    Bundle __result = new Bundle();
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
      // Unboxing the stored Integer throws NullPointerException if the entry was set to null
      // through the public map.
      int rating = (int) arguments.get("rating");
      __result.putInt("rating", rating);
    }
    if (arguments.containsKey("qrCode")) {
      String qrCode = (String) arguments.get("qrCode");
      __result.putString("qrCode", qrCode);
    }
    if (arguments.containsKey("machineModel")) {
      CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
      // The branch is chosen from the declared type, not the runtime object. If CalvaViaModel is
      // Parcelable, or the value is null, it goes in through putParcelable, where casting null
      // yields null. A Serializable-only type uses putSerializable. A type that is neither throws
      // UnsupportedOperationException only when navigation asks for the Bundle.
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
  public CalvaViaModel getMachineModel() {
    return (CalvaViaModel) arguments.get("machineModel");
  }

  public String getQrCode() {
    return (String) arguments.get("qrCode");
  }

  public int getRating() {
    // Throws NullPointerException if the rating entry was removed or set to null, because the cast
    // unboxes it.
    return (int) arguments.get("rating");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires the exact class, so a subclass instance never compares equal. Because getActionId
    // returns a constant, matching classes also means matching action ids.
    if (object == null || BenchmarkResultFragmentArgs.class != object.getClass()) {
        return false;
    }
    BenchmarkResultFragmentArgs that = (BenchmarkResultFragmentArgs) object;
    // For each argument in turn, key presence is compared first, then the values null-safely with
    // equals. Two separately built instances with the same seven values are equal.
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
    // rating is compared as a primitive int, not with equals.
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
    if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
      return false;
    }
    return true;
  }

  public String getReps() {
    return (String) arguments.get("reps");
  }

  public String getUnits() {
    return (String) arguments.get("units");
  }

  public String getWeight() {
    return (String) arguments.get("weight");
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds the seven values in the same order equals checks them, multiplying by 31 each step,
    // counting null as 0 and adding the action id last. Int overflow wraps silently. Any argument
    // added to equals must also be added here, or equal objects could hash differently.
    int result = 1;
    result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
    result = 31 * result + (getUnits() != null ? getUnits().hashCode() : 0);
    result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
    result = 31 * result + (getWorkoutId() != null ? getWorkoutId().hashCode() : 0);
    result = 31 * result + getRating();
    result = 31 * result + (getQrCode() != null ? getQrCode().hashCode() : 0);
    result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  public String getWorkoutId() {
    return (String) arguments.get("workoutId");
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Example output: ActionGlobalBenchmarkResultFragment(actionId=<id>){weight=..., ...,
    // machineModel=null} when no machine model was given. String concatenation prints null values
    // as the text null.
    return "ActionGlobalBenchmarkResultFragment(actionId=" + getActionId() + "){"
        + "weight=" + getWeight()
        + ", units=" + getUnits()
        + ", reps=" + getReps()
        + ", workoutId=" + getWorkoutId()
        + ", rating=" + getRating()
        + ", qrCode=" + getQrCode()
        + ", machineModel=" + getMachineModel()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    // Resource id of the action in the navigation graph. It is the same for every instance, so it
    // adds no difference between two instances of this class in equals or hashCode.
    return R.id.action_global_benchmark_result_fragment;
  }
}
