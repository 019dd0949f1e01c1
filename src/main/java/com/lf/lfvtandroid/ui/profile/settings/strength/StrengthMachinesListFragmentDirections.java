/*
 * Builds the navigation action that moves from the strength machine list screen to the adjustments
 * screen, carrying nine required values: seven strings, a string array and an int array. The
 * static factory passes all nine to a private constructor, which rejects nulls and stores each
 * value in one map under its own name. Setters replace single entries in that map and return the
 * same object, so calls can be chained. When navigating, getArguments copies the map into a Bundle
 * under the same keys, and getActionId names the navigation action to run. equals, hashCode and
 * toString read the same map through the typed getters.
 */
package com.lf.lfvtandroid.ui.profile.settings.strength;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

import java.util.HashMap;

public class StrengthMachinesListFragmentDirections {
  /**
   * The private constructor blocks instances; the class only serves as a holder for the static
   * factory and the nested action type.
   */
  private StrengthMachinesListFragmentDirections() {
  }

  /**
   * This is the only way callers can get an action, because the nested constructor is private. All
   * nine arguments are required, and a null in any of them throws IllegalArgumentException before
   * the object is returned.
   */
  @NonNull
  public static ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment actionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment(
      @NonNull String machineType, @NonNull String machineName, @NonNull String type,
      @NonNull String seatPosition, @NonNull String bodyPosition, @NonNull String rangeOfMotion,
      @NonNull String shinPad, @NonNull String[] workoutName, @NonNull int[] activityIds) {
    return new ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment(machineType, machineName, type, seatPosition, bodyPosition, rangeOfMotion, shinPad, workoutName, activityIds);
  }

  /**
   * Implements NavDirections, so a NavController can take an instance directly. The controller
   * reads getActionId to pick the action and getArguments to fill the destination's arguments.
   */
  public static class ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment implements NavDirections {
    /**
     * Holds every argument under its Bundle key. The map is raw, so each getter casts back to the
     * expected type. A wrong type under a key would fail only when it is read, with a
     * ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The checks run in parameter order and stop at the first null. For example, if both type and
     * shinPad are null, the exception names type, and the map is left holding only machineType and
     * machineName. No object is returned in that case.
     */
    private ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment(
        @NonNull String machineType, @NonNull String machineName, @NonNull String type,
        @NonNull String seatPosition, @NonNull String bodyPosition,
        @NonNull String rangeOfMotion, @NonNull String shinPad, @NonNull String[] workoutName,
        @NonNull int[] activityIds) {
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineType", machineType);
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineName", machineName);
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      if (seatPosition == null) {
        throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seatPosition", seatPosition);
      if (bodyPosition == null) {
        throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bodyPosition", bodyPosition);
      if (rangeOfMotion == null) {
        throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rangeOfMotion", rangeOfMotion);
      if (shinPad == null) {
        throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shinPad", shinPad);
      if (workoutName == null) {
        throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
      }
      // The map stores the caller's array reference as is. If the caller changes the array after
      // this point, the change shows up in getArguments, equals and hashCode.
      this.arguments.put("workoutName", workoutName);
      if (activityIds == null) {
        throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activityIds", activityIds);
    }

    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setMachineType(
        @NonNull String machineType) {
      if (machineType == null) {
        throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineType", machineType);
      return this;
    }

    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setMachineName(
        @NonNull String machineName) {
      if (machineName == null) {
        throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("machineName", machineName);
      return this;
    }

    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setType(
        @NonNull String type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setSeatPosition(
        @NonNull String seatPosition) {
      if (seatPosition == null) {
        throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seatPosition", seatPosition);
      return this;
    }

    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setBodyPosition(
        @NonNull String bodyPosition) {
      if (bodyPosition == null) {
        throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("bodyPosition", bodyPosition);
      return this;
    }

    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setRangeOfMotion(
        @NonNull String rangeOfMotion) {
      if (rangeOfMotion == null) {
        throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("rangeOfMotion", rangeOfMotion);
      return this;
    }

    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setShinPad(
        @NonNull String shinPad) {
      if (shinPad == null) {
        throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shinPad", shinPad);
      return this;
    }

    /**
     * Replaces the whole array reference; it does not merge with the earlier array. An empty array
     * is accepted and goes into the Bundle as an empty string array.
     */
    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setWorkoutName(
        @NonNull String[] workoutName) {
      if (workoutName == null) {
        throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("workoutName", workoutName);
      return this;
    }

    /**
     * An empty int array passes the null check and is stored unchanged.
     */
    @NonNull
    public ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment setActivityIds(
        @NonNull int[] activityIds) {
      if (activityIds == null) {
        throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activityIds", activityIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing the returned Bundle does not affect this
      // object's map.
      Bundle __result = new Bundle();
      // Each key is put only if the map holds it. The constructor stores all nine keys and no
      // method removes one, so in practice every key ends up in the Bundle.
      if (arguments.containsKey("machineType")) {
        String machineType = (String) arguments.get("machineType");
        __result.putString("machineType", machineType);
      }
      if (arguments.containsKey("machineName")) {
        String machineName = (String) arguments.get("machineName");
        __result.putString("machineName", machineName);
      }
      if (arguments.containsKey("type")) {
        String type = (String) arguments.get("type");
        __result.putString("type", type);
      }
      if (arguments.containsKey("seatPosition")) {
        String seatPosition = (String) arguments.get("seatPosition");
        __result.putString("seatPosition", seatPosition);
      }
      if (arguments.containsKey("bodyPosition")) {
        String bodyPosition = (String) arguments.get("bodyPosition");
        __result.putString("bodyPosition", bodyPosition);
      }
      if (arguments.containsKey("rangeOfMotion")) {
        String rangeOfMotion = (String) arguments.get("rangeOfMotion");
        __result.putString("rangeOfMotion", rangeOfMotion);
      }
      if (arguments.containsKey("shinPad")) {
        String shinPad = (String) arguments.get("shinPad");
        __result.putString("shinPad", shinPad);
      }
      // The value is put as a String array, not as a single String. The receiving side has to read
      // it with the matching array type under the same key.
      if (arguments.containsKey("workoutName")) {
        String[] workoutName = (String[]) arguments.get("workoutName");
        __result.putStringArray("workoutName", workoutName);
      }
      // The value is put as a primitive int array, so the receiving side reads it as an int array,
      // not as a list of Integers.
      if (arguments.containsKey("activityIds")) {
        int[] activityIds = (int[]) arguments.get("activityIds");
        __result.putIntArray("activityIds", activityIds);
      }
      return __result;
    }

    /**
     * Returns the map value cast to String. It cannot be null, because every path that writes this
     * key rejects null first.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getMachineType() {
      return (String) arguments.get("machineType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMachineName() {
      return (String) arguments.get("machineName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getType() {
      return (String) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeatPosition() {
      return (String) arguments.get("seatPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBodyPosition() {
      return (String) arguments.get("bodyPosition");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRangeOfMotion() {
      return (String) arguments.get("rangeOfMotion");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getShinPad() {
      return (String) arguments.get("shinPad");
    }

    /**
     * Returns the stored array reference itself, so a caller that changes its elements also
     * changes this action's arguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getWorkoutName() {
      return (String[]) arguments.get("workoutName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int[] getActivityIds() {
      return (int[]) arguments.get("activityIds");
    }

    /**
     * Two actions are equal only if they are the same class, hold the same set of keys, have equal
     * values under each key and share the same action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass is compared instead of using instanceof, so an instance of a subclass is never
      // equal to an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StrengthMachinesListFragmentDirections.ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment that = (StrengthMachinesListFragmentDirections.ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment) object;
      // Key presence is checked before the values. The getter returns null both for a missing key
      // and for a null value, so without this check those two cases would look the same.
      if (arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
        return false;
      }
      // A null-safe comparison: two nulls count as equal, and otherwise String.equals compares the
      // contents.
      if (getMachineType() != null ? !getMachineType().equals(that.getMachineType()) : that.getMachineType() != null) {
        return false;
      }
      if (arguments.containsKey("machineName") != that.arguments.containsKey("machineName")) {
        return false;
      }
      if (getMachineName() != null ? !getMachineName().equals(that.getMachineName()) : that.getMachineName() != null) {
        return false;
      }
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("seatPosition") != that.arguments.containsKey("seatPosition")) {
        return false;
      }
      if (getSeatPosition() != null ? !getSeatPosition().equals(that.getSeatPosition()) : that.getSeatPosition() != null) {
        return false;
      }
      if (arguments.containsKey("bodyPosition") != that.arguments.containsKey("bodyPosition")) {
        return false;
      }
      if (getBodyPosition() != null ? !getBodyPosition().equals(that.getBodyPosition()) : that.getBodyPosition() != null) {
        return false;
      }
      if (arguments.containsKey("rangeOfMotion") != that.arguments.containsKey("rangeOfMotion")) {
        return false;
      }
      if (getRangeOfMotion() != null ? !getRangeOfMotion().equals(that.getRangeOfMotion()) : that.getRangeOfMotion() != null) {
        return false;
      }
      if (arguments.containsKey("shinPad") != that.arguments.containsKey("shinPad")) {
        return false;
      }
      if (getShinPad() != null ? !getShinPad().equals(that.getShinPad()) : that.getShinPad() != null) {
        return false;
      }
      if (arguments.containsKey("workoutName") != that.arguments.containsKey("workoutName")) {
        return false;
      }
      // Arrays.equals compares the elements in order. Two separate arrays holding the same names
      // count as equal, while the same names in a different order do not.
      if (!java.util.Arrays.equals(getWorkoutName(), that.getWorkoutName())) {
        return false;
      }
      if (arguments.containsKey("activityIds") != that.arguments.containsKey("activityIds")) {
        return false;
      }
      if (!java.util.Arrays.equals(getActivityIds(), that.getActivityIds())) {
        return false;
      }
      // The action id is a fixed resource constant, so this check matches for any two instances of
      // this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same fields as equals, and the same content-based handling of the arrays, so equal
     * actions always give the same hash.
     */
    @Override
    public int hashCode() {
      // Each step multiplies the running result by 31 and adds the next field's hash. For example,
      // if machineType were "a" (hash 97), the first step gives 31 * 1 + 97 = 128. The next step
      // then gives 31 * 128 plus machineName's hash. The arithmetic may overflow int and wrap
      // around, which is allowed for a hash.
      int result = 1;
      result = 31 * result + (getMachineType() != null ? getMachineType().hashCode() : 0);
      result = 31 * result + (getMachineName() != null ? getMachineName().hashCode() : 0);
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + (getSeatPosition() != null ? getSeatPosition().hashCode() : 0);
      result = 31 * result + (getBodyPosition() != null ? getBodyPosition().hashCode() : 0);
      result = 31 * result + (getRangeOfMotion() != null ? getRangeOfMotion().hashCode() : 0);
      result = 31 * result + (getShinPad() != null ? getShinPad().hashCode() : 0);
      // Arrays.hashCode works from the element values, so two arrays with the same contents hash
      // the same, which matches the Arrays.equals check in equals.
      result = 31 * result + java.util.Arrays.hashCode(getWorkoutName());
      result = 31 * result + java.util.Arrays.hashCode(getActivityIds());
      // The action id is folded in last. It is the same for all instances, so it shifts every hash
      // equally but does not tell instances apart.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and then each argument by name, in the same order as the getters.
     */
    @Override
    public String toString() {
      // The two array values are joined into the string through their default conversion, so they
      // appear as array type and identity text rather than as their elements.
      return "ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment(actionId=" + getActionId() + "){"
          + "machineType=" + getMachineType()
          + ", machineName=" + getMachineName()
          + ", type=" + getType()
          + ", seatPosition=" + getSeatPosition()
          + ", bodyPosition=" + getBodyPosition()
          + ", rangeOfMotion=" + getRangeOfMotion()
          + ", shinPad=" + getShinPad()
          + ", workoutName=" + getWorkoutName()
          + ", activityIds=" + getActivityIds()
          + "}";
    }

    /**
     * The destination and any transition for this action come from the navigation resource this id
     * points to, not from this class.
     */
    @Override
    public int getActionId() {
      return R.id.action_strengthMachinesListFragment_to_calvaViaAdjustmentsFragment;
    }
  }
}
