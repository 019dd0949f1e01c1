/*
 * Carries the single IxvoRia the player screen needs across navigation. A caller builds an
 * instance with Builder, then toBundle or toSavedStateHandle turns it into a container. On the
 * receiving side, fromBundle or fromSavedStateHandle reads the "ixvoRia" key back, checks that it
 * is present and non-null, and getIxvoRia returns it. All state lives in one HashMap keyed by
 * argument name, so every method must use the same "ixvoRia" string for the round trip to work.
 */
package com.lf.lfvtandroid.ui.ixvoria;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments for the telsato video player. The only entry is "ixvoRia", and every
 * public way of building this class (fromBundle, fromSavedStateHandle, Builder) rejects a missing
 * or null value.
 */
public class IxvoRiaPlayFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value. The only key any path puts here is "ixvoRia", and each path that
   * puts it checks for null first.
   */
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map themselves after their checks pass.
   */
  private IxvoRiaPlayFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private IxvoRiaPlayFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static IxvoRiaPlayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IxvoRiaPlayFragmentArgs __result = new IxvoRiaPlayFragmentArgs();
    // The class loader has to be set before the bundle is read, so that a parcelled IxvoRia
    // can be rebuilt from app classes.
    bundle.setClassLoader(IxvoRiaPlayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ixvoRia")) {
      IxvoRia ixvoRia;
      // This checks the declared class, not the stored value. If IxvoRia were neither
      // Parcelable nor Serializable, every call would throw here.
      if (Parcelable.class.isAssignableFrom(IxvoRia.class) || Serializable.class.isAssignableFrom(IxvoRia.class)) {
        // bundle.get returns Object. If the key holds a value of another type, the cast throws
        // ClassCastException rather than IllegalArgumentException.
        ixvoRia = (IxvoRia) bundle.get("ixvoRia");
      } else {
        throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just as a missing key is, though with a
      // different message.
      if (ixvoRia == null) {
        throw new IllegalArgumentException("Argument \"ixvoRia\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ixvoRia", ixvoRia);
    } else {
      throw new IllegalArgumentException("Required argument \"ixvoRia\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public static IxvoRiaPlayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IxvoRiaPlayFragmentArgs __result = new IxvoRiaPlayFragmentArgs();
    IxvoRia ixvoRia;
    // No class loader is set and no Parcelable/Serializable check is made here. Only presence and
    // non-null are checked.
    if (savedStateHandle.contains("ixvoRia")) {
      ixvoRia = (IxvoRia) savedStateHandle.get("ixvoRia");
      if (ixvoRia == null) {
        throw new IllegalArgumentException("Argument \"ixvoRia\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ixvoRia", ixvoRia);
    } else {
      throw new IllegalArgumentException("Required argument \"ixvoRia\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public IxvoRia getIxvoRia() {
    // Reads the map with no further check. The non-null promise rests on every construction path
    // having rejected null.
    return (IxvoRia) arguments.get("ixvoRia");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Without the key, the result is an empty Bundle, which fromBundle would then reject as
    // missing the argument.
    if (arguments.containsKey("ixvoRia")) {
      IxvoRia ixvoRia = (IxvoRia) arguments.get("ixvoRia");
      // Parcelable is tried before Serializable, so a IxvoRia that implements both goes in
      // with putParcelable. The key stays "ixvoRia", so fromBundle can read it back.
      if (Parcelable.class.isAssignableFrom(IxvoRia.class) || ixvoRia == null) {
        __result.putParcelable("ixvoRia", Parcelable.class.cast(ixvoRia));
      } else if (Serializable.class.isAssignableFrom(IxvoRia.class)) {
        __result.putSerializable("ixvoRia", Serializable.class.cast(ixvoRia));
      } else {
        throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same Parcelable-then-Serializable order as toBundle, so fromSavedStateHandle can
    // read the value back under the same key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("ixvoRia")) {
      IxvoRia ixvoRia = (IxvoRia) arguments.get("ixvoRia");
      if (Parcelable.class.isAssignableFrom(IxvoRia.class) || ixvoRia == null) {
        __result.set("ixvoRia", Parcelable.class.cast(ixvoRia));
      } else if (Serializable.class.isAssignableFrom(IxvoRia.class)) {
        __result.set("ixvoRia", Serializable.class.cast(ixvoRia));
      } else {
        throw new UnsupportedOperationException(IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unused")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IxvoRiaPlayFragmentArgs that = (IxvoRiaPlayFragmentArgs) object;
    // Key presence is compared first, so two instances differ when only one of them holds the key,
    // even before their values are compared.
    if (arguments.containsKey("ixvoRia") != that.arguments.containsKey("ixvoRia")) {
      return false;
    }
    if (getIxvoRia() != null ? !getIxvoRia().equals(that.getIxvoRia()) : that.getIxvoRia() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unused")
  public int hashCode() {
    // Seeded with 1, so the result is 31 plus the value's hash. A value hashing to 5 gives 36, and
    // a null value gives 31, which keeps this consistent with equals.
    int result = 1;
    result = 31 * result + (getIxvoRia() != null ? getIxvoRia().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unused")
  public String toString() {
    return "IxvoRiaPlayFragmentArgs{"
        + "ixvoRia=" + getIxvoRia()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull IxvoRiaPlayFragmentArgs original) {
      // The entries are copied into the builder's own map, so setIxvoRia on the builder
      // leaves the original's map alone. The IxvoRia object itself is shared.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The required value is set at construction, so build on a builder made this way never
     * produces an instance without the key.
     */
    @SuppressWarnings("unused")
    public Builder(@NonNull IxvoRia ixvoRia) {
      if (ixvoRia == null) {
        throw new IllegalArgumentException("Argument \"ixvoRia\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ixvoRia", ixvoRia);
    }

    @NonNull
    public IxvoRiaPlayFragmentArgs build() {
      // build can be called more than once. Each call returns a separate instance with its own
      // copy of the map.
      IxvoRiaPlayFragmentArgs result = new IxvoRiaPlayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIxvoRia(@NonNull IxvoRia ixvoRia) {
      if (ixvoRia == null) {
        throw new IllegalArgumentException("Argument \"ixvoRia\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ixvoRia", ixvoRia);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IxvoRia getIxvoRia() {
      // Returns whatever the builder's map holds now, which is the value from the latest
      // setIxvoRia call or from a constructor.
      return (IxvoRia) arguments.get("ixvoRia");
    }
  }
}
