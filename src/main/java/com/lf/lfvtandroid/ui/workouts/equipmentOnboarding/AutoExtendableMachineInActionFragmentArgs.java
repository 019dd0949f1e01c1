/*
 * Carries the single required string argument "videoUrl" for a navigation destination, held in a
 * raw HashMap keyed by argument name. Instances come from fromBundle or fromSavedStateHandle,
 * which throw IllegalArgumentException when the key is absent or maps to null, or from Builder.
 * toBundle and toSavedStateHandle write the value back under the same key, so a round trip gives
 * an equal instance. equals and hashCode look only at videoUrl.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AutoExtendableMachineInActionFragmentArgs implements NavArgs {
  /**
   * Only "videoUrl" is ever stored; each creation path either puts a non-null value for it or
   * throws first.
   */
  private final HashMap arguments = new HashMap<>();

  /**
   * Used only by the two static factories, which fill the map right after construction.
   */
  private AutoExtendableMachineInActionFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later Builder.setVideoUrl calls do not
   * change an already built instance.
   */
  private AutoExtendableMachineInActionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoExtendableMachineInActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutoExtendableMachineInActionFragmentArgs __result = new AutoExtendableMachineInActionFragmentArgs();
    // Sets the app's class loader on the bundle before any key is read from it.
    bundle.setClassLoader(AutoExtendableMachineInActionFragmentArgs.class.getClassLoader());
    // Presence and nullness are checked separately: an absent key gives the "missing" exception, a
    // key mapped to null gives the "non-null" one.
    if (bundle.containsKey("videoUrl")) {
      String videoUrl;
      videoUrl = bundle.getString("videoUrl");
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoExtendableMachineInActionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AutoExtendableMachineInActionFragmentArgs __result = new AutoExtendableMachineInActionFragmentArgs();
    if (savedStateHandle.contains("videoUrl")) {
      String videoUrl;
      // The generic get is assigned to String, so a non-String value stored under "videoUrl" fails
      // with ClassCastException here.
      videoUrl = savedStateHandle.get("videoUrl");
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getVideoUrl() {
    // Can return null only if the map lacks the key, which the factories and Builder prevent.
    return (String) arguments.get("videoUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The value is written only when present, and for any built instance it is, so
    // fromBundle(toBundle()) yields an equal instance.
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.putString("videoUrl", videoUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.set("videoUrl", videoUrl);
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
    AutoExtendableMachineInActionFragmentArgs that = (AutoExtendableMachineInActionFragmentArgs) object;
    // Key presence is compared first, so an absent key and a key mapped to null are not equal,
    // even though getVideoUrl returns null for both.
    if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
      return false;
    }
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and folded once with 31; an instance with hash h for its URL gives 31 + h,
    // which matches equals because equal URLs hash alike.
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AutoExtendableMachineInActionFragmentArgs{"
        + "videoUrl=" + getVideoUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap<>();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AutoExtendableMachineInActionFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String videoUrl) {
      // The @NonNull annotation is not enforced at runtime, hence the explicit null check.
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
    }

    @NonNull
    public AutoExtendableMachineInActionFragmentArgs build() {
      // The private constructor copies the map, so one Builder can build several independent
      // instances.
      AutoExtendableMachineInActionFragmentArgs result = new AutoExtendableMachineInActionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVideoUrl(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVideoUrl() {
      return (String) arguments.get("videoUrl");
    }
  }
}
