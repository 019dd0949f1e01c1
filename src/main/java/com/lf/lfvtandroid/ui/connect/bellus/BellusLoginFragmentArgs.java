/*
 * Carries the one required BellusEquipment navigation argument for the Bellus login screen, stored
 * under the key "bellusEquipment" in a private map. Instances are read in through fromBundle or
 * fromSavedStateHandle, or created through Builder. Each of these paths rejects a missing or null
 * value with IllegalArgumentException, so every instance they produce holds a non-null equipment.
 * toBundle and toSavedStateHandle write the value back out, and they store it as a Parcelable when
 * the type allows that. equals and hashCode look only at that single entry.
 */
package com.lf.lfvtandroid.ui.connect.bellus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.connect.BellusEquipment;

import java.io.Serializable;
import java.util.HashMap;

public class BellusLoginFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The literal "bellusEquipment" must be spelled the same in
   * every method, because a mismatch would make the containsKey checks quietly skip the value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, and each of them puts the equipment into the map before
   * returning.
   */
  private BellusLoginFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so a later Builder setter call cannot change
   * an instance that was already built.
   */
  @SuppressWarnings("unchecked")
  private BellusLoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BellusLoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BellusLoginFragmentArgs __result = new BellusLoginFragmentArgs();
    // Setting the class loader lets bundle.get unmarshal the app's own BellusEquipment class.
    // Without it, reading a custom Parcelable can fail with a class-not-found error.
    bundle.setClassLoader(BellusLoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("bellusEquipment")) {
      // Type guard that runs on every read. It throws UnsupportedOperationException when
      // BellusEquipment is neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(BellusEquipment.class) && !Serializable.class.isAssignableFrom(BellusEquipment.class)) {
        throw new UnsupportedOperationException(BellusEquipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      BellusEquipment bellusEquipment;
      // bundle.get returns the stored object whether it was put as a Parcelable or as a
      // Serializable. One cast therefore covers both forms that toBundle can write.
      bellusEquipment = (BellusEquipment) bundle.get("bellusEquipment");
      if (bellusEquipment == null) {
        throw new IllegalArgumentException("Argument \"bellusEquipment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bellusEquipment", bellusEquipment);
    } else {
      // There is no default value, so an absent key is an error. It is not turned into a null
      // argument.
      throw new IllegalArgumentException("Required argument \"bellusEquipment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BellusLoginFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BellusLoginFragmentArgs __result = new BellusLoginFragmentArgs();
    // Same contract as fromBundle, but with no class-loader setup and no type guard, because
    // SavedStateHandle holds the object directly.
    if (savedStateHandle.contains("bellusEquipment")) {
      BellusEquipment bellusEquipment;
      bellusEquipment = (BellusEquipment) savedStateHandle.get("bellusEquipment");
      if (bellusEquipment == null) {
        throw new IllegalArgumentException("Argument \"bellusEquipment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("bellusEquipment", bellusEquipment);
    } else {
      throw new IllegalArgumentException("Required argument \"bellusEquipment\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BellusEquipment getBellusEquipment() {
    // Returns the stored value without checks. For instances from the factories or from Builder,
    // this value is never null.
    return (BellusEquipment) arguments.get("bellusEquipment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key absent, the result is an empty Bundle rather than an entry that holds null.
    if (arguments.containsKey("bellusEquipment")) {
      BellusEquipment bellusEquipment = (BellusEquipment) arguments.get("bellusEquipment");
      // Parcelable storage is tried first, so a type that implements both interfaces goes through
      // putParcelable. For example, a Parcelable equipment is written with
      // putParcelable("bellusEquipment", …) and later read back by fromBundle through bundle.get.
      if (Parcelable.class.isAssignableFrom(BellusEquipment.class) || bellusEquipment == null) {
        __result.putParcelable("bellusEquipment", (Parcelable) Parcelable.class.cast(bellusEquipment));
      } else if (Serializable.class.isAssignableFrom(BellusEquipment.class)) {
        __result.putSerializable("bellusEquipment", (Serializable) Serializable.class.cast(bellusEquipment));
      } else {
        throw new UnsupportedOperationException(BellusEquipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("bellusEquipment")) {
      BellusEquipment bellusEquipment = (BellusEquipment) arguments.get("bellusEquipment");
      // Uses the same Parcelable-first choice as toBundle, so both outputs store the value in the
      // same form.
      if (Parcelable.class.isAssignableFrom(BellusEquipment.class) || bellusEquipment == null) {
        __result.set("bellusEquipment", (Parcelable) Parcelable.class.cast(bellusEquipment));
      } else if (Serializable.class.isAssignableFrom(BellusEquipment.class)) {
        __result.set("bellusEquipment", (Serializable) Serializable.class.cast(bellusEquipment));
      } else {
        throw new UnsupportedOperationException(BellusEquipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    BellusLoginFragmentArgs that = (BellusLoginFragmentArgs) object;
    // Key presence is compared first, then the values are compared through BellusEquipment.equals.
    // Two instances built by different paths are equal when their equipment is equal.
    if (arguments.containsKey("bellusEquipment") != that.arguments.containsKey("bellusEquipment")) {
      return false;
    }
    if (getBellusEquipment() != null ? !getBellusEquipment().equals(that.getBellusEquipment()) : that.getBellusEquipment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so an equipment hash of 5 gives 31·1+5 = 36, and a null equipment gives 31.
    // This keeps the hash consistent with equals, which also compares only the equipment.
    result = 31 * result + (getBellusEquipment() != null ? getBellusEquipment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BellusLoginFragmentArgs{"
        + "bellusEquipment=" + getBellusEquipment()
        + "}";
  }

  /**
   * Mutable holder for the same map. build hands the map to the private constructor, which copies
   * it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null up front, so build can never produce an instance that lacks equipment.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull BellusEquipment bellusEquipment) {
      if (bellusEquipment == null) {
        throw new IllegalArgumentException("Argument \"bellusEquipment\" is marked as non-null but was passed a null value.");
      }
      arguments.put("bellusEquipment", bellusEquipment);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull BellusLoginFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BellusLoginFragmentArgs build() {
      BellusLoginFragmentArgs result = new BellusLoginFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBellusEquipment(@NonNull BellusEquipment bellusEquipment) {
      if (bellusEquipment == null) {
        throw new IllegalArgumentException("Argument \"bellusEquipment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bellusEquipment", bellusEquipment);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public BellusEquipment getBellusEquipment() {
      return (BellusEquipment) arguments.get("bellusEquipment");
    }
  }
}
