/*
 * Carries a navigation action from the fitness apps screen to its web view screen, holding one
 * required string under the key "target". The constructor stores the string in a map, getArguments
 * copies it into a Bundle under the same key, and FitnessAppsWebViewFragmentArgs.fromBundle reads
 * that key back on the other side, so the key text must match in both.
 */
package app.health;

import android.os.Bundle;

import com.bumptech.glide.c_2;
import com.lf.lfvtandroid.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ActionFitnessAppsToWebView implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Rejects a null target before storing it, so every instance that gets built holds the "target"
   * key with a non-null value.
   */
  public ActionFitnessAppsToWebView(String target, c_2 marker) {
    if (target == null) {
      throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("target", target);
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("target")) {
      String target = (String) arguments.get("target");
      __result.putString("target", target);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_fitnessAppsFragment_to_fitnessAppsWebViewFragment;
  }

  @SuppressWarnings("unchecked")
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
    ActionFitnessAppsToWebView that = (ActionFitnessAppsToWebView) object;
    if (arguments.containsKey("target") != that.arguments.containsKey("target")) {
      return false;
    }
    if (getTarget() != null ? !getTarget().equals(that.getTarget()) : that.getTarget() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    // Mixing in the action id keeps hashCode consistent with equals, which skips it, because the
    // id is the same for every instance.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFitnessAppsFragmentToFitnessAppsWebViewFragment(actionId=" + getActionId() + "){"
        + "target=" + getTarget()
        + "}";
  }
}
