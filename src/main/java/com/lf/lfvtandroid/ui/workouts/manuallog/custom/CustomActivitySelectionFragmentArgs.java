/*
 * Carries one required navigation argument, a LocalActivity stored under the key "activity", for a
 * destination that implements NavArgs. fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write it out as a Parcelable or a Serializable, depending on which interface
 * LocalActivity implements. The nested Builder makes instances either from a non-null activity or
 * from a copy of another instance's map. equals, hashCode and toString look only at that one
 * entry.
 */
package com.lf.lfvtandroid.ui.workouts.manuallog.custom;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

public class CustomActivitySelectionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; "activity" is the only key read or written in this class.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which then fill the empty map themselves.
   */
  private CustomActivitySelectionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CustomActivitySelectionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CustomActivitySelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CustomActivitySelectionFragmentArgs __result = new CustomActivitySelectionFragmentArgs();
    // Sets the app's class loader before reading, so that a Parcelable LocalActivity can be
    // unmarshalled; the platform loader alone may not find app classes.
    bundle.setClassLoader(CustomActivitySelectionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activity")) {
      // This tests the declared class, not the value. If LocalActivity were neither Parcelable nor
      // Serializable, a present key would still end in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || Serializable.class.isAssignableFrom(LocalActivity.class)) {
        LocalActivity activity = (LocalActivity) bundle.get("activity");
        if (activity == null) {
          throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("activity", activity);
      } else {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CustomActivitySelectionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CustomActivitySelectionFragmentArgs __result = new CustomActivitySelectionFragmentArgs();
    // Unlike fromBundle, this sets no class loader and makes no type check; the typed get relies
    // on the stored value already being a LocalActivity.
    if (savedStateHandle.contains("activity")) {
      LocalActivity activity = savedStateHandle.get("activity");
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("activity", activity);
    } else {
      throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LocalActivity getActivity() {
    return (LocalActivity) arguments.get("activity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
      // A null value takes the Parcelable branch, since casting null succeeds. Parcelable also
      // wins when LocalActivity implements both interfaces.
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
        __result.putParcelable("activity", Parcelable.class.cast(activity));
      } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
        __result.putSerializable("activity", Serializable.class.cast(activity));
      } else {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
      // Uses the same branch order as toBundle, but sets the value into a fresh SavedStateHandle
      // instead.
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
        __result.set("activity", Parcelable.class.cast(activity));
      } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
        __result.set("activity", Serializable.class.cast(activity));
      } else {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CustomActivitySelectionFragmentArgs that = (CustomActivitySelectionFragmentArgs) object;
    // Key presence is compared first, so an instance with no entry never equals one that holds an
    // entry, even before the values are checked.
    if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
      return false;
    }
    if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: an activity whose hashCode is 5 gives 31 * 1 + 5 = 36; a missing activity gives 31.
    result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomActivitySelectionFragmentArgs{"
        + "activity=" + getActivity()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activity", activity);
    }

    /**
     * Copies the original's entries into the Builder's own map, and build copies them again, so
     * the Builder and the built instance never share a map.
     */
    public Builder(@NonNull CustomActivitySelectionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CustomActivitySelectionFragmentArgs build() {
      CustomActivitySelectionFragmentArgs result = new CustomActivitySelectionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActivity(@NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activity", activity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LocalActivity getActivity() {
      return (LocalActivity) arguments.get("activity");
    }
  }
}
