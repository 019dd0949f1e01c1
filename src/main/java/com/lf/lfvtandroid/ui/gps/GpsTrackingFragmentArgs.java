/*
 * Carries one optional GpsTracking argument for the GPS tracking screen, stored in a raw map under
 * the key gpsTracking and allowed to be null. fromBundle and fromSavedStateHandle turn a missing
 * key into a null entry instead of throwing, while the Builder may leave the key out entirely.
 * toBundle and toSavedStateHandle choose the Parcelable or Serializable path by checking the
 * GpsTracking class at run time and throw UnsupportedOperationException when it implements
 * neither.
 */
package com.lf.lfvtandroid.ui.gps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.GpsTracking;

import java.io.Serializable;
import java.util.HashMap;

public class GpsTrackingFragmentArgs implements NavArgs {
  /**
   * Lacks the gpsTracking key only when built from a Builder that never called setGpsTracking;
   * both from methods always put it, possibly as null.
   */
  private final HashMap arguments = new HashMap();

  private GpsTrackingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GpsTrackingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GpsTrackingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GpsTrackingFragmentArgs __result = new GpsTrackingFragmentArgs();
    // Set before reading so that a Parcelable GpsTracking can be unmarshalled with this app's
    // classes.
    bundle.setClassLoader(GpsTrackingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("gpsTracking")) {
      GpsTracking gpsTracking;
      // This tests the class, not the value, so within one build it either always passes or always
      // throws, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(GpsTracking.class) || Serializable.class.isAssignableFrom(GpsTracking.class)) {
        gpsTracking = (GpsTracking) bundle.get("gpsTracking");
      } else {
        throw new UnsupportedOperationException(GpsTracking.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("gpsTracking", gpsTracking);
    } else {
      // An absent key becomes an explicit null entry, so getGpsTracking returns null.
      __result.arguments.put("gpsTracking", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GpsTrackingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GpsTrackingFragmentArgs __result = new GpsTrackingFragmentArgs();
    if (savedStateHandle.contains("gpsTracking")) {
      GpsTracking gpsTracking;
      // Unlike fromBundle, no Parcelable or Serializable check is made here.
      gpsTracking = savedStateHandle.get("gpsTracking");
      __result.arguments.put("gpsTracking", gpsTracking);
    } else {
      __result.arguments.put("gpsTracking", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public GpsTracking getGpsTracking() {
    return (GpsTracking) arguments.get("gpsTracking");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("gpsTracking")) {
      GpsTracking gpsTracking = (GpsTracking) arguments.get("gpsTracking");
      // A null value takes this branch whatever the type, since Class.cast(null) returns null and
      // putParcelable stores it; a non-null value comes here only if GpsTracking implements
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(GpsTracking.class) || gpsTracking == null) {
        __result.putParcelable("gpsTracking", (Parcelable) Parcelable.class.cast(gpsTracking));
      } else if (Serializable.class.isAssignableFrom(GpsTracking.class)) {
        __result.putSerializable("gpsTracking", (Serializable) Serializable.class.cast(gpsTracking));
      } else {
        throw new UnsupportedOperationException(GpsTracking.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The missing key is written as a null entry, so a bundle from toBundle always contains
      // gpsTracking.
      __result.putSerializable("gpsTracking", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("gpsTracking")) {
      GpsTracking gpsTracking = (GpsTracking) arguments.get("gpsTracking");
      if (Parcelable.class.isAssignableFrom(GpsTracking.class) || gpsTracking == null) {
        __result.set("gpsTracking", (Parcelable) Parcelable.class.cast(gpsTracking));
      } else if (Serializable.class.isAssignableFrom(GpsTracking.class)) {
        __result.set("gpsTracking", (Serializable) Serializable.class.cast(gpsTracking));
      } else {
        throw new UnsupportedOperationException(GpsTracking.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("gpsTracking", null);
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
    GpsTrackingFragmentArgs that = (GpsTrackingFragmentArgs) object;
    // An instance with the key mapped to null and one without the key are unequal here, although
    // both getters return null.
    if (arguments.containsKey("gpsTracking") != that.arguments.containsKey("gpsTracking")) {
      return false;
    }
    if (getGpsTracking() != null ? !getGpsTracking().equals(that.getGpsTracking()) : that.getGpsTracking() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null GpsTracking contributes 0, giving 31 * 1 + 0 = 31.
    result = 31 * result + (getGpsTracking() != null ? getGpsTracking().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "GpsTrackingFragmentArgs{"
        + "gpsTracking=" + getGpsTracking()
        + "}";
  }

  /**
   * The no-argument constructor leaves gpsTracking unset and build keeps it that way; toBundle
   * then still writes a null entry.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(GpsTrackingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GpsTrackingFragmentArgs build() {
      GpsTrackingFragmentArgs result = new GpsTrackingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGpsTracking(@Nullable GpsTracking gpsTracking) {
      this.arguments.put("gpsTracking", gpsTracking);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public GpsTracking getGpsTracking() {
      return (GpsTracking) arguments.get("gpsTracking");
    }
  }
}
