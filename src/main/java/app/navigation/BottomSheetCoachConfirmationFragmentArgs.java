/*
 * Holds one EquipmentBaseType for a navigation action and writes it into a Bundle under the key
 * "equipmentBaseType" when getArguments is called. The constructor does no null check, so a null
 * value flows through the getter, equals, hashCode, toString and the Bundle.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.telsato.remote.EquipmentBaseType;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetCoachConfirmationFragmentArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public BottomSheetCoachConfirmationFragmentArgs(EquipmentBaseType equipmentBaseType) {
    // A null argument is still stored as a real entry, so containsKey stays true and getArguments
    // writes null under the key instead of leaving it out.
    this.arguments.put("equipmentBaseType", equipmentBaseType);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("equipmentBaseType")) {
      EquipmentBaseType equipmentBaseType = (EquipmentBaseType) arguments.get("equipmentBaseType");
      // A null value meets the second condition and is written with putParcelable as null. A
      // non-null value of a Serializable-only type goes to putSerializable. A type that is neither
      // throws at navigation time, not at construction.
      if (Parcelable.class.isAssignableFrom(EquipmentBaseType.class) || equipmentBaseType == null) {
        __result.putParcelable("equipmentBaseType", Parcelable.class.cast(equipmentBaseType));
      } else if (Serializable.class.isAssignableFrom(EquipmentBaseType.class)) {
        __result.putSerializable("equipmentBaseType", Serializable.class.cast(equipmentBaseType));
      } else {
        throw new UnsupportedOperationException(EquipmentBaseType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EquipmentBaseType getEquipmentBaseType() {
    return (EquipmentBaseType) arguments.get("equipmentBaseType");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || BottomSheetCoachConfirmationFragmentArgs.class != object.getClass()) {
        return false;
    }
    BottomSheetCoachConfirmationFragmentArgs that = (BottomSheetCoachConfirmationFragmentArgs) object;
    // Presence of the key is compared first, then the values with a null-safe equals.
    if (arguments.containsKey("equipmentBaseType") != that.arguments.containsKey("equipmentBaseType")) {
      return false;
    }
    if (getEquipmentBaseType() != null ? !getEquipmentBaseType().equals(that.getEquipmentBaseType()) : that.getEquipmentBaseType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example with a null argument: result becomes 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961
    // + actionId.
    result = 31 * result + (getEquipmentBaseType() != null ? getEquipmentBaseType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Produces text such as
    // ActionGlobalBottomSheetCoachConfirmationFragment(actionId=<id>){equipmentBaseType=null}.
    return "ActionGlobalBottomSheetCoachConfirmationFragment(actionId=" + getActionId() + "){"
        + "equipmentBaseType=" + getEquipmentBaseType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    // Constant action id shared by all instances, so it is mixed into hashCode without telling
    // instances of this class apart.
    return R.id.action_global_bottomSheetCoachConfirmationFragment;
  }
}
