/*
 * Carries one required DeleteFlow for a navigation action. The constructor stores it in the public
 * map, and getArguments copies it into a Bundle under the key "deleteFlow". equals and hashCode
 * look only at the class and that one value.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.DeleteFlow;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetDeleteArgs implements NavDirections {
  public final HashMap arguments = new HashMap();

  public BottomSheetDeleteArgs(DeleteFlow deleteFlow) {
    // Rejects null before storing it. A null can only reach getArguments if a caller puts one into
    // the public map afterwards.
    if (deleteFlow == null) {
      throw new IllegalArgumentException("Argument \"deleteFlow\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("deleteFlow", deleteFlow);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("deleteFlow")) {
      DeleteFlow deleteFlow = (DeleteFlow) arguments.get("deleteFlow");
      // A Parcelable DeleteFlow (or a null value) uses putParcelable, and a Serializable-only one
      // uses putSerializable. A type that is neither throws UnsupportedOperationException when the
      // Bundle is built.
      if (Parcelable.class.isAssignableFrom(DeleteFlow.class) || deleteFlow == null) {
        __result.putParcelable("deleteFlow", Parcelable.class.cast(deleteFlow));
      } else if (Serializable.class.isAssignableFrom(DeleteFlow.class)) {
        __result.putSerializable("deleteFlow", Serializable.class.cast(deleteFlow));
      } else {
        throw new UnsupportedOperationException(DeleteFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public DeleteFlow getDeleteFlow() {
    return (DeleteFlow) arguments.get("deleteFlow");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || BottomSheetDeleteArgs.class != object.getClass()) {
        return false;
    }
    BottomSheetDeleteArgs that = (BottomSheetDeleteArgs) object;
    // Key presence is compared first, then the stored values null-safely.
    if (arguments.containsKey("deleteFlow") != that.arguments.containsKey("deleteFlow")) {
      return false;
    }
    if (getDeleteFlow() != null ? !getDeleteFlow().equals(that.getDeleteFlow()) : that.getDeleteFlow() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a value whose hashCode is h, result = 31 * (31 + h) + actionId = 961 + 31h + actionId.
    result = 31 * result + (getDeleteFlow() != null ? getDeleteFlow().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Example: ActionGlobalBottomSheetDelete(actionId=<id>){deleteFlow=...}, using DeleteFlow's
    // own toString.
    return "ActionGlobalBottomSheetDelete(actionId=" + getActionId() + "){"
        + "deleteFlow=" + getDeleteFlow()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @Override
  public int getActionId() {
    // Returns the same resource id for every instance, which the navigation graph uses to pick the
    // action.
    return R.id.action_global_bottom_sheet_delete;
  }
}
