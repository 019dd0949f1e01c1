/*
 * Describes a navigation action with an optional GpsTracking argument that the constructor does
 * not set. A caller adds it by putting gpsTracking into the public arguments map. getArguments
 * writes it as a Parcelable or a Serializable, or writes a null entry when it is absent. Equality
 * and hashing use that value and the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.GpsTracking;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGlobalToGpstracking implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionGlobalToGpstracking() {
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The cast fails with ClassCastException if a caller put something other than a GpsTracking
    // under this key.
    if (arguments.containsKey("gpsTracking")) {
      GpsTracking gpsTracking = (GpsTracking) arguments.get("gpsTracking");
      if (Parcelable.class.isAssignableFrom(GpsTracking.class) || gpsTracking == null) {
        __result.putParcelable("gpsTracking", Parcelable.class.cast(gpsTracking));
      } else if (Serializable.class.isAssignableFrom(GpsTracking.class)) {
        __result.putSerializable("gpsTracking", Serializable.class.cast(gpsTracking));
      } else {
        throw new UnsupportedOperationException(GpsTracking.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is written as null, so the bundle holds gpsTracking even when no value was
      // supplied.
      __result.putSerializable("gpsTracking", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public GpsTracking getGpsTracking() {
    return (GpsTracking) arguments.get("gpsTracking");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGlobalToGpstracking that = (ActionGlobalToGpstracking) object;
    // An explicit null entry and a missing entry differ here, although both give null from
    // getGpsTracking and the same hash.
    if (arguments.containsKey("gpsTracking") != that.arguments.containsKey("gpsTracking")) {
      return false;
    }
    if (getGpsTracking() != null ? !getGpsTracking().equals(that.getGpsTracking()) : that.getGpsTracking() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getGpsTracking() != null ? getGpsTracking().hashCode() : 0);
    result = 31 * result + R.id.action_global_to_gpstracking;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalToGpstracking(actionId=" + R.id.action_global_to_gpstracking + "){"
        + "gpsTracking=" + getGpsTracking()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_to_gpstracking;
  }
}
