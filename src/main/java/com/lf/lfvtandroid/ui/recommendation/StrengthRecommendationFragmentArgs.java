/*
 * Carries the four navigation arguments for the strength recommendation screen, machineName,
 * machineType, activityId and qrCode, in one private map keyed by those names. Instances come from
 * fromBundle or fromSavedStateHandle, which read and check each key, or from Builder.build.
 * toBundle and toSavedStateHandle write the same keys back out. Every creation path either stores
 * all four keys or throws, so every instance holds all four, and the getters, equals and hashCode
 * rely on that. A Bundle written by toBundle and read back by fromBundle yields an equal instance.
 */
package com.lf.lfvtandroid.ui.recommendation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StrengthRecommendationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: the three String names hold non-null Strings and
   * activityId holds a boxed Integer, so each getter has to cast on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the map before they return.
   */
  private StrengthRecommendationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StrengthRecommendationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StrengthRecommendationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StrengthRecommendationFragmentArgs __result = new StrengthRecommendationFragmentArgs();
    // Set before any read so that any values the Bundle still has to unparcel are loaded with this
    // class's loader.
    bundle.setClassLoader(StrengthRecommendationFragmentArgs.class.getClassLoader());
    // Keys are checked in the order machineName, machineType, activityId, qrCode, so when several
    // are absent the exception names the first one in that order.
    if (bundle.containsKey("machineName")) {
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
    if (bundle.containsKey("activityId")) {
      int activityId;
      // getInt returns 0 instead of throwing when the key holds a value of another type, so only a
      // missing key is rejected for activityId.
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

  @NonNull
  @SuppressWarnings("unchecked")
  public static StrengthRecommendationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Runs the same checks in the same order with the same messages as fromBundle, but no class
    // loader needs to be set on the handle.
    StrengthRecommendationFragmentArgs __result = new StrengthRecommendationFragmentArgs();
    if (savedStateHandle.contains("machineName")) {
      String machineName;
      machineName = savedStateHandle.get("machineName");
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("machineName", machineName);
    } else {
      throw new IllegalArgumentException("Required argument \"machineName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("machineType")) {
      String machineType;
      machineType = savedStateHandle.get("machineType");
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("machineType", machineType);
    } else {
      throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("activityId")) {
      int activityId;
      // The cast unboxes the stored Object. A null value throws NullPointerException and a
      // non-Integer throws ClassCastException, rather than the IllegalArgumentException used for
      // the other keys.
      activityId = (int) savedStateHandle.get("activityId");
      __result.arguments.put("activityId", activityId);
    } else {
      throw new IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("qrCode")) {
      String qrCode;
      qrCode = savedStateHandle.get("qrCode");
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("qrCode", qrCode);
    } else {
      throw new IllegalArgumentException("Required argument \"qrCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMachineName() {
    return (String) arguments.get("machineName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMachineType() {
    return (String) arguments.get("machineType");
  }

  @SuppressWarnings("unchecked")
  public int getActivityId() {
    // Unboxing cannot fail here because every instance stores activityId as an Integer.
    return (int) arguments.get("activityId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getQrCode() {
    return (String) arguments.get("qrCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Each containsKey guard always passes because every instance holds all four keys, so the
    // result always carries everything fromBundle requires on the way back.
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
      int activityId = (int) arguments.get("activityId");
      __result.putInt("activityId", activityId);
    }
    if (arguments.containsKey("qrCode")) {
      String qrCode = (String) arguments.get("qrCode");
      __result.putString("qrCode", qrCode);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same four keys, so calling fromSavedStateHandle on the result rebuilds an equal
    // instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("machineName")) {
      String machineName = (String) arguments.get("machineName");
      __result.set("machineName", machineName);
    }
    if (arguments.containsKey("machineType")) {
      String machineType = (String) arguments.get("machineType");
      __result.set("machineType", machineType);
    }
    if (arguments.containsKey("activityId")) {
      int activityId = (int) arguments.get("activityId");
      __result.set("activityId", activityId);
    }
    if (arguments.containsKey("qrCode")) {
      String qrCode = (String) arguments.get("qrCode");
      __result.set("qrCode", qrCode);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StrengthRecommendationFragmentArgs that = (StrengthRecommendationFragmentArgs) object;
    // Presence is compared before value, so a key held by one side and absent from the other
    // counts as a difference even when both getters would return null.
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
    // activityId is a primitive int, so it is compared with != rather than equals.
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
    // Folds the four values in getter order with the usual 31 multiplier, and a null String
    // contributes 0. For machineName "a" (97), machineType "b" (98), activityId 5 and qrCode "c"
    // (99) the result goes 1 → 128 → 4066 → 126051 → 3907680; larger values wrap around on int
    // overflow. Equal instances give equal hashes because equals compares the same four values.
    int result = 1;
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

  /**
   * Collects the four arguments in its own map. build hands that map to the private constructor,
   * which copies it, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StrengthRecommendationFragmentArgs original) {
      // Starts from an existing instance's values, so callers can change some arguments and keep
      // the rest.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String machineName, @NonNull String machineType, int activityId,
        @NonNull String qrCode) {
      // Each value is stored right after its check, so a null machineType throws after machineName
      // is already in the map. The half-filled Builder never escapes because the constructor does
      // not return.
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineName", machineName);
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineType", machineType);
      this.arguments.put("activityId", activityId);
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qrCode", qrCode);
    }

    @NonNull
    public StrengthRecommendationFragmentArgs build() {
      StrengthRecommendationFragmentArgs result = new StrengthRecommendationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMachineName(@NonNull String machineName) {
      // The setters reject null for the String arguments, keeping the same non-null rule that
      // fromBundle enforces, and each returns this for chaining.
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineName", machineName);
      return this;
    }

    @NonNull
    public Builder setMachineType(@NonNull String machineType) {
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineType", machineType);
      return this;
    }

    @NonNull
    public Builder setActivityId(int activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    @NonNull
    public Builder setQrCode(@NonNull String qrCode) {
      if (qrCode == null) {
        throw new IllegalArgumentException("Argument \"qrCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("qrCode", qrCode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMachineName() {
      return (String) arguments.get("machineName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMachineType() {
      return (String) arguments.get("machineType");
    }

    @SuppressWarnings("unchecked")
    public int getActivityId() {
      // Both constructors store activityId, so this unboxing always finds an Integer.
      return (int) arguments.get("activityId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getQrCode() {
      return (String) arguments.get("qrCode");
    }
  }
}
