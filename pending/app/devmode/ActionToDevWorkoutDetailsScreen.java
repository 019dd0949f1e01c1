/*
 * Describes one navigation step that carries a single integer, machineType. The constructor stores
 * it in the arguments map, and getArguments copies it into a Bundle under the same key.
 * getActionId names the target action resource. equals, hashCode and toString are all built from
 * machineType and that action.
 */
package app.devmode;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.R;

import support.CommonUtils;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionToDevWorkoutDetailsScreen implements NavDirections {
  /**
   * The map is public and mutable, so the machineType key can be absent; getArguments and equals
   * check for the key rather than assume it.
   */
  public final HashMap arguments = new HashMap();

  public ActionToDevWorkoutDetailsScreen(int machineType, CommonUtils marker) {
      this.arguments.put("machineType", machineType);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // The Bundle gets the key only when the map holds it, so a map with that entry removed
      // yields an empty Bundle.
      if(arguments.containsKey("machineType")) {
          int machineType = (int)arguments.get("machineType");
          __outResult.putInt("machineType", machineType);
      }
      return __outResult;
  }

  @SuppressWarnings("unchecked")
  public int getMachineType() {
      return (int)arguments.get("machineType");
  }

  @Override
  public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || ActionToDevWorkoutDetailsScreen.class != object.getClass()) {
          return false;
      }
      ActionToDevWorkoutDetailsScreen that = (ActionToDevWorkoutDetailsScreen) object;
      // Both objects must agree on whether the key exists before their values are compared.
      if (arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
          return false;
      }
      if (getMachineType() != that.getMachineType()) {
          return false;
      }
      return true;
  }

  @Override
  public int hashCode() {
      int result = 1;
      result = 31 * result + getMachineType();
      // A fixed constant is folded in after machineType, so two instances with the same
      // machineType always hash alike.
      result = 31 * result + 2131427489;
      return result;
  }

  @Override
  public String toString() {
      return "ActionToDevWorkoutDetailsScreen(actionId=" + getActionId() + "){"
          + "machineType=" + getMachineType()
          + "}";
  }

    @Override
    public int getActionId() {
        return R.id.action_to_dev_workout_details_screen;
    }
}
