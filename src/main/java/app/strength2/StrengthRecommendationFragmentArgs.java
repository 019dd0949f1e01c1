/*
 * Holds the navigation arguments of the strength recommendation screen. fromBundle reads
 * machineName, machineType, activityId and qrCode from a Bundle, rejects any that are missing and
 * any null string, and stores them by name in the arguments map. The typed getters read the map
 * back, and equals, hashCode and toString go through them.
 */
package app.strength2;

import android.os.Bundle;

import app.signup.BundleHelper;

import java.util.HashMap;

public class StrengthRecommendationFragmentArgs {
  /**
   * Values are String or Integer by key and the getters cast them, so a different type under a key
   * makes that getter throw ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty, so string getters return null and getActivityId throws
   * NullPointerException when unboxing, as do hashCode and toString.
   */
  public StrengthRecommendationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static StrengthRecommendationFragmentArgs fromBundle(Bundle bundle) {
    StrengthRecommendationFragmentArgs __result = new StrengthRecommendationFragmentArgs();
    // Only machineName goes through BundleHelper.hasArgument; the rest use containsKey.
    if (BundleHelper.hasArgument(StrengthRecommendationFragmentArgs.class, bundle, "machineName")) {
      String machineName;
      machineName = bundle.getString("machineName");
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("machineName", machineName);
    } else {
      throw new IllegalArgumentException("Required argument \"machineName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("machineType")) {
      String machineType;
      machineType = bundle.getString("machineType");
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("machineType", machineType);
    } else {
      throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
    }
    // getInt yields 0 if the stored value isn't an int, so a mistyped activityId has no failure
    // path.
    if (bundle.containsKey("activityId")) {
      int activityId;
      activityId = bundle.getInt("activityId");
      __result.arguments.put("activityId", activityId);
    } else {
      throw new IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("qrCode")) {
      String qrCode;
      qrCode = bundle.getString("qrCode");
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qrCode", qrCode);
    } else {
      throw new IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getMachineName() {
    return (String) arguments.get("machineName");
  }

  public String getMachineType() {
    return (String) arguments.get("machineType");
  }

  public int getActivityId() {
    return (int) arguments.get("activityId");
  }

  public String getQrCode() {
    return (String) arguments.get("qrCode");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Exact class match, so subclass instances never compare equal.
    if (object == null || StrengthRecommendationFragmentArgs.class != object.getClass()) {
        return false;
    }
    StrengthRecommendationFragmentArgs that = (StrengthRecommendationFragmentArgs) object;
    // Presence is checked separately because a getter returns null both for an absent key and for
    // a stored null.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and multiplies by 31 before adding each field in order. Example: with activityId
    // 7 and every string null, the result is 31^4 + 7·31 = 923738.
    result = 31 * result + (getMachineName() != null ? getMachineName().hashCode() : 0);
    result = 31 * result + (getMachineType() != null ? getMachineType().hashCode() : 0);
    result = 31 * result + getActivityId();
    result = 31 * result + (getQrCode() != null ? getQrCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StrengthRecommendationFragmentArgs{"
        + "machineName=" + getMachineName()
        + ", machineType=" + getMachineType()
        + ", activityId=" + getActivityId()
        + ", qrCode=" + getQrCode()
        + "}";
  }
}
