/*
 * Describes a navigation action that passes a machine name, machine type, activity id and QR code
 * to its destination. The constructor validates the three strings, boxes the int activity id, and
 * stores all four in the public arguments map. getArguments copies each entry into a Bundle with
 * the matching typed put, and the getters read them back. equals, hashCode and toString combine
 * all four with the fixed action id.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class ActionGlobalToStrengthRecommendation implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * Arguments are checked and stored in parameter order. A null qrCode is only detected after the
   * earlier entries are in the map, but the exception still aborts construction.
   */
  public ActionGlobalToStrengthRecommendation(@NonNull String machineName,
      @NonNull String machineType, int activityId, @NonNull String qrCode) {
    if (machineName == null) {
      throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("machineName", machineName);
    if (machineType == null) {
      throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("machineType", machineType);
    // Autoboxed to Integer because the map holds objects. No range check is applied, so any int,
    // including negatives, is accepted.
    this.arguments.put("activityId", activityId);
    if (qrCode == null) {
      throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("qrCode", qrCode);
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("machineName")) {
      String machineName = (String) arguments.get("machineName");
      __result.putString("machineName", machineName);
    }
    if (arguments.containsKey("machineType")) {
      String machineType = (String) arguments.get("machineType");
      __result.putString("machineType", machineType);
    }
    if (arguments.containsKey("activityId")) {
      // Unboxes the stored Integer before putInt. A null placed under this key by a caller would
      // throw NullPointerException here.
      int activityId = (Integer) arguments.get("activityId");
      __result.putInt("activityId", activityId);
    }
    if (arguments.containsKey("qrCode")) {
      String qrCode = (String) arguments.get("qrCode");
      __result.putString("qrCode", qrCode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getActivityId() {
    // Requires the activityId entry. If it has been removed, the cast yields null and unboxing
    // throws NullPointerException.
    return (Integer) arguments.get("activityId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getMachineName() {
    return (String) arguments.get("machineName");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getMachineType() {
    return (String) arguments.get("machineType");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionGlobalToStrengthRecommendation that = (ActionGlobalToStrengthRecommendation) object;
    if (arguments.containsKey("machineName") != that.arguments.containsKey("machineName")) {
      return false;
    }
    if (getMachineName() != null ? !getMachineName().equals(that.getMachineName()) : that.getMachineName() != null) {
      return false;
    }
    if (arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
      return false;
    }
    if (getMachineType() != null ? !getMachineType().equals(that.getMachineType()) : that.getMachineType() != null) {
      return false;
    }
    if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
      return false;
    }
    // Compared as primitives, so equal ids match even when the boxed Integer objects differ.
    if (getActivityId() != that.getActivityId()) {
      return false;
    }
    if (arguments.containsKey("qrCode") != that.arguments.containsKey("qrCode")) {
      return false;
    }
    if (getQrCode() != null ? !getQrCode().equals(that.getQrCode()) : that.getQrCode() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getQrCode() {
    return (String) arguments.get("qrCode");
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMachineName() != null ? getMachineName().hashCode() : 0);
    result = 31 * result + (getMachineType() != null ? getMachineType().hashCode() : 0);
    // The id is added as it is. For example, with all three string hashes 0 and activityId 5, the
    // steps give 31, 961, 29796, 923676, and then 28633956 plus the action id, wrapping on
    // overflow.
    result = 31 * result + getActivityId();
    result = 31 * result + (getQrCode() != null ? getQrCode().hashCode() : 0);
    result = 31 * result + R.id.action_global_to_strengthRecommendation;
    return result;
  }

  @Override
  public String toString() {
    return "ActionGlobalToStrengthRecommendation(actionId=" + R.id.action_global_to_strengthRecommendation + "){"
        + "machineName=" + getMachineName()
        + ", machineType=" + getMachineType()
        + ", activityId=" + getActivityId()
        + ", qrCode=" + getQrCode()
        + "}";
  }

  @Override
  public int getActionId() {
    return R.id.action_global_to_strengthRecommendation;
  }
}
