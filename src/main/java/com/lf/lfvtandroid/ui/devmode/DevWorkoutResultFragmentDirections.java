/*
 * Builds the navigation action from the dev workout result screen to its details screen, carrying
 * a required machineType int. actionToDevWorkoutDetailsScreen creates the action, setMachineType
 * can replace the value, and navigation with a NavDirections reads getActionId and getArguments to
 * move to the target.
 */
package com.lf.lfvtandroid.ui.devmode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class DevWorkoutResultFragmentDirections {
  private DevWorkoutResultFragmentDirections() {
  }

  @NonNull
  public static ActionToDevWorkoutDetailsScreen actionToDevWorkoutDetailsScreen(int machineType) {
    return new ActionToDevWorkoutDetailsScreen(machineType);
  }

  public static class ActionToDevWorkoutDetailsScreen implements NavDirections {
    /**
     * Always holds machineType, since the only constructor is private and puts it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToDevWorkoutDetailsScreen(int machineType) {
      this.arguments.put("machineType", machineType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionToDevWorkoutDetailsScreen setMachineType(int machineType) {
      // Overwrites the value given at creation and returns this so calls can be chained.
      this.arguments.put("machineType", machineType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key name matches the one DevWorkoutResultDetailsFragmentArgs.fromBundle reads, so the
      // target screen finds the value under machineType.
      if (arguments.containsKey("machineType")) {
        int machineType = (int) arguments.get("machineType");
        __result.putInt("machineType", machineType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id constant action_to_dev_workout_details_screen is the same for every instance, so it
      // never makes two instances unequal.
      return R.id.action_to_dev_workout_details_screen;
    }

    @SuppressWarnings("unchecked")
    public int getMachineType() {
      return (int) arguments.get("machineType");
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
      ActionToDevWorkoutDetailsScreen that = (ActionToDevWorkoutDetailsScreen) object;
      if (arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
        return false;
      }
      if (getMachineType() != that.getMachineType()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For machineType 5 the first step gives 31 * 1 + 5 = 36, and the result is 31 * 36 = 1116
      // plus the action id.
      result = 31 * result + getMachineType();
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      return "ActionToDevWorkoutDetailsScreen(actionId=" + getActionId() + "){"
          + "machineType=" + getMachineType()
          + "}";
    }
  }
}
