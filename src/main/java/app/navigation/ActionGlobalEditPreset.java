/*
 * Carries one required LocalActivity, stored under the "activity" key, as the argument of a single
 * fixed navigation action. The constructor fills the map and getArguments turns it into a Bundle.
 * getActivity, equals, hashCode and toString all read the same entry.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGlobalEditPreset implements androidx.navigation.NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalEditPreset(@NonNull LocalActivity activity) {
    // Rejected here because getActivity is declared non-null, while the Bundle branch below would
    // otherwise accept a null.
    if (activity == null) {
      throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
    }
    arguments.put("activity", activity);
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("activity")) {
      LocalActivity activity = (LocalActivity) arguments.get("activity");
      // The Bundle method is chosen from the declared class, so every LocalActivity goes the same
      // way. Serializable is tried only when LocalActivity is not Parcelable; if it is neither,
      // the method throws.
      if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
        __outBundle.putParcelable("activity", Parcelable.class.cast(activity));
      } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
        __outBundle.putSerializable("activity", Serializable.class.cast(activity));
      } else {
        throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.action_global_editPresetFragment;
  }

  @NonNull
  public LocalActivity getActivity() {
    return (LocalActivity) arguments.get("activity");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    app.navigation.ActionGlobalEditPreset that = (app.navigation.ActionGlobalEditPreset) object;
    if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
      return false;
    }
    if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the activity's hash, then the action id. Two instances with equal
    // activities therefore hash alike, matching equals.
    result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalEditPresetFragment(actionId=" + getActionId() + "){"
        + "activity=" + getActivity()
        + "}";
  }
}
