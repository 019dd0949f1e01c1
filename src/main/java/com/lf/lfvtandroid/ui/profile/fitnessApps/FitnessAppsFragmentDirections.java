/*
 * Builds the navigation direction from the fitness-apps list to its web view, carrying one
 * required String argument named target. The factory and the setter both reject null and store the
 * value in a private map. getArguments copies that value into a Bundle under the same key for the
 * destination to read. equals and hashCode compare the target and the action id, so two directions
 * with the same target are interchangeable.
 */
package com.lf.lfvtandroid.ui.profile.fitnessApps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class FitnessAppsFragmentDirections {
  private FitnessAppsFragmentDirections() {
  }

  @NonNull
  public static ActionFitnessAppsFragmentToFitnessAppsWebViewFragment actionFitnessAppsFragmentToFitnessAppsWebViewFragment(
      @NonNull String target) {
    return new ActionFitnessAppsFragmentToFitnessAppsWebViewFragment(target);
  }

  public static class ActionFitnessAppsFragmentToFitnessAppsWebViewFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts target, so containsKey in
     * getArguments and equals is true for every instance built here.
     */
    private final HashMap arguments = new HashMap();

    private ActionFitnessAppsFragmentToFitnessAppsWebViewFragment(@NonNull String target) {
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("target", target);
    }

    /**
     * Replaces the stored target and returns this, so calls can be chained before navigating.
     */
    @NonNull
    public ActionFitnessAppsFragmentToFitnessAppsWebViewFragment setTarget(@NonNull String target) {
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("target", target);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("target")) {
        String target = (String) arguments.get("target");
        __result.putString("target", target);
      }
      return __result;
    }

    @NonNull
    public String getTarget() {
      return (String) arguments.get("target");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFitnessAppsFragmentToFitnessAppsWebViewFragment that = (ActionFitnessAppsFragmentToFitnessAppsWebViewFragment) object;
      if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
        return false;
      }
      // Null-aware comparison; because the constructor and setter both reject null, target is not
      // null here in practice.
      if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields as equals, mixing them with 31 as List.hashCode does, so equal
      // objects always get equal hashes.
      int result = 1;
      result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFitnessAppsFragmentToFitnessAppsWebViewFragment(actionId=" + getActionId() + "){"
          + "target=" + getTarget()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_fitnessAppsFragment_to_fitnessAppsWebViewFragment;
    }
  }
}
