/*
 * Wraps the single required navigation argument, an InternetLoginDevice, stored in a HashMap under
 * the key "internetLoginDevice". fromBundle and fromSavedStateHandle read that key and reject a
 * missing or null value, and toBundle and toSavedStateHandle write it back. The Builder assembles
 * an instance either from a device or from an existing instance. equals, hashCode and toString all
 * go through the stored device, so two instances with equal devices compare equal.
 */
package com.lf.lfvtandroid.ui.workouts.internetWelraVex;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class InternetWelraVexFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "internetLoginDevice" is the only key used, and every factory
   * and Builder path shown stores a non-null value under it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static factories, which fill the map only after their checks pass.
   */
  private InternetWelraVexFragmentArgs() {
  }

  /**
   * putAll copies the mappings into this instance's own map, so later Builder changes do not alter
   * an instance already built; the device object itself is shared, not copied.
   */
  private InternetWelraVexFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetWelraVexFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InternetWelraVexFragmentArgs __result = new InternetWelraVexFragmentArgs();
    // Lets the Bundle resolve InternetLoginDevice through this class's loader when it unparcels
    // stored values.
    bundle.setClassLoader(InternetWelraVexFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("internetLoginDevice")) {
      // Both sides test the fixed class InternetLoginDevice, so this branch is taken the same way
      // on every call; if neither holds, the UnsupportedOperationException below is thrown even
      // when the key is present.
      if (Parcelable.class.isAssignableFrom(InternetLoginDevice.class) || Serializable.class.isAssignableFrom(InternetLoginDevice.class)) {
        // Bundle.get returns Object; a value of another type under this key fails here with
        // ClassCastException.
        InternetLoginDevice internetLoginDevice = (InternetLoginDevice) bundle.get("internetLoginDevice");
        // A present key holding null gets its own message, distinct from the missing-key error
        // below.
        if (internetLoginDevice == null) {
          throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("internetLoginDevice", internetLoginDevice);
      } else {
        throw new UnsupportedOperationException(InternetLoginDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"internetLoginDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetWelraVexFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InternetWelraVexFragmentArgs __result = new InternetWelraVexFragmentArgs();
    // Unlike fromBundle, there is no class loader or Parcelable/Serializable check here; only
    // presence and non-null are enforced.
    if (savedStateHandle.contains("internetLoginDevice")) {
      InternetLoginDevice internetLoginDevice = (InternetLoginDevice) savedStateHandle.get("internetLoginDevice");
      if (internetLoginDevice == null) {
        throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("internetLoginDevice", internetLoginDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"internetLoginDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public InternetLoginDevice getInternetLoginDevice() {
    // Non-null for instances built by the shown factories or Builder, since each stores the key.
    return (InternetLoginDevice) arguments.get("internetLoginDevice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent key yields an empty Bundle rather than an error.
    if (arguments.containsKey("internetLoginDevice")) {
      InternetLoginDevice internetLoginDevice = (InternetLoginDevice) arguments.get("internetLoginDevice");
      // A null value also takes this branch, because Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(InternetLoginDevice.class) || internetLoginDevice == null) {
        __result.putParcelable("internetLoginDevice", (Parcelable) Parcelable.class.cast(internetLoginDevice));
      } else if (Serializable.class.isAssignableFrom(InternetLoginDevice.class)) {
        __result.putSerializable("internetLoginDevice", (Serializable) Serializable.class.cast(internetLoginDevice));
      } else {
        throw new UnsupportedOperationException(InternetLoginDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing into a new SavedStateHandle instead.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("internetLoginDevice")) {
      InternetLoginDevice internetLoginDevice = (InternetLoginDevice) arguments.get("internetLoginDevice");
      if (Parcelable.class.isAssignableFrom(InternetLoginDevice.class) || internetLoginDevice == null) {
        __result.set("internetLoginDevice", (Parcelable) Parcelable.class.cast(internetLoginDevice));
      } else if (Serializable.class.isAssignableFrom(InternetLoginDevice.class)) {
        __result.set("internetLoginDevice", (Serializable) Serializable.class.cast(internetLoginDevice));
      } else {
        throw new UnsupportedOperationException(InternetLoginDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    InternetWelraVexFragmentArgs that = (InternetWelraVexFragmentArgs) object;
    // Presence must match first, so one instance with the key and one without are unequal even if
    // both read null.
    if (arguments.containsKey("internetLoginDevice") != that.arguments.containsKey("internetLoginDevice")) {
      return false;
    }
    // Equality of the device is delegated to InternetLoginDevice.equals.
    if (getInternetLoginDevice() != null ? !getInternetLoginDevice().equals(that.getInternetLoginDevice()) : that.getInternetLoginDevice() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a device hash of 5 this gives 31 * 1 + 5 = 36; a missing device gives 31.
    result = 31 * result + (getInternetLoginDevice() != null ? getInternetLoginDevice().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InternetWelraVexFragmentArgs{"
        + "internetLoginDevice=" + getInternetLoginDevice()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull InternetLoginDevice internetLoginDevice) {
      if (internetLoginDevice == null) {
        throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internetLoginDevice", internetLoginDevice);
    }

    /**
     * Copies the original's entries, so setInternetLoginDevice on this Builder leaves the original
     * unchanged.
     */
    public Builder(@NonNull InternetWelraVexFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public InternetWelraVexFragmentArgs build() {
      // The private constructor copies the map, so this Builder can keep being changed and reused
      // after build.
      InternetWelraVexFragmentArgs result = new InternetWelraVexFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInternetLoginDevice(@NonNull InternetLoginDevice internetLoginDevice) {
      if (internetLoginDevice == null) {
        throw new IllegalArgumentException("Argument \"internetLoginDevice\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("internetLoginDevice", internetLoginDevice);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public InternetLoginDevice getInternetLoginDevice() {
      return (InternetLoginDevice) arguments.get("internetLoginDevice");
    }
  }
}
