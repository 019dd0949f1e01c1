/*
 * Carries the single ElroZoDetail argument of the cardio history details screen between the places
 * navigation keeps it. fromBundle and fromSavedStateHandle read and validate the value, toBundle
 * and toSavedStateHandle write it back under the same key, and the nested Builder assembles an
 * instance from a value or from an existing instance. Every path that stores the value rejects
 * null, so each instance holds one non-null ElroZoDetail, which the getter, equals and hashCode
 * rely on.
 */
package com.lf.lfvtandroid.ui.history.historyDetails.cardio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Argument container for the cardio history details screen. Values sit in a raw map keyed by
 * argument name, and "elroZoDetail" is the only key used.
 */
public class ElroZoDetailsFragmentArgs implements NavArgs {
  /**
   * The map is raw, so every read casts the stored Object back to ElroZoDetail.
   */
  private final HashMap arguments = new HashMap();

  private ElroZoDetailsFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the builder's map, so changing a Builder after build()
   * does not alter the instance it already produced.
   */
  private ElroZoDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ElroZoDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ElroZoDetailsFragmentArgs __result = new ElroZoDetailsFragmentArgs();
    // Sets the class loader before any read so the bundle can unparcel ElroZoDetail, an app class,
    // when the value is fetched below.
    bundle.setClassLoader(ElroZoDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("elroZoDetail")) {
      // The type check comes before the read, so an unsupported type fails with
      // UnsupportedOperationException, not a ClassCastException. ElroZoDetail is fixed at
      // compile time, so the outcome is the same on every call.
      if (!Parcelable.class.isAssignableFrom(ElroZoDetail.class) && !Serializable.class.isAssignableFrom(ElroZoDetail.class)) {
        throw new UnsupportedOperationException(ElroZoDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns both parcelled and serialized values; a stored value of some other type
      // fails with ClassCastException at this cast.
      ElroZoDetail elroZoDetail = (ElroZoDetail) bundle.get("elroZoDetail");
      if (elroZoDetail == null) {
        throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("elroZoDetail", elroZoDetail);
    } else {
      // There is no default to fall back on, so an absent key is an error, never a null argument.
      throw new IllegalArgumentException("Required argument \"elroZoDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ElroZoDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ElroZoDetailsFragmentArgs __result = new ElroZoDetailsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and does no Parcelable or Serializable
    // check; it only rejects a missing key or a null value.
    if (savedStateHandle.contains("elroZoDetail")) {
      ElroZoDetail elroZoDetail = (ElroZoDetail) savedStateHandle.get("elroZoDetail");
      if (elroZoDetail == null) {
        throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("elroZoDetail", elroZoDetail);
    } else {
      throw new IllegalArgumentException("Required argument \"elroZoDetail\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ElroZoDetail getElroZoDetail() {
    // Every way to obtain an instance here stores a non-null value under this key, so the @NonNull
    // holds for instances built through this class.
    return (ElroZoDetail) arguments.get("elroZoDetail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("elroZoDetail")) {
      ElroZoDetail elroZoDetail = (ElroZoDetail) arguments.get("elroZoDetail");
      // The null test sends a null value to putParcelable, which stores a null entry; for a
      // non-null value the branch depends only on which interface ElroZoDetail implements, and
      // that is fixed at compile time.
      if (Parcelable.class.isAssignableFrom(ElroZoDetail.class) || elroZoDetail == null) {
        __result.putParcelable("elroZoDetail", (Parcelable) Parcelable.class.cast(elroZoDetail));
      } else if (Serializable.class.isAssignableFrom(ElroZoDetail.class)) {
        __result.putSerializable("elroZoDetail", (Serializable) Serializable.class.cast(elroZoDetail));
      } else {
        throw new UnsupportedOperationException(ElroZoDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("elroZoDetail")) {
      ElroZoDetail elroZoDetail = (ElroZoDetail) arguments.get("elroZoDetail");
      // Same routing as toBundle, so a bundle and a handle made from one instance hold the value
      // the same way under the same key.
      if (Parcelable.class.isAssignableFrom(ElroZoDetail.class) || elroZoDetail == null) {
        __result.set("elroZoDetail", (Parcelable) Parcelable.class.cast(elroZoDetail));
      } else if (Serializable.class.isAssignableFrom(ElroZoDetail.class)) {
        __result.set("elroZoDetail", (Serializable) Serializable.class.cast(elroZoDetail));
      } else {
        throw new UnsupportedOperationException(ElroZoDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ElroZoDetailsFragmentArgs that = (ElroZoDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key with a null value and one
    // lacking the key are unequal even though both getters return null.
    if (arguments.containsKey("elroZoDetail") != that.arguments.containsKey("elroZoDetail")) {
      return false;
    }
    return getElroZoDetail() != null ? getElroZoDetail().equals(that.getElroZoDetail()) : that.getElroZoDetail() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a value whose hashCode is 5 gives 31 * 1 + 5 = 36, and a missing value gives 31.
    result = 31 * result + (getElroZoDetail() != null ? getElroZoDetail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ElroZoDetailsFragmentArgs{"
        + "elroZoDetail=" + getElroZoDetail()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so later setter calls change only this builder and never the
     * original.
     */
    public Builder(@NonNull ElroZoDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ElroZoDetail elroZoDetail) {
      if (elroZoDetail == null) {
        throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elroZoDetail", elroZoDetail);
    }

    @NonNull
    public ElroZoDetailsFragmentArgs build() {
      ElroZoDetailsFragmentArgs result = new ElroZoDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setElroZoDetail(@NonNull ElroZoDetail elroZoDetail) {
      if (elroZoDetail == null) {
        throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("elroZoDetail", elroZoDetail);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ElroZoDetail getElroZoDetail() {
      return (ElroZoDetail) arguments.get("elroZoDetail");
    }
  }
}
