/*
 * Navigation directions for the global login action, carrying one required BellusEquipment object.
 * The constructor rejects null and stores it in the public map. getArguments puts it into a Bundle
 * as a Parcelable or a Serializable, depending on which interface the class implements, while
 * equals, hashCode and toString delegate to the object's own methods.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.connect.BellusEquipment;

import java.io.Serializable;
import java.util.HashMap;

public class BellusLoginArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public BellusLoginArgs(@NonNull BellusEquipment bellusEquipment) {
    if (bellusEquipment == null) {
      throw new IllegalArgumentException("Argument \"bellusEquipment\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("bellusEquipment", bellusEquipment);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("bellusEquipment")) {
      BellusEquipment bellusEquipment = (BellusEquipment) arguments.get("bellusEquipment");
      // The choice depends on the declared class, not the instance: Parcelable is tried first,
      // then Serializable. A null value takes the Parcelable branch and stores null.
      if (Parcelable.class.isAssignableFrom(BellusEquipment.class) || bellusEquipment == null) {
        __result.putParcelable("bellusEquipment", Parcelable.class.cast(bellusEquipment));
      } else if (Serializable.class.isAssignableFrom(BellusEquipment.class)) {
        __result.putSerializable("bellusEquipment", Serializable.class.cast(bellusEquipment));
      } else {
        // Reached only when BellusEquipment implements neither interface, so the error appears
        // when the bundle is built, not at construction.
        throw new UnsupportedOperationException(BellusEquipment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public BellusEquipment getBellusEquipment() {
    return (BellusEquipment) arguments.get("bellusEquipment");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    BellusLoginArgs that = (BellusLoginArgs) object;
    if (arguments.containsKey("bellusEquipment") != that.arguments.containsKey("bellusEquipment")) {
      return false;
    }
    // Equality is whatever BellusEquipment.equals defines, and a null on both sides counts as
    // equal.
    if (getBellusEquipment() != null ? !getBellusEquipment().equals(that.getBellusEquipment()) : that.getBellusEquipment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null equipment contributes 0 before the action id is folded in.
    result = 31 * result + (getBellusEquipment() != null ? getBellusEquipment().hashCode() : 0);
    result = 31 * result + R.id.action_global_bellusLoginFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ActionGlobalBellusLoginFragment(actionId=" + R.id.action_global_bellusLoginFragment + "){"
        + "bellusEquipment=" + getBellusEquipment()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_bellusLoginFragment;
  }
}
