/*
 * Holds the single required boolean argument isFromCoach in a map keyed by its name, and converts
 * it to and from a Bundle or a SavedStateHandle. Instances are created only by fromBundle,
 * fromSavedStateHandle or Builder, and each of these stores the key, so every instance has
 * isFromCoach set. Both readers throw IllegalArgumentException when the key is absent, because no
 * default value exists.
 */
package com.lf.lfvtandroid.ui.connect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProximityLoginFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; the private constructor copies the Builder's map,
   * so later Builder changes do not reach an instance that has already been built.
   */
  private final HashMap arguments = new HashMap();

  private ProximityLoginFragmentArgs() {
  }

  private ProximityLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProximityLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProximityLoginFragmentArgs __result = new ProximityLoginFragmentArgs();
    bundle.setClassLoader(ProximityLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromCoach")) {
      boolean isFromCoach;
      // Bundle.getBoolean returns false instead of failing when the key holds a non-boolean value,
      // so a wrongly typed entry reads as false.
      isFromCoach = bundle.getBoolean("isFromCoach");
      __result.arguments.put("isFromCoach", isFromCoach);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromCoach\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProximityLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProximityLoginFragmentArgs __result = new ProximityLoginFragmentArgs();
    if (savedStateHandle.contains("isFromCoach")) {
      boolean isFromCoach;
      // get returns a boxed value; a stored null throws NullPointerException on unboxing, and a
      // value of another type throws ClassCastException.
      isFromCoach = savedStateHandle.get("isFromCoach");
      __result.arguments.put("isFromCoach", isFromCoach);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromCoach\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsFromCoach() {
    return (boolean) arguments.get("isFromCoach");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // This is always true for instances of this class, so the resulting Bundle always carries
    // isFromCoach and can be read back by fromBundle.
    if (arguments.containsKey("isFromCoach")) {
      boolean isFromCoach = (boolean) arguments.get("isFromCoach");
      __result.putBoolean("isFromCoach", isFromCoach);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromCoach")) {
      boolean isFromCoach = (boolean) arguments.get("isFromCoach");
      __result.set("isFromCoach", isFromCoach);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProximityLoginFragmentArgs that = (ProximityLoginFragmentArgs) object;
    if (arguments.containsKey("isFromCoach") != that.arguments.containsKey("isFromCoach")) {
      return false;
    }
    if (getIsFromCoach() != that.getIsFromCoach()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, the hash is 31 * 1 + 1 = 32 when isFromCoach is true and 31 when it is
    // false, which matches equals because both depend on the same single value.
    result = 31 * result + (getIsFromCoach() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProximityLoginFragmentArgs{"
        + "isFromCoach=" + getIsFromCoach()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so calling setIsFromCoach on this Builder leaves original
     * unchanged.
     */
    public Builder(ProximityLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isFromCoach) {
      this.arguments.put("isFromCoach", isFromCoach);
    }

    @NonNull
    public ProximityLoginFragmentArgs build() {
      ProximityLoginFragmentArgs result = new ProximityLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromCoach(boolean isFromCoach) {
      arguments.put("isFromCoach", isFromCoach);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromCoach() {
      return (boolean) arguments.get("isFromCoach");
    }
  }
}
