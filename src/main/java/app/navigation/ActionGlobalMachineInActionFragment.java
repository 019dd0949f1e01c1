/*
 * Describes a navigation action that passes one required videoUrl string to its destination. The
 * constructor refuses null and stores the value in the public arguments map. getArguments copies
 * it into a Bundle under the same key, and equals, hashCode and toString read it through
 * getVideoUrl.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class ActionGlobalMachineInActionFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalMachineInActionFragment(@NonNull String videoUrl) {
    if (videoUrl == null) {
      throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("videoUrl", videoUrl);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The entry is present unless a caller removed it from the public map after construction, in
    // which case the bundle comes back empty.
    if (arguments.containsKey("videoUrl")) {
      String videoUrl = (String) arguments.get("videoUrl");
      __result.putString("videoUrl", videoUrl);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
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
    ActionGlobalMachineInActionFragment that = (ActionGlobalMachineInActionFragment) object;
    if (arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
      return false;
    }
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a videoUrl with hash h this yields (31+h)*31 plus the action id.
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    result = 31 * result + R.id.action_global_machine_in_action_fragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalMachineInActionFragment(actionId=" + R.id.action_global_machine_in_action_fragment + "){"
        + "videoUrl=" + getVideoUrl()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_machine_in_action_fragment;
  }
}
