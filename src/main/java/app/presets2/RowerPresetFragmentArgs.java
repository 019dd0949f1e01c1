/*
 * Navigation arguments for the rower preset screen, built from a Bundle that must carry a non-null
 * presetFlow. fromBundle checks the value and copies it into the arguments map, and getPresetFlow
 * reads it back. Equality and hashing depend only on that one entry.
 */
package app.presets2;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetFlow;

import java.io.Serializable;
import java.util.HashMap;

public class RowerPresetFragmentArgs {

  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static RowerPresetFragmentArgs fromBundle(Bundle bundle) {

    RowerPresetFragmentArgs __args = new RowerPresetFragmentArgs();
    // The class loader must be set before any value is read, so the Bundle can recreate the app's
    // own Parcelable or Serializable class.
    bundle.setClassLoader(RowerPresetFragmentArgs.class.getClassLoader());

    if (bundle.containsKey("presetFlow")) {
    } else {
      throw new IllegalArgumentException(
          "Required argument \"presetFlow\" is missing and does not have an android:defaultValue");
    }
    // This checks the declared class, not the stored value, so the same branch is taken on every
    // call.
    if (Parcelable.class.isAssignableFrom(RowerPresetFlow.class) || Serializable.class
        .isAssignableFrom(RowerPresetFlow.class)) {
      // A value of another type under this key fails the cast with a ClassCastException.
      RowerPresetFlow presetFlow = (RowerPresetFlow) bundle.get("presetFlow");
      if (presetFlow == null) {
        throw new IllegalArgumentException(

            "Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      __args.arguments.put("presetFlow", presetFlow);
    } else {
      throw new UnsupportedOperationException(
          RowerPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __args;
  }


  /**
   * Returns null on an instance that did not come from fromBundle, because its map is empty.
   */
  public RowerPresetFlow getPresetFlow() {

    return (RowerPresetFlow) arguments.get("presetFlow");

  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || RowerPresetFragmentArgs.class != object.getClass()) {
      return false;
    }

    RowerPresetFragmentArgs that = (RowerPresetFragmentArgs) object;
    // An absent key and a key mapped to null count as different here, even though both read back
    // as null.
    if (arguments.containsKey("presetFlow") != that.arguments.containsKey("presetFlow")) {
      return false;
    }
    if (getPresetFlow() != null ? !getPresetFlow().equals(that.getPresetFlow()) : that.getPresetFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null or absent flow hashes to 31.
    result = 31 * result + (getPresetFlow() != null ? getPresetFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RowerPresetFragmentArgs{"
        + "presetFlow=" + getPresetFlow()
        + "}";
  }
}
