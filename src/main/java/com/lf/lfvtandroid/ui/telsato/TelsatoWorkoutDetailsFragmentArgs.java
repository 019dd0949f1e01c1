/*
 * Holds the one required argument of the Telsato workout details destination, an IxvoRia stored in
 * a map under the key "video". fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when it is absent or null. toBundle and toSavedStateHandle write it
 * back, as Parcelable when IxvoRia implements that interface and otherwise as Serializable. The
 * nested Builder is the other way to create an instance, and it also rejects null. Equality, hash
 * code and text form depend only on the video.
 */
package com.lf.lfvtandroid.ui.telsato;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class TelsatoWorkoutDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "video" is ever put, and each public way of creating an
   * instance fills it with a non-null value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TelsatoWorkoutDetailsFragmentArgs() {
  }

  private TelsatoWorkoutDetailsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries into this object's own map, so a later setVideo on the
    // same builder does not change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TelsatoWorkoutDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TelsatoWorkoutDetailsFragmentArgs __result = new TelsatoWorkoutDetailsFragmentArgs();
    // The class loader is set before reading so the IxvoRia inside the bundle can be rebuilt
    // with the app's classes.
    bundle.setClassLoader(TelsatoWorkoutDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("video")) {
      IxvoRia video;
      // The check is on the class, not the value, so its result is the same on every call. The
      // exception is thrown only if IxvoRia is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(IxvoRia.class) || Serializable.class.isAssignableFrom(IxvoRia.class)) {
        // bundle.get returns Object, so a value of another type stored under "video" fails here
        // with ClassCastException.
        video = (IxvoRia) bundle.get("video");
      } else {
        throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (video == null) {
        throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("video", video);
    } else {
      throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TelsatoWorkoutDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TelsatoWorkoutDetailsFragmentArgs __result = new TelsatoWorkoutDetailsFragmentArgs();
    // Unlike fromBundle, no class loader setup or interface check is done here; the rules for a
    // missing or null value are the same.
    if (savedStateHandle.contains("video")) {
      IxvoRia video;
      // The generic get is inferred as IxvoRia, so a value of another type fails at this
      // assignment with ClassCastException.
      video = savedStateHandle.get("video");
      if (video == null) {
        throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("video", video);
    } else {
      throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public IxvoRia getVideo() {
    // Not null for instances built through the shown paths, since each one stores a non-null
    // video.
    return (IxvoRia) arguments.get("video");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("video")) {
      IxvoRia video = (IxvoRia) arguments.get("video");
      // Parcelable is tried first, so an IxvoRia that implements both interfaces is written with
      // putParcelable; a null value also takes this branch.
      if (Parcelable.class.isAssignableFrom(IxvoRia.class) || video == null) {
        __result.putParcelable("video", Parcelable.class.cast(video));
      } else if (Serializable.class.isAssignableFrom(IxvoRia.class)) {
        __result.putSerializable("video", Serializable.class.cast(video));
      } else {
        throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("video")) {
      IxvoRia video = (IxvoRia) arguments.get("video");
      // Same branch order as toBundle, writing through SavedStateHandle.set instead of the typed
      // Bundle methods.
      if (Parcelable.class.isAssignableFrom(IxvoRia.class) || video == null) {
        __result.set("video", Parcelable.class.cast(video));
      } else if (Serializable.class.isAssignableFrom(IxvoRia.class)) {
        __result.set("video", Serializable.class.cast(video));
      } else {
        throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    TelsatoWorkoutDetailsFragmentArgs that = (TelsatoWorkoutDetailsFragmentArgs) object;
    // An instance holding the key and one without it are unequal before the videos are even
    // compared.
    if (arguments.containsKey("video") != that.arguments.containsKey("video")) {
      return false;
    }
    // Falls back to IxvoRia.equals, so args holding equal but distinct IxvoRia objects count as
    // equal.
    if (getVideo() != null ? !getVideo().equals(that.getVideo()) : that.getVideo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the video hash; a null video gives 31 * 1 + 0 = 31, in line with
    // how equals treats null.
    result = 31 * result + (getVideo() != null ? getVideo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // The video part of the text comes from IxvoRia.toString.
    return "TelsatoWorkoutDetailsFragmentArgs{"
        + "video=" + getVideo()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull IxvoRia video) {
      // Annotations are not enforced at run time, so this explicit check is what rejects a null
      // video.
      if (video == null) {
        throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("video", video);
    }

    /**
     * Copies the map entries. The IxvoRia object itself is shared, not cloned.
     */
    public Builder(@NonNull TelsatoWorkoutDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public TelsatoWorkoutDetailsFragmentArgs build() {
      // Each call yields an independent instance, so one builder can produce several args objects.
      TelsatoWorkoutDetailsFragmentArgs result = new TelsatoWorkoutDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVideo(@NonNull IxvoRia video) {
      // Replaces any video set earlier and returns the builder so calls can be chained.
      if (video == null) {
        throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("video", video);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IxvoRia getVideo() {
      // Returns the builder's current value, which is non-null after either constructor.
      return (IxvoRia) arguments.get("video");
    }
  }
}
