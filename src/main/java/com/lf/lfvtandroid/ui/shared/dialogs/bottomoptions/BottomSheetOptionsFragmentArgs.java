/*
 * Carries the one required "options" value, a BottomOptions, for a navigation destination, kept in
 * a map under the key "options". The static fromBundle and fromSavedStateHandle read it in and
 * throw IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write it back out as a Parcelable or a Serializable, chosen by which
 * interface BottomOptions implements. The nested Builder makes instances in code under the same
 * non-null rule, and equals and hashCode depend only on the options value.
 */
package com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetOptionsFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, keyed "options". Because the map is raw, every read casts the value
   * back to BottomOptions.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map right after construction.
   */
  private BottomSheetOptionsFragmentArgs() {
  }

  /**
   * Copies the Builder's entries into this object's own map, so later Builder.setOptions calls do
   * not change an instance already built. The BottomOptions object itself is shared, not copied.
   */
  @SuppressWarnings("unchecked")
  private BottomSheetOptionsFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BottomSheetOptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetOptionsFragmentArgs __result = new BottomSheetOptionsFragmentArgs();
    // The Bundle must be able to load BottomOptions, an app class, when it unmarshals the value,
    // so the class loader is set before any read.
    bundle.setClassLoader(BottomSheetOptionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("options")) {
      // This tests the BottomOptions class, not the stored value. If the class implements neither
      // interface, the read is refused with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BottomOptions.class) || Serializable.class.isAssignableFrom(BottomOptions.class)) {
        BottomOptions options = (BottomOptions) bundle.get("options");
        if (options == null) {
          throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("options", options);
      } else {
        throw new UnsupportedOperationException(BottomOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BottomSheetOptionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomSheetOptionsFragmentArgs __result = new BottomSheetOptionsFragmentArgs();
    // Unlike fromBundle, no class loader or interface check happens here. A stored value of
    // another type fails with a ClassCastException when it is assigned to the BottomOptions local.
    if (savedStateHandle.contains("options")) {
      BottomOptions options = savedStateHandle.get("options");
      if (options == null) {
        throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("options", options);
    } else {
      throw new IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Every shown factory and Builder path rejects a null options value, so instances built through
   * them return a non-null value here.
   */
  @NonNull
  public BottomOptions getOptions() {
    return (BottomOptions) arguments.get("options");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("options")) {
      BottomOptions options = (BottomOptions) arguments.get("options");
      // Parcelable is tried first, and a null value also takes this branch. Serializable is used
      // only when BottomOptions is not Parcelable.
      if (Parcelable.class.isAssignableFrom(BottomOptions.class) || options == null) {
        __result.putParcelable("options", (Parcelable) Parcelable.class.cast(options));
      } else if (Serializable.class.isAssignableFrom(BottomOptions.class)) {
        __result.putSerializable("options", (Serializable) Serializable.class.cast(options));
      } else {
        throw new UnsupportedOperationException(BottomOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("options")) {
      BottomOptions options = (BottomOptions) arguments.get("options");
      if (Parcelable.class.isAssignableFrom(BottomOptions.class) || options == null) {
        __result.set("options", (Parcelable) Parcelable.class.cast(options));
      } else if (Serializable.class.isAssignableFrom(BottomOptions.class)) {
        __result.set("options", (Serializable) Serializable.class.cast(options));
      } else {
        throw new UnsupportedOperationException(BottomOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    BottomSheetOptionsFragmentArgs that = (BottomSheetOptionsFragmentArgs) object;
    // Key presence is compared before the values, so two instances differ if only one of them
    // holds the key.
    if (arguments.containsKey("options") != that.arguments.containsKey("options")) {
      return false;
    }
    if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With an options hash of h this gives 31 * 1 + h = 31 + h, and a null value gives 31. This
    // stays consistent with equals, which compares only options.
    result = 31 * result + (getOptions() != null ? getOptions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetOptionsFragmentArgs{"
        + "options=" + getOptions()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * The options value is required up front, so a Builder never exists without one.
     */
    public Builder(@NonNull BottomOptions options) {
      if (options == null) {
        throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("options", options);
    }

    /**
     * Copies every entry of an existing instance, sharing the same BottomOptions reference, so
     * callers can change one value and build a new instance.
     */
    public Builder(@NonNull BottomSheetOptionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BottomSheetOptionsFragmentArgs build() {
      BottomSheetOptionsFragmentArgs result = new BottomSheetOptionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOptions(@NonNull BottomOptions options) {
      if (options == null) {
        throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("options", options);
      return this;
    }

    @NonNull
    public BottomOptions getOptions() {
      return (BottomOptions) arguments.get("options");
    }
  }
}
