/*
 * Holds the single required "target" string for the fitness-apps web view screen, stored in a
 * private map under the key "target". Instances come from a Bundle or a SavedStateHandle, which
 * are checked on read, or from the Builder. toBundle and toSavedStateHandle write the same key
 * back out, so a round trip gives an equal object. Every shown creation path either stores a
 * non-null target or throws IllegalArgumentException.
 */
package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FitnessAppsWebViewFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The only key used is "target", and every shown creation path puts it
   * in before the instance is returned.
   */
  private final HashMap arguments = new HashMap();

  private FitnessAppsWebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FitnessAppsWebViewFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to a Builder do not reach
    // an object it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FitnessAppsWebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FitnessAppsWebViewFragmentArgs __result = new FitnessAppsWebViewFragmentArgs();
    // The class loader is set before any read so the Bundle can unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(FitnessAppsWebViewFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both end in IllegalArgumentException, because there
    // is no default value to fall back on.
    if (bundle.containsKey("target")) {
      String target;
      target = bundle.getString("target");
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FitnessAppsWebViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FitnessAppsWebViewFragmentArgs __result = new FitnessAppsWebViewFragmentArgs();
    // Uses the same rules as fromBundle: an absent or null target throws.
    if (savedStateHandle.contains("target")) {
      String target;
      target = savedStateHandle.get("target");
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.set("target", target);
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
    FitnessAppsWebViewFragmentArgs that = (FitnessAppsWebViewFragmentArgs) object;
    // Two instances are equal only if the key is present in both maps or in neither, and the
    // target strings are equal or both null.
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: target "abc" gives 31 + "abc".hashCode(), and a null target gives 31. This matches
    // equals.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FitnessAppsWebViewFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this builder leave the original unchanged.
     */
    public Builder(FitnessAppsWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String target) {
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("target", target);
    }

    @NonNull
    public FitnessAppsWebViewFragmentArgs build() {
      FitnessAppsWebViewFragmentArgs result = new FitnessAppsWebViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTarget(@NonNull String target) {
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("target", target);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTarget() {
      return (String) arguments.get("target");
    }
  }
}
