/*
 * Holds a single required value in the public map and copies it into a Bundle under the key
 * "elroZoDetail" when navigation asks for arguments. equals, hashCode and toString read the same
 * entry, so instances built from equal details are interchangeable as directions.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetail;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions for the global cardio history details action, passing one ElroZoDetail.
 */
public class ElroZoDetailsFragmentArgs implements NavDirections {
  /**
   * Public and final: the reference can't change, but entries can be removed or replaced from
   * outside.
   */
  public final HashMap arguments = new HashMap();

  public ElroZoDetailsFragmentArgs(ElroZoDetail elroZoDetail) {
    // A null detail fails here with IllegalArgumentException, before anything is stored.
    if (elroZoDetail == null) {
      throw new IllegalArgumentException("Argument \"elroZoDetail\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("elroZoDetail", elroZoDetail);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("elroZoDetail")) {
      ElroZoDetail elroZoDetail = (ElroZoDetail) arguments.get("elroZoDetail");
      // The storage method is chosen from the declared type ElroZoDetail: putParcelable if it is
      // Parcelable or the value is null, putSerializable if it is only Serializable, otherwise
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ElroZoDetail.class) || elroZoDetail == null) {
        __result.putParcelable("elroZoDetail", Parcelable.class.cast(elroZoDetail));
      } else if (Serializable.class.isAssignableFrom(ElroZoDetail.class)) {
        __result.putSerializable("elroZoDetail", Serializable.class.cast(elroZoDetail));
      } else {
        throw new UnsupportedOperationException(ElroZoDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ElroZoDetail getElroZoDetail() {
    return (ElroZoDetail) arguments.get("elroZoDetail");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ElroZoDetailsFragmentArgs.class != object.getClass()) {
        return false;
    }
    ElroZoDetailsFragmentArgs that = (ElroZoDetailsFragmentArgs) object;
    // Compares key presence first, then the stored details null-safely with equals.
    if (arguments.containsKey("elroZoDetail") != that.arguments.containsKey("elroZoDetail")) {
      return false;
    }
    if (getElroZoDetail() != null ? !getElroZoDetail().equals(that.getElroZoDetail()) : that.getElroZoDetail() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a detail whose hashCode is h, result = 31 * (31 + h) + actionId = 961 + 31h + actionId,
    // wrapping on overflow.
    result = 31 * result + (getElroZoDetail() != null ? getElroZoDetail().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Example: ActionGlobalElroZoDetailsFragment(actionId=<id>){elroZoDetail=...}.
    return "ActionGlobalElroZoDetailsFragment(actionId=" + getActionId() + "){"
        + "elroZoDetail=" + getElroZoDetail()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    // Constant resource id, the same for every instance and mixed into hashCode.
    return R.id.action_global_elroZoDetailsFragment;
  }
}
