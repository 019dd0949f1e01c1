/*
 * Holds one required navigation argument, an EquipmentBaseType under the key "equipmentBaseType",
 * in a private map. It moves that argument between the map and a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read the key and throw IllegalArgumentException when it is
 * absent. toBundle and toSavedStateHandle write it back in Parcelable or Serializable form, chosen
 * by which interfaces the type implements. The nested Builder fills its own map and hands it to
 * the private map constructor, which copies it, so a built instance never shares a map with its
 * Builder. equals, hashCode and toString all read the value through getEquipmentBaseType.
 */
package com.lf.lfvtandroid.ui.ixvoria;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetCoachConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "equipmentBaseType" is the only key used. It is written only
   * by the static factories and the constructors.
   */
  private final HashMap arguments = new HashMap();

  private BottomSheetCoachConfirmationFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the given map, so later Builder setters do not change
   * an instance that is already built.
   */
  private BottomSheetCoachConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BottomSheetCoachConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetCoachConfirmationFragmentArgs result = new BottomSheetCoachConfirmationFragmentArgs();
    // The class loader is set before any read so the Bundle can resolve the app's
    // EquipmentBaseType class when it unparcels the value.
    bundle.setClassLoader(BottomSheetCoachConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("equipmentBaseType")) {
      // This tests the declared type, not the stored value. If EquipmentBaseType implemented
      // neither interface, a present key would still end in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(EquipmentBaseType.class) || Serializable.class.isAssignableFrom(EquipmentBaseType.class)) {
        // A key that is present but mapped to null is stored as null; containsKey decides
        // presence, not the value.
        EquipmentBaseType equipmentBaseType = (EquipmentBaseType) bundle.get("equipmentBaseType");
        result.arguments.put("equipmentBaseType", equipmentBaseType);
      } else {
        throw new UnsupportedOperationException(EquipmentBaseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"equipmentBaseType\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BottomSheetCoachConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BottomSheetCoachConfirmationFragmentArgs result = new BottomSheetCoachConfirmationFragmentArgs();
    // No class loader or interface check is needed here; the handle returns the stored object and
    // the assignment casts it.
    if (savedStateHandle.contains("equipmentBaseType")) {
      EquipmentBaseType equipmentBaseType = savedStateHandle.get("equipmentBaseType");
      result.arguments.put("equipmentBaseType", equipmentBaseType);
    } else {
      throw new IllegalArgumentException("Required argument \"equipmentBaseType\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EquipmentBaseType getEquipmentBaseType() {
    return (EquipmentBaseType) arguments.get("equipmentBaseType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle result = new Bundle();
    if (arguments.containsKey("equipmentBaseType")) {
      EquipmentBaseType equipmentBaseType = (EquipmentBaseType) arguments.get("equipmentBaseType");
      // A null value takes this branch, where Parcelable.class.cast(null) succeeds, so null never
      // reaches the Serializable branch. For example, a non-null value of an enum that is not
      // Parcelable falls to putSerializable, because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(EquipmentBaseType.class) || equipmentBaseType == null) {
        result.putParcelable("equipmentBaseType", (Parcelable) Parcelable.class.cast(equipmentBaseType));
      } else if (Serializable.class.isAssignableFrom(EquipmentBaseType.class)) {
        result.putSerializable("equipmentBaseType", (Serializable) Serializable.class.cast(equipmentBaseType));
      } else {
        throw new UnsupportedOperationException(EquipmentBaseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle result = new SavedStateHandle();
    if (arguments.containsKey("equipmentBaseType")) {
      EquipmentBaseType equipmentBaseType = (EquipmentBaseType) arguments.get("equipmentBaseType");
      // Uses the same branch order as toBundle, so both outputs store the value in the same form.
      if (Parcelable.class.isAssignableFrom(EquipmentBaseType.class) || equipmentBaseType == null) {
        result.set("equipmentBaseType", (Parcelable) Parcelable.class.cast(equipmentBaseType));
      } else if (Serializable.class.isAssignableFrom(EquipmentBaseType.class)) {
        result.set("equipmentBaseType", (Serializable) Serializable.class.cast(equipmentBaseType));
      } else {
        throw new UnsupportedOperationException(EquipmentBaseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BottomSheetCoachConfirmationFragmentArgs that = (BottomSheetCoachConfirmationFragmentArgs) object;
    // Key presence is compared first, so an instance holding null differs from one without the
    // key, even though both getters return null.
    if (arguments.containsKey("equipmentBaseType") != that.arguments.containsKey("equipmentBaseType")) {
      return false;
    }
    if (getEquipmentBaseType() != null ? !getEquipmentBaseType().equals(that.getEquipmentBaseType()) : that.getEquipmentBaseType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seed 1 times 31 plus the value's hash; a null value hashes as 0, giving 31.
    result = 31 * result + (getEquipmentBaseType() != null ? getEquipmentBaseType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetCoachConfirmationFragmentArgs{"
        + "equipmentBaseType=" + getEquipmentBaseType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so changes made through this Builder leave original unchanged.
     */
    public Builder(@NonNull BottomSheetCoachConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull EquipmentBaseType equipmentBaseType) {
      this.arguments.put("equipmentBaseType", equipmentBaseType);
    }

    @NonNull
    public BottomSheetCoachConfirmationFragmentArgs build() {
      // The constructor copies arguments, so this Builder can keep being changed and reused after
      // build.
      BottomSheetCoachConfirmationFragmentArgs result = new BottomSheetCoachConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEquipmentBaseType(@NonNull EquipmentBaseType equipmentBaseType) {
      this.arguments.put("equipmentBaseType", equipmentBaseType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EquipmentBaseType getEquipmentBaseType() {
      return (EquipmentBaseType) arguments.get("equipmentBaseType");
    }
  }
}
