/*
 * Carries the one required navigation argument, a non-null LocalActivity stored under the key
 * "activity", and converts it to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle read the key and throw if it is missing or null, and the nested Builder
 * rejects null. So each instance that callers can obtain holds a non-null value. toBundle and
 * toSavedStateHandle write the value back under the same key, so a round trip gives back an equal
 * instance.
 */
package com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

public class CardioCreateEditPresetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. "activity" is the only key ever put, and only the private
   * no-argument constructor leaves it empty, and that constructor is only used inside the two
   * factory methods before the key is filled.
   */
  private final HashMap arguments = new HashMap();

  private CardioCreateEditPresetFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CardioCreateEditPresetFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so a later Builder.setActivity call
    // cannot change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CardioCreateEditPresetFragmentArgs fromBundle(Bundle bundle) {
    CardioCreateEditPresetFragmentArgs __result = new CardioCreateEditPresetFragmentArgs();
    // The bundle is given this class's loader before any value is read, so it can rebuild the
    // app's own LocalActivity type from its stored form.
    bundle.setClassLoader(CardioCreateEditPresetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activity")) {
      // This test is on the declared class, not on the value. If LocalActivity were neither
      // Parcelable nor Serializable, a present key would still end in
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || Serializable.class.isAssignableFrom(LocalActivity.class)) {
        // A value of any other type under "activity" makes this cast throw ClassCastException.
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
  public static CardioCreateEditPresetFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    CardioCreateEditPresetFragmentArgs __result = new CardioCreateEditPresetFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and skips the Parcelable/Serializable
    // check, and only casts what the handle returns.
    if (savedStateHandle.contains("activity")) {
      LocalActivity activity = (LocalActivity) savedStateHandle.get("activity");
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
  public LocalActivity getActivity() {
    // Non-null for every instance from the factories or a Builder, because each of them rejects
    // null.
    return (LocalActivity) arguments.get("activity");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
      // A null value also takes the Parcelable branch: Parcelable.class.cast(null) returns null,
      // so a null is stored rather than an exception thrown.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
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
    CardioCreateEditPresetFragmentArgs that = (CardioCreateEditPresetFragmentArgs) object;
    // Key presence is compared first because an absent key and a present key both feed the
    // null-safe value comparison below.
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
    // Only the activity contributes. For example, a null activity gives 31 * 1 + 0 = 31.
    result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardioCreateEditPresetFragmentArgs{"
        + "activity=" + getActivity()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activity", activity);
    }

    @SuppressWarnings("unchecked")
    public Builder(CardioCreateEditPresetFragmentArgs original) {
      // Copies the original's entries, so setActivity on this builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public CardioCreateEditPresetFragmentArgs build() {
      // No check is made here. Both Builder constructors already guarantee a non-null "activity"
      // entry.
      CardioCreateEditPresetFragmentArgs result = new CardioCreateEditPresetFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setActivity(@NonNull LocalActivity activity) {
      if (activity == null) {
        throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activity", activity);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public LocalActivity getActivity() {
      return (LocalActivity) arguments.get("activity");
    }
  }
}
