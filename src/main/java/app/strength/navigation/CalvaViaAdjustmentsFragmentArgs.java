/*
 * Holds the nine arguments of the Calva Via adjustments screen, read from a Bundle into a map
 * keyed by argument name. fromBundle requires the arguments in a fixed order: machineType,
 * machineName, type, seatPosition, bodyPosition, rangeOfMotion, shinPad, workoutName, activityIds.
 * It throws IllegalArgumentException at the first one that is absent or null, so any instance it
 * returns holds all nine keys with non-null values. The getters read values back from the map and
 * cast them. equals, hashCode and toString cover the same nine arguments.
 */
package app.strength.navigation;

import android.os.Bundle;

import app.signup.BundleHelper;


import java.util.Arrays;
import java.util.HashMap;

public class CalvaViaAdjustmentsFragmentArgs {
    /**
     * Maps each argument name to its value: a String for seven keys, a String[] for workoutName
     * and an int[] for activityIds. The getters cast on read, so a value of the wrong type put
     * here fails when it is read. An instance made with new starts empty, and every getter on it
     * returns null.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each step tests for presence, then tests for null, and only then stores the value and moves
     * on to the next key, so the nesting depth follows the argument order. Only machineType is
     * checked through BundleHelper.hasArgument, which also receives this class; the other keys use
     * bundle.containsKey. Example: a bundle with every key except shinPad stores the first six
     * values and then throws the shinPad "missing" message. The partly filled instance is never
     * returned.
     */
    public static CalvaViaAdjustmentsFragmentArgs fromBundle(Bundle bundle) {
        CalvaViaAdjustmentsFragmentArgs calvaViaAdjustmentsFragmentArgs = new CalvaViaAdjustmentsFragmentArgs();
        if (BundleHelper.hasArgument(CalvaViaAdjustmentsFragmentArgs.class, bundle, "machineType")) {
            // getString returns null both for a key mapped to null and for a key holding a
            // non-String value. Either case reaches the "passed a null value" error for this
            // argument, and the same holds for the other String keys.
            String machineType = bundle.getString("machineType");
            if (machineType != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("machineType", machineType);
                if (bundle.containsKey("machineName")) {
                    String machineName = bundle.getString("machineName");
                    if (machineName != null) {
                        calvaViaAdjustmentsFragmentArgs.arguments.put("machineName", machineName);
                        if (bundle.containsKey("type")) {
                            String type = bundle.getString("type");
                            if (type != null) {
                                calvaViaAdjustmentsFragmentArgs.arguments.put("type", type);
                                if (bundle.containsKey("seatPosition")) {
                                    String seatPosition = bundle.getString("seatPosition");
                                    if (seatPosition != null) {
                                        calvaViaAdjustmentsFragmentArgs.arguments.put("seatPosition", seatPosition);
                                        if (bundle.containsKey("bodyPosition")) {
                                            String bodyPosition = bundle.getString("bodyPosition");
                                            if (bodyPosition != null) {
                                                calvaViaAdjustmentsFragmentArgs.arguments.put("bodyPosition", bodyPosition);
                                                if (bundle.containsKey("rangeOfMotion")) {
                                                    String rangeOfMotion = bundle.getString("rangeOfMotion");
                                                    if (rangeOfMotion != null) {
                                                        calvaViaAdjustmentsFragmentArgs.arguments.put("rangeOfMotion", rangeOfMotion);
                                                        if (bundle.containsKey("shinPad")) {
                                                            String shinPad = bundle.getString("shinPad");
                                                            if (shinPad != null) {
                                                                calvaViaAdjustmentsFragmentArgs.arguments.put("shinPad", shinPad);
                                                                if (bundle.containsKey("workoutName")) {
                                                                    // workoutName is read as a String array and
                                                                    // activityIds as an int array. An array of any other
                                                                    // type comes back as null and produces the
                                                                    // null-value error.
                                                                    String[] workoutName = bundle.getStringArray("workoutName");
                                                                    if (workoutName != null) {
                                                                        calvaViaAdjustmentsFragmentArgs.arguments.put("workoutName", workoutName);
                                                                        if (bundle.containsKey("activityIds")) {
                                                                            int[] activityIds = bundle.getIntArray("activityIds");
                                                                            if (activityIds != null) {
                                                                                calvaViaAdjustmentsFragmentArgs.arguments.put("activityIds", activityIds);
                                                                                // The only return: it is reached only after all nine
                                                                                // values are stored.
                                                                                return calvaViaAdjustmentsFragmentArgs;
                                                                            }
                                                                            throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
                                                                        }
                                                                        // Each argument has two messages. The "missing"
                                                                        // message is thrown when the key is absent, and the
                                                                        // "null value" message when the key is present but
                                                                        // its value is null.
                                                                        throw new IllegalArgumentException("Required argument \"activityIds\" is missing and does not have an android:defaultValue");
                                                                    }
                                                                    throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
                                                                }
                                                                throw new IllegalArgumentException("Required argument \"workoutName\" is missing and does not have an android:defaultValue");
                                                            }
                                                            throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
                                                        }
                                                        throw new IllegalArgumentException("Required argument \"shinPad\" is missing and does not have an android:defaultValue");
                                                    }
                                                    throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
                                                }
                                                throw new IllegalArgumentException("Required argument \"rangeOfMotion\" is missing and does not have an android:defaultValue");
                                            }
                                            throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Required argument \"bodyPosition\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Required argument \"seatPosition\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"machineName\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
        }
        // Thrown when hasArgument reports that machineType is absent; nothing is stored in that
        // case.
        throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
    }

    public int[] getActivityIds() {
        // Returns the stored array itself, so a caller that changes its elements also changes what
        // equals, hashCode and toString see.
        return (int[]) this.arguments.get("activityIds");
    }

    public String getBodyPosition() {
        return (String) this.arguments.get("bodyPosition");
    }

    public String getMachineName() {
        return (String) this.arguments.get("machineName");
    }

    public String getMachineType() {
        return (String) this.arguments.get("machineType");
    }

    public String getRangeOfMotion() {
        return (String) this.arguments.get("rangeOfMotion");
    }

    /**
     * Compares presence and then value for each key, in the same order as fromBundle, and returns
     * false at the first difference. Strings compare with equals, where null matches only null.
     * Both arrays compare element by element with Arrays.equals, so two instances holding
     * different array objects with the same contents are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses a getClass comparison, not instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CalvaViaAdjustmentsFragmentArgs calvaViaAdjustmentsFragmentArgs = (CalvaViaAdjustmentsFragmentArgs) obj;
        // Presence is compared apart from value because a getter returns null for an absent key
        // and also for a key mapped to null. The two cases count as different.
        if (this.arguments.containsKey("machineType") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("machineType")) {
            return false;
        }
        if (getMachineType() == null ? calvaViaAdjustmentsFragmentArgs.getMachineType() != null : !getMachineType().equals(calvaViaAdjustmentsFragmentArgs.getMachineType())) {
            return false;
        }
        if (this.arguments.containsKey("machineName") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("machineName")) {
            return false;
        }
        if (getMachineName() == null ? calvaViaAdjustmentsFragmentArgs.getMachineName() != null : !getMachineName().equals(calvaViaAdjustmentsFragmentArgs.getMachineName())) {
            return false;
        }
        if (this.arguments.containsKey("type") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? calvaViaAdjustmentsFragmentArgs.getType() != null : !getType().equals(calvaViaAdjustmentsFragmentArgs.getType())) {
            return false;
        }
        if (this.arguments.containsKey("seatPosition") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("seatPosition")) {
            return false;
        }
        if (getSeatPosition() == null ? calvaViaAdjustmentsFragmentArgs.getSeatPosition() != null : !getSeatPosition().equals(calvaViaAdjustmentsFragmentArgs.getSeatPosition())) {
            return false;
        }
        if (this.arguments.containsKey("bodyPosition") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("bodyPosition")) {
            return false;
        }
        if (getBodyPosition() == null ? calvaViaAdjustmentsFragmentArgs.getBodyPosition() != null : !getBodyPosition().equals(calvaViaAdjustmentsFragmentArgs.getBodyPosition())) {
            return false;
        }
        if (this.arguments.containsKey("rangeOfMotion") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("rangeOfMotion")) {
            return false;
        }
        if (getRangeOfMotion() == null ? calvaViaAdjustmentsFragmentArgs.getRangeOfMotion() != null : !getRangeOfMotion().equals(calvaViaAdjustmentsFragmentArgs.getRangeOfMotion())) {
            return false;
        }
        if (this.arguments.containsKey("shinPad") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("shinPad")) {
            return false;
        }
        if (getShinPad() == null ? calvaViaAdjustmentsFragmentArgs.getShinPad() != null : !getShinPad().equals(calvaViaAdjustmentsFragmentArgs.getShinPad())) {
            return false;
        }
        if (this.arguments.containsKey("workoutName") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("workoutName")) {
            return false;
        }
        if (!Arrays.equals(getWorkoutName(), calvaViaAdjustmentsFragmentArgs.getWorkoutName())) {
            return false;
        }
        if (this.arguments.containsKey("activityIds") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("activityIds")) {
            return false;
        }
        return Arrays.equals(getActivityIds(), calvaViaAdjustmentsFragmentArgs.getActivityIds());
    }

    public String getSeatPosition() {
        return (String) this.arguments.get("seatPosition");
    }

    public String getShinPad() {
        return (String) this.arguments.get("shinPad");
    }

    public String getType() {
        return (String) this.arguments.get("type");
    }

    public int hashCode() {
        // Builds a 31-based polynomial over the seven Strings in argument order, where a null
        // String adds 0. It then folds in Arrays.hashCode of workoutName and of activityIds.
        // Hashing the arrays by content keeps equal instances on equal hashes, and the int
        // arithmetic wraps on overflow.
        return Arrays.hashCode(getActivityIds()) + ((Arrays.hashCode(getWorkoutName()) + (((((((((((((((getMachineType() != null ? getMachineType().hashCode() : 0) + 31) * 31) + (getMachineName() != null ? getMachineName().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getSeatPosition() != null ? getSeatPosition().hashCode() : 0)) * 31) + (getBodyPosition() != null ? getBodyPosition().hashCode() : 0)) * 31) + (getRangeOfMotion() != null ? getRangeOfMotion().hashCode() : 0)) * 31) + (getShinPad() != null ? getShinPad().hashCode() : 0)) * 31)) * 31);
    }

    public String[] getWorkoutName() {
        return (String[]) this.arguments.get("workoutName");
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CalvaViaAdjustmentsFragmentArgs{machineType=");
        builder.append(getMachineType());
        builder.append(", machineName=");
        builder.append(getMachineName());
        builder.append(", type=");
        builder.append(getType());
        builder.append(", seatPosition=");
        builder.append(getSeatPosition());
        builder.append(", bodyPosition=");
        builder.append(getBodyPosition());
        builder.append(", rangeOfMotion=");
        builder.append(getRangeOfMotion());
        builder.append(", shinPad=");
        builder.append(getShinPad());
        builder.append(", workoutName=");
        // StringBuilder.append prints an array object through its Object.toString, which gives the
        // type and identity hash rather than the elements; activityIds below is printed the same
        // way.
        builder.append(getWorkoutName());
        builder.append(", activityIds=");
        builder.append(getActivityIds());
        builder.append("}");
        return builder.toString();
    }
}
