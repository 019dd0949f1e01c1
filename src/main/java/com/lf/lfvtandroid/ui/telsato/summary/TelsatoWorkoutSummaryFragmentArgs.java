/*
 * Carries the one workout summary given to the telsato workout summary screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * read and check the "telsatoWorkoutSummary" key and fill a fresh instance. toBundle and
 * toSavedStateHandle write the value back under the same key. Builder creates a new instance or
 * edits a copy of one, and build copies its map into the result. equals, hashCode and toString all
 * read the value through getTelsatoWorkoutSummary.
 */
package com.lf.lfvtandroid.ui.telsato.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds one required argument, "telsatoWorkoutSummary", for the telsato workout summary screen.
 * There is no default: a missing key or a null value throws in every entry point.
 */
public class TelsatoWorkoutSummaryFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name and only "telsatoWorkoutSummary" is ever put. Every path
   * that fills it rejects null, so a built instance holds a non-null summary.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which put the checked value into the map after
   * construction.
   */
  private TelsatoWorkoutSummaryFragmentArgs() {
  }

  /**
   * putAll copies the map's entries, so later builder calls don't change an instance already
   * built. The summary object itself is shared, not cloned.
   */
  private TelsatoWorkoutSummaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static TelsatoWorkoutSummaryFragmentArgs fromBundle(Bundle bundle) {
    TelsatoWorkoutSummaryFragmentArgs __result = new TelsatoWorkoutSummaryFragmentArgs();
    // The class loader must be set before any read, so the Bundle can rebuild a
    // TelsatoWorkoutSummary from its parceled form. Without it, unparceling an app class can fail
    // with ClassNotFoundException.
    bundle.setClassLoader(TelsatoWorkoutSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("telsatoWorkoutSummary")) {
      // The type check runs at run time. If TelsatoWorkoutSummary stops implementing Parcelable or
      // Serializable, this throws even when the key is present.
      if (Parcelable.class.isAssignableFrom(TelsatoWorkoutSummary.class) || Serializable.class.isAssignableFrom(TelsatoWorkoutSummary.class)) {
        // bundle.get returns Object, so a value of another type stored under this key fails here
        // with ClassCastException.
        TelsatoWorkoutSummary telsatoWorkoutSummary = (TelsatoWorkoutSummary) bundle.get("telsatoWorkoutSummary");
        // The key can be present with a null value, for example after putParcelable(key, null), so
        // presence alone is not enough.
        if (telsatoWorkoutSummary == null) {
          throw new IllegalArgumentException("Argument \"telsatoWorkoutSummary\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("telsatoWorkoutSummary", telsatoWorkoutSummary);
      } else {
        throw new UnsupportedOperationException(TelsatoWorkoutSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"telsatoWorkoutSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static TelsatoWorkoutSummaryFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    TelsatoWorkoutSummaryFragmentArgs __result = new TelsatoWorkoutSummaryFragmentArgs();
    // Same rules as fromBundle, but with no class loader step and no Parcelable or Serializable
    // check before the cast below.
    if (savedStateHandle.contains("telsatoWorkoutSummary")) {
      TelsatoWorkoutSummary telsatoWorkoutSummary = (TelsatoWorkoutSummary) savedStateHandle.get("telsatoWorkoutSummary");
      if (telsatoWorkoutSummary == null) {
        throw new IllegalArgumentException("Argument \"telsatoWorkoutSummary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("telsatoWorkoutSummary", telsatoWorkoutSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"telsatoWorkoutSummary\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public TelsatoWorkoutSummary getTelsatoWorkoutSummary() {
    // Returns null only if the map lacks the key, which no construction path in this class allows.
    return (TelsatoWorkoutSummary) arguments.get("telsatoWorkoutSummary");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For any built instance this is true, so the returned Bundle always holds the key.
    if (arguments.containsKey("telsatoWorkoutSummary")) {
      TelsatoWorkoutSummary telsatoWorkoutSummary = (TelsatoWorkoutSummary) arguments.get("telsatoWorkoutSummary");
      // Parcelable is tried first. A null value also takes this branch, because
      // Parcelable.class.cast(null) returns null instead of throwing.
      if (Parcelable.class.isAssignableFrom(TelsatoWorkoutSummary.class) || telsatoWorkoutSummary == null) {
        __result.putParcelable("telsatoWorkoutSummary", (Parcelable) Parcelable.class.cast(telsatoWorkoutSummary));
      } else if (Serializable.class.isAssignableFrom(TelsatoWorkoutSummary.class)) {
        // Reached only when TelsatoWorkoutSummary is not Parcelable, so the object is stored in
        // its serialized form instead.
        __result.putSerializable("telsatoWorkoutSummary", (Serializable) Serializable.class.cast(telsatoWorkoutSummary));
      } else {
        throw new UnsupportedOperationException(TelsatoWorkoutSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("telsatoWorkoutSummary")) {
      TelsatoWorkoutSummary telsatoWorkoutSummary = (TelsatoWorkoutSummary) arguments.get("telsatoWorkoutSummary");
      // Same branch order as toBundle, so both outputs store the value in the same form.
      if (Parcelable.class.isAssignableFrom(TelsatoWorkoutSummary.class) || telsatoWorkoutSummary == null) {
        __result.set("telsatoWorkoutSummary", (Parcelable) Parcelable.class.cast(telsatoWorkoutSummary));
      } else if (Serializable.class.isAssignableFrom(TelsatoWorkoutSummary.class)) {
        __result.set("telsatoWorkoutSummary", (Serializable) Serializable.class.cast(telsatoWorkoutSummary));
      } else {
        throw new UnsupportedOperationException(TelsatoWorkoutSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TelsatoWorkoutSummaryFragmentArgs that = (TelsatoWorkoutSummaryFragmentArgs) object;
    // Presence is compared first so that an instance without the key never equals one that has it,
    // even if both getters return null.
    if (arguments.containsKey("telsatoWorkoutSummary") != that.arguments.containsKey("telsatoWorkoutSummary")) {
      return false;
    }
    if (getTelsatoWorkoutSummary() != null ? !getTelsatoWorkoutSummary().equals(that.getTelsatoWorkoutSummary()) : that.getTelsatoWorkoutSummary() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a summary whose hashCode is 10, result is 31 * 1 + 10 = 41. With no summary it is 31.
    result = 31 * result + (getTelsatoWorkoutSummary() != null ? getTelsatoWorkoutSummary().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TelsatoWorkoutSummaryFragmentArgs{"
        + "telsatoWorkoutSummary=" + getTelsatoWorkoutSummary()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder owns this map. build copies it, so one builder can produce several independent
     * instances.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setters on this builder never change the original
     * instance.
     */
    public Builder(TelsatoWorkoutSummaryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(TelsatoWorkoutSummary telsatoWorkoutSummary) {
      if (telsatoWorkoutSummary == null) {
        throw new IllegalArgumentException("Argument \"telsatoWorkoutSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("telsatoWorkoutSummary", telsatoWorkoutSummary);
    }

    public TelsatoWorkoutSummaryFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map. Building twice gives equal
      // but separate objects.
      TelsatoWorkoutSummaryFragmentArgs result = new TelsatoWorkoutSummaryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTelsatoWorkoutSummary(@NonNull TelsatoWorkoutSummary telsatoWorkoutSummary) {
      if (telsatoWorkoutSummary == null) {
        throw new IllegalArgumentException("Argument \"telsatoWorkoutSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("telsatoWorkoutSummary", telsatoWorkoutSummary);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TelsatoWorkoutSummary getTelsatoWorkoutSummary() {
      // Never null here, because both constructors and the setter reject null or copy from an
      // instance that already holds a value.
      return (TelsatoWorkoutSummary) arguments.get("telsatoWorkoutSummary");
    }
  }
}
