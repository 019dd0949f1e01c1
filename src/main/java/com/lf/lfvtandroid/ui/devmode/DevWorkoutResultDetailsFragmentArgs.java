/*
 * Carries the single required int argument machineType for the dev workout result details screen,
 * kept in a raw map keyed by the argument name. Instances come from fromBundle or
 * fromSavedStateHandle, which throw when the key is absent, or from Builder.build. They go back
 * out through toBundle or toSavedStateHandle under the same key. equals, hashCode and toString all
 * read the value through getMachineType, which unboxes it without a check.
 */
package com.lf.lfvtandroid.ui.devmode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DevWorkoutResultDetailsFragmentArgs implements NavArgs {
  /**
   * Holds only the machineType entry, and every public way of creating an instance puts it, so
   * getMachineType can unbox it directly.
   */
  private final HashMap arguments = new HashMap();

  private DevWorkoutResultDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DevWorkoutResultDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DevWorkoutResultDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DevWorkoutResultDetailsFragmentArgs __result = new DevWorkoutResultDetailsFragmentArgs();
    // Set so that any Parcelable values in the bundle are unmarshalled with this app's classes;
    // the int argument itself needs no class loading.
    bundle.setClassLoader(DevWorkoutResultDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("machineType")) {
      int machineType;
      machineType = bundle.getInt("machineType");
      __result.arguments.put("machineType", machineType);
    } else {
      // The argument has no default, so a navigation that omits machineType fails here rather than
      // later inside getMachineType.
      throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DevWorkoutResultDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DevWorkoutResultDetailsFragmentArgs __result = new DevWorkoutResultDetailsFragmentArgs();
    if (savedStateHandle.contains("machineType")) {
      int machineType;
      machineType = savedStateHandle.get("machineType");
      __result.arguments.put("machineType", machineType);
    } else {
      throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getMachineType() {
    return (int) arguments.get("machineType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guard leaves the bundle empty instead of failing if the map ever lacks the
    // key.
    if (arguments.containsKey("machineType")) {
      int machineType = (int) arguments.get("machineType");
      __result.putInt("machineType", machineType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("machineType")) {
      int machineType = (int) arguments.get("machineType");
      __result.set("machineType", machineType);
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
    DevWorkoutResultDetailsFragmentArgs that = (DevWorkoutResultDetailsFragmentArgs) object;
    // Presence of the key is compared first and then the unboxed values, so two instances both
    // holding machineType 3 are equal.
    if (arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
      return false;
    }
    if (getMachineType() != that.getMachineType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With the seed of 1, machineType 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getMachineType();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "DevWorkoutResultDetailsFragmentArgs{"
        + "machineType=" + getMachineType()
        + "}";
  }

  /**
   * Starts either from a machineType or from an existing instance's map. build passes its map to
   * the private constructor, which copies it, so the same builder can keep being changed and used
   * again.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DevWorkoutResultDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int machineType) {
      this.arguments.put("machineType", machineType);
    }

    @NonNull
    public DevWorkoutResultDetailsFragmentArgs build() {
      DevWorkoutResultDetailsFragmentArgs result = new DevWorkoutResultDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMachineType(int machineType) {
      this.arguments.put("machineType", machineType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getMachineType() {
      return (int) arguments.get("machineType");
    }
  }
}
