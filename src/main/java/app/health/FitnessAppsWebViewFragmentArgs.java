/*
 * Reads the web view screen's one required argument, the string "target", out of the navigation
 * Bundle that ActionFitnessAppsToWebView builds. fromBundle is the only path that fills the map,
 * and equals and hashCode both go by the target alone.
 */
package app.health;

import android.os.Bundle;

import app.signup.BundleHelper;

import java.util.HashMap;

public class FitnessAppsWebViewFragmentArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static FitnessAppsWebViewFragmentArgs fromBundle(Bundle bundle) {
    FitnessAppsWebViewFragmentArgs __result = new FitnessAppsWebViewFragmentArgs();
    // A missing key and a key holding null both throw IllegalArgumentException, so any instance
    // fromBundle returns has a non-null target.
    if (BundleHelper.hasArgument(FitnessAppsWebViewFragmentArgs.class, bundle, "target")) {
      String target;
      target = bundle.getString("target");
      if (target == null) {
        throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("target", target);
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    FitnessAppsWebViewFragmentArgs that = (FitnessAppsWebViewFragmentArgs) object;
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
    // Unlike the action, no action id is mixed in, so only the target string decides the hash.
    result = 31 * result + (getTarget() != null ? getTarget().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FitnessAppsWebViewFragmentArgs{"
        + "target=" + getTarget()
        + "}";
  }
}
