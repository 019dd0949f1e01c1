/*
 * Carries one required String argument, videoUrl, for a navigation destination and converts it
 * between a Bundle, a SavedStateHandle and a typed object. Every form shares a private HashMap
 * keyed by "videoUrl". fromBundle and fromSavedStateHandle fill that map and throw
 * IllegalArgumentException when the key is absent or maps to null. Builder fills the map from a
 * String or copies an existing instance. toBundle and toSavedStateHandle write the value back out,
 * and equals and hashCode depend only on it.
 */
package com.lf.lfvtandroid.ui.workouts.equipmentOnboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MachineInActionFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name. The no-arg constructor leaves it empty, so an instance
   * becomes usable only after a factory or the Builder stores "videoUrl".
   */
  private final HashMap arguments = new HashMap();

  private MachineInActionFragmentArgs() {
  }

  private MachineInActionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MachineInActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MachineInActionFragmentArgs __result = new MachineInActionFragmentArgs();
    // The class loader is set on the Bundle before it is read, so any parcelled content is
    // unmarshalled with this app's loader.
    bundle.setClassLoader(MachineInActionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("videoUrl")) {
      String videoUrl;
      videoUrl = bundle.getString("videoUrl");
      // A key that is present but holds null, for example after putString("videoUrl", null), is
      // rejected just like a missing key, only with a different message.
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("videoUrl", videoUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MachineInActionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MachineInActionFragmentArgs __result = new MachineInActionFragmentArgs();
    if (savedStateHandle.contains("videoUrl")) {
      String videoUrl;
      // SavedStateHandle.get is generic, so the stored value is cast to String on assignment. A
      // non-String stored under this key would fail with ClassCastException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoUrl() {
    // There is no null check here. Every public way of creating an instance stores a non-null
    // value, so the @NonNull promise holds for those instances.
    return (String) arguments.get("videoUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check copies the value only when it exists. Instances built through the factories or
    // the Builder always have it.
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MachineInActionFragmentArgs that = (MachineInActionFragmentArgs) object;
    // Comparing key presence first separates an instance missing the key from one holding it. Two
    // instances both missing it compare equal, because both getVideoUrl calls return null.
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
    // The hash starts at 1 and folds in the value's hash. For a missing value this gives 31 * 1 +
    // 0 = 31.
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MachineInActionFragmentArgs{"
        + "videoUrl=" + getVideoUrl()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MachineInActionFragmentArgs original) {
      // The entries are copied into the Builder's own map, so a later setVideoUrl changes only the
      // Builder and not the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String videoUrl) {
      if (videoUrl == null) {
        throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoUrl", videoUrl);
    }

    @NonNull
    public MachineInActionFragmentArgs build() {
      // The private constructor copies the Builder's map with putAll, so changing the Builder
      // after build() does not alter instances already built.
      MachineInActionFragmentArgs result = new MachineInActionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVideoUrl(@NonNull String videoUrl) {
      // The same explicit null check as in the constructor keeps a null from entering through the
      // setter despite @NonNull.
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
