/*
 * Holds the navigation arguments for the rower preset screen: one required RowerPresetFlow stored
 * in a private map under the key "presetFlow". Instances come from fromBundle or
 * fromSavedStateHandle when arguments are read, or from the nested Builder when they are created.
 * Every one of those paths rejects a missing or null flow, so any instance holds a non-null value.
 * toBundle and toSavedStateHandle write the same key back out, and equals and hashCode look only
 * at that value.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.rower;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RowerPresetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "presetFlow" is ever put here, and every read casts the
   * value back to RowerPresetFlow.
   */
  private final HashMap arguments = new HashMap();

  private RowerPresetFragmentArgs() {
  }

  private RowerPresetFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the Builder's map leave this instance alone,
    // but the RowerPresetFlow object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static RowerPresetFragmentArgs fromBundle(Bundle bundle) {
    RowerPresetFragmentArgs __result = new RowerPresetFragmentArgs();
    // The class loader is set before reading so a Parcelable RowerPresetFlow can be unmarshalled
    // with the app's classes instead of failing to find the class.
    bundle.setClassLoader(RowerPresetFragmentArgs.class.getClassLoader());
    // A missing key and a stored null are separate failures: the else branch handles the first and
    // the null check below the second, and both throw IllegalArgumentException.
    if (bundle.containsKey("presetFlow")) {
      // This test is on the class, not the value: a type that is neither Parcelable nor
      // Serializable cannot travel in a Bundle, so reading is refused outright.
      if (Parcelable.class.isAssignableFrom(RowerPresetFlow.class) || Serializable.class.isAssignableFrom(RowerPresetFlow.class)) {
        RowerPresetFlow presetFlow = (RowerPresetFlow) bundle.get("presetFlow");
        if (presetFlow == null) {
          throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("presetFlow", presetFlow);
      } else {
        throw new UnsupportedOperationException(RowerPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"presetFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static RowerPresetFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    RowerPresetFragmentArgs __result = new RowerPresetFragmentArgs();
    // Unlike fromBundle, there is no class-loader setup and no type test; a value of another type
    // under the key fails at the cast with ClassCastException.
    if (savedStateHandle.contains("presetFlow")) {
      RowerPresetFlow presetFlow = (RowerPresetFlow) savedStateHandle.get("presetFlow");
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("presetFlow", presetFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"presetFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public RowerPresetFlow getPresetFlow() {
    // Returns null only for an instance lacking the key, which the readers and Builder never
    // produce.
    return (RowerPresetFlow) arguments.get("presetFlow");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A missing key yields an empty Bundle rather than an error.
    if (arguments.containsKey("presetFlow")) {
      RowerPresetFlow presetFlow = (RowerPresetFlow) arguments.get("presetFlow");
      // The presetFlow == null test sends a null down the Parcelable branch, since casting null
      // succeeds for any type; a non-null value goes to putSerializable when RowerPresetFlow
      // implements Serializable but not Parcelable, as an enum does.
      if (Parcelable.class.isAssignableFrom(RowerPresetFlow.class) || presetFlow == null) {
        __result.putParcelable("presetFlow", (Parcelable) Parcelable.class.cast(presetFlow));
      } else if (Serializable.class.isAssignableFrom(RowerPresetFlow.class)) {
        __result.putSerializable("presetFlow", (Serializable) Serializable.class.cast(presetFlow));
      } else {
        throw new UnsupportedOperationException(RowerPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle  __result = new SavedStateHandle();
    if (arguments.containsKey("presetFlow")) {
      RowerPresetFlow presetFlow = (RowerPresetFlow) arguments.get("presetFlow");
      if (Parcelable.class.isAssignableFrom(RowerPresetFlow.class) || presetFlow == null) {
        // Same type choice as toBundle, but the value goes into a new SavedStateHandle, where
        // fromSavedStateHandle reads it back under the same key.
        __result.set("presetFlow", (Parcelable) Parcelable.class.cast(presetFlow));
      } else if (Serializable.class.isAssignableFrom(RowerPresetFlow.class)) {
        __result.set("presetFlow", (Serializable) Serializable.class.cast(presetFlow));
      } else {
        throw new UnsupportedOperationException(RowerPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    RowerPresetFragmentArgs that = (RowerPresetFragmentArgs) object;
    // Key presence is compared first because getPresetFlow returns null for both a missing key and
    // a stored null, and those two states must not be equal.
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
    // With one field, the result is 31 * 1 + hash, so 31 plus the flow's hash, or 31 when the flow
    // is null.
    result = 31 * result + (getPresetFlow() != null ? getPresetFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RowerPresetFragmentArgs{"
        + "presetFlow=" + getPresetFlow()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance or from a required flow; build copies the
   * map, so a Builder can keep changing after it has produced an instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(RowerPresetFragmentArgs original) {
      // The maps are separate after copying, so calling setPresetFlow here leaves original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(RowerPresetFlow presetFlow) {
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presetFlow", presetFlow);
    }

    @NonNull
    public RowerPresetFragmentArgs build() {
      RowerPresetFragmentArgs result = new RowerPresetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPresetFlow(@NonNull RowerPresetFlow presetFlow) {
      // @NonNull is not enforced at runtime, so this check is what actually rejects null.
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presetFlow", presetFlow);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RowerPresetFlow getPresetFlow() {
      // Non-null only because both constructors always leave a non-null value in the map.
      return (RowerPresetFlow) arguments.get("presetFlow");
    }
  }
}
