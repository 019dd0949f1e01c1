/*
 * Holds one boolean navigation argument, needUpdateRecommendationsOnMachine, in a map and converts
 * it to and from a Bundle and a SavedStateHandle. When the key is absent, the two readers store
 * true and the two writers write true. The Builder either copies an existing instance's map or
 * starts empty. build() copies that map into a new instance.
 */
package com.lf.lfvtandroid.ui.connect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DualPurposeSelectFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It is filled either by the factory methods or by copying a Builder's
   * map.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DualPurposeSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DualPurposeSelectFragmentArgs(HashMap argumentsMap) {
    // Copies entries rather than sharing the map, so later Builder setter calls do not change an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DualPurposeSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DualPurposeSelectFragmentArgs __result = new DualPurposeSelectFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(DualPurposeSelectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("needUpdateRecommendationsOnMachine")) {
      boolean needUpdateRecommendationsOnMachine = bundle.getBoolean("needUpdateRecommendationsOnMachine");
      __result.arguments.put("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
    } else {
      // An absent key yields the default. For example, an empty Bundle gives
      // getNeedUpdateRecommendationsOnMachine() == true.
      __result.arguments.put("needUpdateRecommendationsOnMachine", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DualPurposeSelectFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DualPurposeSelectFragmentArgs __result = new DualPurposeSelectFragmentArgs();
    if (savedStateHandle.contains("needUpdateRecommendationsOnMachine")) {
      // The handle's stored value is unboxed into a boolean here.
      boolean needUpdateRecommendationsOnMachine = savedStateHandle.get("needUpdateRecommendationsOnMachine");
      __result.arguments.put("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
    } else {
      __result.arguments.put("needUpdateRecommendationsOnMachine", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getNeedUpdateRecommendationsOnMachine() {
    // Casts and unboxes the map value, relying on the key being present. fromBundle and
    // fromSavedStateHandle always put it.
    return (boolean) arguments.get("needUpdateRecommendationsOnMachine");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("needUpdateRecommendationsOnMachine")) {
      boolean needUpdateRecommendationsOnMachine = (boolean) arguments.get("needUpdateRecommendationsOnMachine");
      __result.putBoolean("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
    } else {
      // Writes the same default true that the readers use, so a round trip through a Bundle keeps
      // the value.
      __result.putBoolean("needUpdateRecommendationsOnMachine", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("needUpdateRecommendationsOnMachine")) {
      boolean needUpdateRecommendationsOnMachine = (boolean) arguments.get("needUpdateRecommendationsOnMachine");
      __result.set("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
    } else {
      __result.set("needUpdateRecommendationsOnMachine", true);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DualPurposeSelectFragmentArgs that = (DualPurposeSelectFragmentArgs) object;
    // Key presence must match before the values are compared.
    if (arguments.containsKey("needUpdateRecommendationsOnMachine") != that.arguments.containsKey("needUpdateRecommendationsOnMachine")) {
      return false;
    }
    if (getNeedUpdateRecommendationsOnMachine() != that.getNeedUpdateRecommendationsOnMachine()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Gives 31 * 1 + 1 = 32 for true and 31 for false. This stays consistent with equals, which
    // compares only this value.
    result = 31 * result + (getNeedUpdateRecommendationsOnMachine() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DualPurposeSelectFragmentArgs{"
        + "needUpdateRecommendationsOnMachine=" + getNeedUpdateRecommendationsOnMachine()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(DualPurposeSelectFragmentArgs original) {
      // Copies the entries, so setter calls on this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public DualPurposeSelectFragmentArgs build() {
      // Each call builds a separate instance from the current map. Building again after more
      // setter calls does not alter earlier results.
      DualPurposeSelectFragmentArgs result = new DualPurposeSelectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNeedUpdateRecommendationsOnMachine(boolean needUpdateRecommendationsOnMachine) {
      this.arguments.put("needUpdateRecommendationsOnMachine", needUpdateRecommendationsOnMachine);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getNeedUpdateRecommendationsOnMachine() {
      // Reads from the Builder's own map, so it reflects the last setter call or the copied
      // original.
      return (boolean) arguments.get("needUpdateRecommendationsOnMachine");
    }
  }
}
