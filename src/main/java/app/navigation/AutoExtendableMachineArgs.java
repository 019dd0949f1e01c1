/*
 * Navigation directions for the global auto-extendable-machine action, carrying one required video
 * URL string. The constructor rejects null and stores the URL in the public arguments map;
 * getArguments, the getter, equals, hashCode and toString all read it from there.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class AutoExtendableMachineArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public AutoExtendableMachineArgs(@NonNull String videoUrl) {
    if (videoUrl == null) {
      throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("videoUrl", videoUrl);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The constructor sets this key, so the bundle lacks it only if a caller removes it from the
    // public map.
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.putString("videoUrl", videoUrl);
    } 
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getVideoUrl() {
    return (String) arguments.get("videoUrl");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AutoExtendableMachineArgs that = (AutoExtendableMachineArgs) object;
    if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
      return false;
    }
    // Null-safe comparison: two null URLs are equal, and a null and a non-null URL are not.
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null URL contributes 0, matching how equals treats null, and the action id is mixed in
    // last.
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    result = 31 * result + R.id.action_global_auto_extendable_machine_in_action_fragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalAutoExtendableMachineInActionFragment(actionId=" + R.id.action_global_auto_extendable_machine_in_action_fragment + "){"
        + "videoUrl=" + getVideoUrl()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_auto_extendable_machine_in_action_fragment;
  }
}
