/*
 * Wraps one required BottomOptions value for a navigation action. It is stored in the public map
 * at construction and copied into a Bundle under the key "options" on each getArguments call.
 * equals and hashCode compare only the class and that value.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetOptionsArgs implements NavDirections {
  /**
   * Public final map: the reference is fixed, but entries can be replaced, and the getters see the
   * change.
   */
  public final HashMap arguments = new HashMap();

  public BottomSheetOptionsArgs(BottomOptions options) {
    // Null is rejected here, so the null branch in getArguments is only reached if the map is
    // edited after construction.
    if (options == null) {
      throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("options", options);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("options")) {
      BottomOptions options = (BottomOptions) arguments.get("options");
      // The branch depends on whether the declared type BottomOptions is Parcelable or
      // Serializable, not on the object's runtime class. If it is neither, navigation fails with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(BottomOptions.class) || options == null) {
        __result.putParcelable("options", Parcelable.class.cast(options));
      } else if (Serializable.class.isAssignableFrom(BottomOptions.class)) {
        __result.putSerializable("options", Serializable.class.cast(options));
      } else {
        throw new UnsupportedOperationException(BottomOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public BottomOptions getOptions() {
    return (BottomOptions) arguments.get("options");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || BottomSheetOptionsArgs.class != object.getClass()) {
        return false;
    }
    BottomSheetOptionsArgs that = (BottomSheetOptionsArgs) object;
    // Key presence is checked before the null-safe value comparison.
    if (arguments.containsKey("options") != that.arguments.containsKey("options")) {
      return false;
    }
    if (getOptions() != null ? !getOptions().equals(that.getOptions()) : that.getOptions() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a value whose hashCode is h, the result is 31 * (31 + h) + actionId. Int overflow
    // wraps.
    result = 31 * result + (getOptions() != null ? getOptions().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Example: ActionGlobalBottomSheetOptions(actionId=<id>){options=...}.
    return "ActionGlobalBottomSheetOptions(actionId=" + getActionId() + "){"
        + "options=" + getOptions()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    // Constant id from the generated resources, identical for every instance.
    return R.id.action_global_bottom_sheet_options;
  }
}
