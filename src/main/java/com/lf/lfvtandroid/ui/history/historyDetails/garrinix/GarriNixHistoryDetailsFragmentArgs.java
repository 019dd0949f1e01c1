/*
 * Holds the one required GarriNixHistoryDetail argument of a navigation destination, and moves it
 * between a Bundle, a SavedStateHandle and a typed getter. Instances come from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of those either stores a non-null value under
 * "garriNixHistoryDetail" or throws, so getGarriNixHistoryDetail on such an instance returns a
 * non-null detail. toBundle and toSavedStateHandle write the value back under the same key, trying
 * Parcelable before Serializable.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.garrinix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments for the coach GPS history details screen. The single entry is stored under the key
 * "garriNixHistoryDetail", and the same key is used for the map, the Bundle and the
 * SavedStateHandle, so renaming it in one place means renaming it in all of them.
 */
public class GarriNixHistoryDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, whose only key is "garriNixHistoryDetail". Once a factory
   * or the Builder has filled it, no member of this class changes it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. Only the two static factories use it, and each fills the map or throws
   * before returning.
   */
  private GarriNixHistoryDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GarriNixHistoryDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the Builder's map, so a later Builder setter call does
    // not change an instance already built. The detail object itself is shared by reference.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GarriNixHistoryDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GarriNixHistoryDetailsFragmentArgs __result = new GarriNixHistoryDetailsFragmentArgs();
    // Sets the class loader before reading so the Bundle can unparcel GarriNixHistoryDetail.
    // Without it, the Bundle's default loader may not find the class when reading the value.
    bundle.setClassLoader(GarriNixHistoryDetailsFragmentArgs.class.getClassLoader());
    // Checks run in this order: a missing key fails with the "missing" message, a key holding null
    // fails with the "non-null" message, and only a non-null value is stored.
    if (bundle.containsKey("garriNixHistoryDetail")) {
      // This test looks at the class, not the value. It gives the same result on every call, so if
      // the class implemented neither interface, every read would end in
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(GarriNixHistoryDetail.class) || Serializable.class.isAssignableFrom(GarriNixHistoryDetail.class)) {
        // Bundle.get returns Object, so a value of another type under this key fails here with a
        // ClassCastException instead of one of the messages below.
        GarriNixHistoryDetail garriNixHistoryDetail = (GarriNixHistoryDetail) bundle.get("garriNixHistoryDetail");
        if (garriNixHistoryDetail == null) {
          throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("garriNixHistoryDetail", garriNixHistoryDetail);
      } else {
        throw new UnsupportedOperationException(GarriNixHistoryDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"garriNixHistoryDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GarriNixHistoryDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GarriNixHistoryDetailsFragmentArgs __result = new GarriNixHistoryDetailsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and skips the Parcelable/Serializable
    // test. It checks only presence and non-null.
    if (savedStateHandle.contains("garriNixHistoryDetail")) {
      GarriNixHistoryDetail garriNixHistoryDetail = savedStateHandle.get("garriNixHistoryDetail");
      if (garriNixHistoryDetail == null) {
        throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("garriNixHistoryDetail", garriNixHistoryDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"garriNixHistoryDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public GarriNixHistoryDetail getGarriNixHistoryDetail() {
    return (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("garriNixHistoryDetail")) {
      GarriNixHistoryDetail garriNixHistoryDetail = (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
      // Parcelable is tried first, so a class that implements both interfaces is written with
      // putParcelable. A null value would also take this branch.
      if (Parcelable.class.isAssignableFrom(GarriNixHistoryDetail.class) || garriNixHistoryDetail == null) {
        __result.putParcelable("garriNixHistoryDetail", Parcelable.class.cast(garriNixHistoryDetail));
      } else if (Serializable.class.isAssignableFrom(GarriNixHistoryDetail.class)) {
        __result.putSerializable("garriNixHistoryDetail", Serializable.class.cast(garriNixHistoryDetail));
      } else {
        throw new UnsupportedOperationException(GarriNixHistoryDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("garriNixHistoryDetail")) {
      GarriNixHistoryDetail garriNixHistoryDetail = (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
      // Uses the same branch order as toBundle, so both targets hold the value under the same
      // type.
      if (Parcelable.class.isAssignableFrom(GarriNixHistoryDetail.class) || garriNixHistoryDetail == null) {
        __result.set("garriNixHistoryDetail", Parcelable.class.cast(garriNixHistoryDetail));
      } else if (Serializable.class.isAssignableFrom(GarriNixHistoryDetail.class)) {
        __result.set("garriNixHistoryDetail", Serializable.class.cast(garriNixHistoryDetail));
      } else {
        throw new UnsupportedOperationException(GarriNixHistoryDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    GarriNixHistoryDetailsFragmentArgs that = (GarriNixHistoryDetailsFragmentArgs) object;
    // If the key is present on one side and absent on the other, the instances are unequal before
    // any values are compared.
    if (arguments.containsKey("garriNixHistoryDetail") != that.arguments.containsKey("garriNixHistoryDetail")) {
      return false;
    }
    // Uses GarriNixHistoryDetail.equals, so two instances that hold equal but distinct detail
    // objects compare equal.
    if (getGarriNixHistoryDetail() != null ? !getGarriNixHistoryDetail().equals(that.getGarriNixHistoryDetail()) : that.getGarriNixHistoryDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a detail with hash h gives 31 + h, and a null detail gives 31. This matches
    // equals, because both depend only on the stored value.
    result = 31 * result + (getGarriNixHistoryDetail() != null ? getGarriNixHistoryDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GarriNixHistoryDetailsFragmentArgs{"
        + "garriNixHistoryDetail=" + getGarriNixHistoryDetail()
        + "}";
  }

  /**
   * Mutable helper that fills its own map and passes it to the private constructor, which copies
   * it. One Builder can therefore produce several instances, each holding the value set at the
   * time of its build() call.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GarriNixHistoryDetailsFragmentArgs original) {
      // Copies every entry of an existing instance, so editing this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
      // @NonNull is not enforced at run time, so this explicit check is what rejects null with an
      // IllegalArgumentException.
      if (garriNixHistoryDetail == null) {
        throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("garriNixHistoryDetail", garriNixHistoryDetail);
    }

    @NonNull
    public GarriNixHistoryDetailsFragmentArgs build() {
      GarriNixHistoryDetailsFragmentArgs result = new GarriNixHistoryDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGarriNixHistoryDetail(@NonNull GarriNixHistoryDetail garriNixHistoryDetail) {
      if (garriNixHistoryDetail == null) {
        throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("garriNixHistoryDetail", garriNixHistoryDetail);
      // Returns this Builder so calls chain, as in new
      // Builder(a).setGarriNixHistoryDetail(b).build().
      return this;
    }

    @NonNull
    public GarriNixHistoryDetail getGarriNixHistoryDetail() {
      return (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
    }
  }
}
