/*
 * Holds the one required string argument "name" for a navigation destination, kept in a raw
 * HashMap under the key "name". Instances come from fromBundle or fromSavedStateHandle, which
 * throw IllegalArgumentException when the key is absent or its value is null, or from Builder,
 * which applies the same null check. toBundle and toSavedStateHandle write the value back under
 * the same key, so a round trip rebuilds an equal instance. equals, hashCode and toString look
 * only at that name.
 */
package com.lf.lfvtandroid.ui.ixvoria.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BottomSheetCoachFilterFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private BottomSheetCoachFilterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BottomSheetCoachFilterFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later setName calls on the
    // Builder do not change an instance it has already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BottomSheetCoachFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetCoachFilterFragmentArgs __result = new BottomSheetCoachFilterFragmentArgs();
    // Sets the class loader the bundle uses to unparcel its contents, before any key is read.
    bundle.setClassLoader(BottomSheetCoachFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      // A key that is present but holds null is rejected the same way as a missing key, so getName
      // never returns null on an instance built here.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static BottomSheetCoachFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomSheetCoachFilterFragmentArgs __result = new BottomSheetCoachFilterFragmentArgs();
    if (savedStateHandle.contains("name")) {
      String name;
      // The generic get is assigned to a String, so a stored value of another type fails with
      // ClassCastException rather than the IllegalArgumentException below.
      name = savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getName() {
    // Returns null only if the map lacks "name", which neither factory nor Builder(String) allows.
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guard writes nothing for an absent key, giving an empty Bundle rather than a null entry.
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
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
    BottomSheetCoachFilterFragmentArgs that = (BottomSheetCoachFilterFragmentArgs) object;
    // Key presence is compared first, then the values, which may each be null only when the key is
    // absent.
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, name "a" gives 31 * 1 + 97 = 128, since "a".hashCode() is 97.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetCoachFilterFragmentArgs{"
        + "name=" + getName()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setName on this builder leaves the original unchanged.
     */
    public Builder(BottomSheetCoachFilterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public BottomSheetCoachFilterFragmentArgs build() {
      // The constructor copies the map, so the builder can keep changing and build again without
      // affecting results it has already returned.
      BottomSheetCoachFilterFragmentArgs result = new BottomSheetCoachFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      // Applies the same null rule as the constructor, so a built instance always has a non-null
      // name.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
