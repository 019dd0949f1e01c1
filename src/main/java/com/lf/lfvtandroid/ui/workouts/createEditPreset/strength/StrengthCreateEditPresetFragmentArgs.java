/*
 * Carries one required navigation argument, a StrengthPresetFlow stored under the key
 * "presetFlow", between this class and the Bundle and SavedStateHandle forms that Android
 * navigation uses. fromBundle and fromSavedStateHandle read the value and reject it if it is
 * missing or null. toBundle and toSavedStateHandle write it back under the same key. Builder
 * creates an instance or copies one and replaces the value. Each of these reads or writes a raw
 * HashMap through the literal key "presetFlow", so that text must match everywhere.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.strength;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class StrengthCreateEditPresetFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the casts on read hold only because nothing but a
   * StrengthPresetFlow is ever put under "presetFlow".
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static factories, which fill the map themselves or throw before returning.
   */
  private StrengthCreateEditPresetFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries, so a later setPresetFlow on the builder does not change
   * an instance already built.
   */
  private StrengthCreateEditPresetFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StrengthCreateEditPresetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StrengthCreateEditPresetFragmentArgs __result = new StrengthCreateEditPresetFragmentArgs();
    // Bundle needs this app's class loader to unparcel a custom type such as StrengthPresetFlow
    // when get is called below.
    bundle.setClassLoader(StrengthCreateEditPresetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("presetFlow")) {
      StrengthPresetFlow presetFlow;
      // The check is on the class, not the value, so it gives the same result on every call; an
      // enum passes because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(StrengthPresetFlow.class) || Serializable.class.isAssignableFrom(StrengthPresetFlow.class)) {
        presetFlow = (StrengthPresetFlow) bundle.get("presetFlow");
      } else {
        throw new UnsupportedOperationException(StrengthPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null fails here, apart from the missing-key case below.
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("presetFlow", presetFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"presetFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  public static StrengthCreateEditPresetFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StrengthCreateEditPresetFragmentArgs __result = new StrengthCreateEditPresetFragmentArgs();
    if (savedStateHandle.contains("presetFlow")) {
      StrengthPresetFlow presetFlow;
      // SavedStateHandle.get is generic, so the cast happens in this assignment; unlike fromBundle
      // there is no Parcelable or Serializable check.
      presetFlow = savedStateHandle.get("presetFlow");
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("presetFlow", presetFlow);
    } else {
      throw new IllegalArgumentException("Required argument \"presetFlow\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public StrengthPresetFlow getPresetFlow() {
    // Every shown way of building an instance stores a non-null value under this key, so this does
    // not return null.
    return (StrengthPresetFlow) arguments.get("presetFlow");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("presetFlow")) {
      StrengthPresetFlow presetFlow = (StrengthPresetFlow) arguments.get("presetFlow");
      // Parcelable is tried first; a null value also takes this branch, because casting null
      // succeeds, and null is stored.
      if (Parcelable.class.isAssignableFrom(StrengthPresetFlow.class) || presetFlow == null) {
        __result.putParcelable("presetFlow", (Parcelable) Parcelable.class.cast(presetFlow));
      } else if (Serializable.class.isAssignableFrom(StrengthPresetFlow.class)) {
        __result.putSerializable("presetFlow", (Serializable) Serializable.class.cast(presetFlow));
      } else {
        throw new UnsupportedOperationException(StrengthPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("presetFlow")) {
      StrengthPresetFlow presetFlow = (StrengthPresetFlow) arguments.get("presetFlow");
      if (Parcelable.class.isAssignableFrom(StrengthPresetFlow.class) || presetFlow == null) {
        // Same branch order as toBundle, but the value goes into a new SavedStateHandle instead of
        // a Bundle.
        __result.set("presetFlow", (Parcelable) Parcelable.class.cast(presetFlow));
      } else if (Serializable.class.isAssignableFrom(StrengthPresetFlow.class)) {
        __result.set("presetFlow", (Serializable) Serializable.class.cast(presetFlow));
      } else {
        throw new UnsupportedOperationException(StrengthPresetFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    StrengthCreateEditPresetFragmentArgs that = (StrengthCreateEditPresetFragmentArgs) object;
    // Key presence is compared before the values, so an instance with the key mapped to null
    // differs from one without the key.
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
    // Uses the same value as equals, so equal instances hash alike; with a null value this gives
    // 31 * 1 + 0 = 31.
    result = 31 * result + (getPresetFlow() != null ? getPresetFlow().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StrengthCreateEditPresetFragmentArgs{"
        + "presetFlow=" + getPresetFlow()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Reads original.arguments directly, so a null original throws NullPointerException.
     */
    public Builder(StrengthCreateEditPresetFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StrengthPresetFlow presetFlow) {
      // The @NonNull annotation is not enforced at run time, so this check is what rejects null.
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("presetFlow", presetFlow);
    }

    @NonNull
    public StrengthCreateEditPresetFragmentArgs build() {
      StrengthCreateEditPresetFragmentArgs result = new StrengthCreateEditPresetFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPresetFlow(@NonNull StrengthPresetFlow presetFlow) {
      if (presetFlow == null) {
        throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns this, so calls can be chained before build().
      this.arguments.put("presetFlow", presetFlow);
      return this;
    }

    @NonNull
    public StrengthPresetFlow getPresetFlow() {
      return (StrengthPresetFlow) arguments.get("presetFlow");
    }
  }
}
