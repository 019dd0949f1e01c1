/*
 * Describes a navigation action that hands a required StrengthDetailsFlow to its destination under
 * the key detailsFlow. The value enters through the constructor, lives in the public arguments
 * map, and leaves through getArguments. getArguments picks the Bundle method from the interfaces
 * the class implements. getDetailsFlow, equals, hashCode and toString all read the same map entry.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthDetailsFlow;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGlobalStrengthPresetDetailsFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalStrengthPresetDetailsFragment(@NonNull StrengthDetailsFlow detailsFlow) {
    if (detailsFlow == null) {
      throw new IllegalArgumentException("Argument \"detailsFlow\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("detailsFlow", detailsFlow);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("detailsFlow")) {
      StrengthDetailsFlow detailsFlow = (StrengthDetailsFlow) arguments.get("detailsFlow");
      // The type choice is made on StrengthDetailsFlow.class, so the same branch runs for every
      // instance. The null test only matters for a null put into the public map later.
      if (Parcelable.class.isAssignableFrom(StrengthDetailsFlow.class) || detailsFlow == null) {
        __result.putParcelable("detailsFlow", Parcelable.class.cast(detailsFlow));
      } else if (Serializable.class.isAssignableFrom(StrengthDetailsFlow.class)) {
        __result.putSerializable("detailsFlow", Serializable.class.cast(detailsFlow));
      } else {
        // Thrown from getArguments, so an unsupported type surfaces when the action is used, not
        // when it is built.
        throw new UnsupportedOperationException(StrengthDetailsFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public StrengthDetailsFlow getDetailsFlow() {
    return (StrengthDetailsFlow) arguments.get("detailsFlow");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGlobalStrengthPresetDetailsFragment that = (ActionGlobalStrengthPresetDetailsFragment) object;
    if (arguments.containsKey("detailsFlow") != that.arguments.containsKey("detailsFlow")) {
      return false;
    }
    if (getDetailsFlow() != null ? !getDetailsFlow().equals(that.getDetailsFlow()) : that.getDetailsFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses StrengthDetailsFlow.hashCode, which keeps this consistent with the equals check above
    // as long as that class keeps its own pair consistent.
    result = 31 * result + (getDetailsFlow() != null ? getDetailsFlow().hashCode() : 0);
    result = 31 * result + R.id.action_global_strength_preset_details_fragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalStrengthPresetDetailsFragment(actionId=" + R.id.action_global_strength_preset_details_fragment + "){"
        + "detailsFlow=" + getDetailsFlow()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_strength_preset_details_fragment;
  }
}
