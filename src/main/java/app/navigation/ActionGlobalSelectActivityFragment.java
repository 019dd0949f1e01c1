/*
 * Describes a navigation action whose single required argument is a SelectActivityFlow object. The
 * constructor null-checks it and stores it in the public arguments map. getArguments decides at
 * call time whether to write it into the Bundle as a Parcelable or a Serializable, and fails if
 * the class is neither. equals and hashCode depend on that flow value and the fixed action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.SelectActivityFlow;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGlobalSelectActivityFragment implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * A null flow throws IllegalArgumentException here, so a newly built instance starts with a
   * non-null value.
   */
  public ActionGlobalSelectActivityFragment(@NonNull SelectActivityFlow selectActivityFlow) {
    if (selectActivityFlow == null) {
      throw new IllegalArgumentException("Argument \"selectActivityFlow\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("selectActivityFlow", selectActivityFlow);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectActivityFlow")) {
      SelectActivityFlow selectActivityFlow = (SelectActivityFlow) arguments.get("selectActivityFlow");
      // Parcelable is tried first. The null test lets a null that a caller later puts into the map
      // still be written, as a null Parcelable, without reaching the type checks below.
      if (Parcelable.class.isAssignableFrom(SelectActivityFlow.class) || selectActivityFlow == null) {
        __result.putParcelable("selectActivityFlow", Parcelable.class.cast(selectActivityFlow));
      } else if (Serializable.class.isAssignableFrom(SelectActivityFlow.class)) {
        __result.putSerializable("selectActivityFlow", Serializable.class.cast(selectActivityFlow));
      } else {
        // Reached only when SelectActivityFlow is neither Parcelable nor Serializable and the
        // value is non-null. The message names the class.
        throw new UnsupportedOperationException(SelectActivityFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SelectActivityFlow getSelectActivityFlow() {
    return (SelectActivityFlow) arguments.get("selectActivityFlow");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGlobalSelectActivityFragment that = (ActionGlobalSelectActivityFragment) object;
    if (arguments.containsKey("selectActivityFlow") != that.arguments.containsKey("selectActivityFlow")) {
      return false;
    }
    // Delegates to SelectActivityFlow.equals, so matching depends on how that class defines
    // equality.
    if (getSelectActivityFlow() != null ? !getSelectActivityFlow().equals(that.getSelectActivityFlow()) : that.getSelectActivityFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSelectActivityFlow() != null ? getSelectActivityFlow().hashCode() : 0);
    result = 31 * result + R.id.action_global_select_activity_fragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalSelectActivityFragment(actionId=" + R.id.action_global_select_activity_fragment + "){"
        + "selectActivityFlow=" + getSelectActivityFlow()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_select_activity_fragment;
  }
}
