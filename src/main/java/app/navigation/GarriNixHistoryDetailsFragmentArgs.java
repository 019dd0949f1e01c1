/*
 * Stores one required GarriNixHistoryDetail in the public map at construction. getArguments copies
 * it into a fresh Bundle under the key "garriNixHistoryDetail" each time it is called. The getter,
 * equals, hashCode and toString all read that single entry, so editing the map after construction
 * changes what every one of them reports.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions for the global coach GPS history details action, passing one GarriNixHistoryDetail.
 */
public class GarriNixHistoryDetailsFragmentArgs implements NavDirections {
  /**
   * Raw map from argument name to value. Its only key is "garriNixHistoryDetail".
   */
  public final HashMap arguments = new HashMap();

  public GarriNixHistoryDetailsFragmentArgs(GarriNixHistoryDetail garriNixHistoryDetail) {
    // Null is refused here, so the map always holds a non-null detail unless a caller changes it
    // later.
    if (garriNixHistoryDetail == null) {
      throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("garriNixHistoryDetail", garriNixHistoryDetail);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("garriNixHistoryDetail")) {
      GarriNixHistoryDetail garriNixHistoryDetail = (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
      // If the declared type is Parcelable, or the value is null, putParcelable is used. If it is
      // Serializable only, putSerializable is used. Otherwise building the Bundle throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(GarriNixHistoryDetail.class) || garriNixHistoryDetail == null) {
        __result.putParcelable("garriNixHistoryDetail", Parcelable.class.cast(garriNixHistoryDetail));
      } else if (Serializable.class.isAssignableFrom(GarriNixHistoryDetail.class)) {
        __result.putSerializable("garriNixHistoryDetail", Serializable.class.cast(garriNixHistoryDetail));
      } else {
        throw new UnsupportedOperationException(GarriNixHistoryDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public GarriNixHistoryDetail getGarriNixHistoryDetail() {
    return (GarriNixHistoryDetail) arguments.get("garriNixHistoryDetail");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || GarriNixHistoryDetailsFragmentArgs.class != object.getClass()) {
        return false;
    }
    GarriNixHistoryDetailsFragmentArgs that = (GarriNixHistoryDetailsFragmentArgs) object;
    // Key presence is compared first, then the details with a null-safe equals. Equal details on
    // two separate instances make them equal.
    if (arguments.containsKey("garriNixHistoryDetail") != that.arguments.containsKey("garriNixHistoryDetail")) {
      return false;
    }
    if (getGarriNixHistoryDetail() != null ? !getGarriNixHistoryDetail().equals(that.getGarriNixHistoryDetail()) : that.getGarriNixHistoryDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a detail whose hashCode is h, result = 31 * (31 + h) + actionId, so two equal details
    // always give equal hashes.
    result = 31 * result + (getGarriNixHistoryDetail() != null ? getGarriNixHistoryDetail().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Example:
    // ActionGlobalGarriNixHistoryDetailsFragment(actionId=<id>){garriNixHistoryDetail=...}.
    return "ActionGlobalGarriNixHistoryDetailsFragment(actionId=" + getActionId() + "){"
        + "garriNixHistoryDetail=" + getGarriNixHistoryDetail()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    // Constant resource id shared by all instances.
    return R.id.action_global_GarriNixHistoryDetailsFragment;
  }
}
