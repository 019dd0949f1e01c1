/*
 * Carries nine required navigation arguments for an adjustments screen: seven strings, a string
 * array named workoutName and an int array named activityIds, all kept in one untyped map.
 * fromBundle and fromSavedStateHandle check each key in a fixed order and throw
 * IllegalArgumentException at the first one that is absent or null. toBundle and
 * toSavedStateHandle write every key the map holds back out with the same types, so reading that
 * output back in gives an equal instance. The nested Builder fills a separate map, either by
 * copying an existing instance or from nine non-null values, lets setters replace entries, and
 * build() copies that map into a new instance. Every public path fills all nine keys with non-null
 * values, which is what lets the getters be marked @NonNull.
 */
package com.lf.lfvtandroid.ui.profile.settings.strength;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class CalvaViaAdjustmentsFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are String, String[] or int[]. The map is raw, so the
     * getters cast on every read; a value of the wrong type under a key would only fail there,
     * with a ClassCastException.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reached only from the two factory methods, which fill all nine keys before returning the
     * instance, so a caller never sees an empty map.
     */
    private CalvaViaAdjustmentsFragmentArgs() {
    }

    /**
     * Copies the entries out of the builder's map rather than keeping that map, so later setter
     * calls on the same builder do not change an instance already built. The array values
     * themselves are shared, not copied.
     */
    private CalvaViaAdjustmentsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static CalvaViaAdjustmentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CalvaViaAdjustmentsFragmentArgs calvaViaAdjustmentsFragmentArgs = new CalvaViaAdjustmentsFragmentArgs();
        // Sets the loader before any getter unparcels the bundle, so a bundle that came from
        // outside the app is read with this app's class loader.
        bundle.setClassLoader(CalvaViaAdjustmentsFragmentArgs.class.getClassLoader());
        // Each key gets two distinct failures. An absent key gives the "missing" message, and a
        // key that is present but maps to null gives the "non-null" message. Because checks run in
        // this fixed order, a bundle missing both machineType and shinPad reports only
        // machineType.
        if (bundle.containsKey("machineType")) {
            // Bundle.getString also returns null when the key holds a value of another type, so a
            // non-string value here is reported as a null value, not as a type error.
            String machineType = bundle.getString("machineType");
            if (machineType != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("machineType", machineType);
            } else {
                throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("machineName")) {
            String machineName = bundle.getString("machineName");
            if (machineName != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("machineName", machineName);
            } else {
                throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"machineName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("type")) {
            String type = bundle.getString("type");
            if (type != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("type", type);
            } else {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("seatPosition")) {
            String seatPosition = bundle.getString("seatPosition");
            if (seatPosition != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("seatPosition", seatPosition);
            } else {
                throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"seatPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("bodyPosition")) {
            String bodyPosition = bundle.getString("bodyPosition");
            if (bodyPosition != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("bodyPosition", bodyPosition);
            } else {
                throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bodyPosition\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("rangeOfMotion")) {
            String rangeOfMotion = bundle.getString("rangeOfMotion");
            if (rangeOfMotion != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("rangeOfMotion", rangeOfMotion);
            } else {
                throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"rangeOfMotion\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("shinPad")) {
            String shinPad = bundle.getString("shinPad");
            if (shinPad != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("shinPad", shinPad);
            } else {
                throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shinPad\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("workoutName")) {
            // Read with getStringArray to match toBundle's putStringArray. Only the array
            // reference is checked: an empty array or null elements inside it pass.
            String[] workoutName = bundle.getStringArray("workoutName");
            if (workoutName != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("workoutName", workoutName);
            } else {
                throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"workoutName\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("activityIds")) {
            // Read with getIntArray. An empty array passes the check and is stored as is.
            int[] intArray = bundle.getIntArray("activityIds");
            if (intArray != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("activityIds", intArray);
            } else {
                throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activityIds\" is missing and does not have an android:defaultValue");
        }
        // Reaching this line means all nine keys were found non-null, which is the invariant the
        // @NonNull getters rely on.
        return calvaViaAdjustmentsFragmentArgs;
    }

    @NonNull
    public static CalvaViaAdjustmentsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        // Follows the same key order and the same two failure cases as fromBundle. A value of the
        // wrong type behaves differently, though: here the explicit cast throws
        // ClassCastException, whereas the Bundle path turns it into null and the "non-null"
        // message.
        CalvaViaAdjustmentsFragmentArgs calvaViaAdjustmentsFragmentArgs = new CalvaViaAdjustmentsFragmentArgs();
        if (savedStateHandle.contains("machineType")) {
            // SavedStateHandle.get returns the stored object untyped, so the cast sets the
            // expected type. This matches what toSavedStateHandle writes for this key.
            String machineType = (String) savedStateHandle.get("machineType");
            if (machineType != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("machineType", machineType);
            } else {
                throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"machineType\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("machineName")) {
            String machineName = (String) savedStateHandle.get("machineName");
            if (machineName != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("machineName", machineName);
            } else {
                throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"machineName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("type")) {
            String type = (String) savedStateHandle.get("type");
            if (type != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("type", type);
            } else {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("seatPosition")) {
            String seatPosition = (String) savedStateHandle.get("seatPosition");
            if (seatPosition != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("seatPosition", seatPosition);
            } else {
                throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"seatPosition\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("bodyPosition")) {
            String bodyPosition = (String) savedStateHandle.get("bodyPosition");
            if (bodyPosition != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("bodyPosition", bodyPosition);
            } else {
                throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bodyPosition\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("rangeOfMotion")) {
            String rangeOfMotion = (String) savedStateHandle.get("rangeOfMotion");
            if (rangeOfMotion != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("rangeOfMotion", rangeOfMotion);
            } else {
                throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"rangeOfMotion\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("shinPad")) {
            String shinPad = (String) savedStateHandle.get("shinPad");
            if (shinPad != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("shinPad", shinPad);
            } else {
                throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shinPad\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("workoutName")) {
            // The cast has to be to String[], because toSavedStateHandle stores this argument as a
            // String array rather than as a list.
            String[] workoutName = (String[]) savedStateHandle.get("workoutName");
            if (workoutName != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("workoutName", workoutName);
            } else {
                throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"workoutName\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("activityIds")) {
            // Stored and read as a primitive int[], so a boxed Integer[] placed under this key
            // would fail this cast.
            int[] activityIds = (int[]) savedStateHandle.get("activityIds");
            if (activityIds != null) {
                calvaViaAdjustmentsFragmentArgs.arguments.put("activityIds", activityIds);
            } else {
                throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activityIds\" is missing and does not have an android:defaultValue");
        }
        return calvaViaAdjustmentsFragmentArgs;
    }

    @NonNull
    public String getMachineType() {
        // Plain map lookup and cast. The @NonNull contract holds because every construction path
        // fills this key with a non-null value.
        return (String) this.arguments.get("machineType");
    }

    @NonNull
    public String getMachineName() {
        return (String) this.arguments.get("machineName");
    }

    @NonNull
    public String getType() {
        return (String) this.arguments.get("type");
    }

    @NonNull
    public String getSeatPosition() {
        return (String) this.arguments.get("seatPosition");
    }

    @NonNull
    public String getBodyPosition() {
        return (String) this.arguments.get("bodyPosition");
    }

    @NonNull
    public String getRangeOfMotion() {
        return (String) this.arguments.get("rangeOfMotion");
    }

    @NonNull
    public String getShinPad() {
        return (String) this.arguments.get("shinPad");
    }

    @NonNull
    public String[] getWorkoutName() {
        // Returns the same array the map holds, not a copy. Writing into it changes this
        // instance's contents, its equals result and its hashCode.
        return (String[]) this.arguments.get("workoutName");
    }

    @NonNull
    public int[] getActivityIds() {
        // Like getWorkoutName, hands out the stored int array itself.
        return (int[]) this.arguments.get("activityIds");
    }

    @NonNull
    public Bundle toBundle() {
        // Each key is copied only if present. Instances built through the shown paths always hold
        // all nine, so the bundle gets all nine and fromBundle accepts it.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("machineType")) {
            bundle.putString("machineType", (String) this.arguments.get("machineType"));
        }
        if (this.arguments.containsKey("machineName")) {
            bundle.putString("machineName", (String) this.arguments.get("machineName"));
        }
        if (this.arguments.containsKey("type")) {
            bundle.putString("type", (String) this.arguments.get("type"));
        }
        if (this.arguments.containsKey("seatPosition")) {
            bundle.putString("seatPosition", (String) this.arguments.get("seatPosition"));
        }
        if (this.arguments.containsKey("bodyPosition")) {
            bundle.putString("bodyPosition", (String) this.arguments.get("bodyPosition"));
        }
        if (this.arguments.containsKey("rangeOfMotion")) {
            bundle.putString("rangeOfMotion", (String) this.arguments.get("rangeOfMotion"));
        }
        if (this.arguments.containsKey("shinPad")) {
            bundle.putString("shinPad", (String) this.arguments.get("shinPad"));
        }
        if (this.arguments.containsKey("workoutName")) {
            // The array setters match the getters in fromBundle. Storing this value with a
            // different Bundle method would make getStringArray there return null and throw the
            // "non-null" error.
            bundle.putStringArray("workoutName", (String[]) this.arguments.get("workoutName"));
        }
        if (this.arguments.containsKey("activityIds")) {
            // Written as an int array so fromBundle's getIntArray reads it back unchanged.
            bundle.putIntArray("activityIds", (int[]) this.arguments.get("activityIds"));
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Starts from an empty handle and sets only the keys present. Values keep their exact Java
        // types, so the casts in fromSavedStateHandle succeed on a handle built here.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("machineType")) {
            savedStateHandle.set("machineType", (String) this.arguments.get("machineType"));
        }
        if (this.arguments.containsKey("machineName")) {
            savedStateHandle.set("machineName", (String) this.arguments.get("machineName"));
        }
        if (this.arguments.containsKey("type")) {
            savedStateHandle.set("type", (String) this.arguments.get("type"));
        }
        if (this.arguments.containsKey("seatPosition")) {
            savedStateHandle.set("seatPosition", (String) this.arguments.get("seatPosition"));
        }
        if (this.arguments.containsKey("bodyPosition")) {
            savedStateHandle.set("bodyPosition", (String) this.arguments.get("bodyPosition"));
        }
        if (this.arguments.containsKey("rangeOfMotion")) {
            savedStateHandle.set("rangeOfMotion", (String) this.arguments.get("rangeOfMotion"));
        }
        if (this.arguments.containsKey("shinPad")) {
            savedStateHandle.set("shinPad", (String) this.arguments.get("shinPad"));
        }
        if (this.arguments.containsKey("workoutName")) {
            // The array goes into the handle as a String[], the type fromSavedStateHandle casts
            // to.
            savedStateHandle.set("workoutName", (String[]) this.arguments.get("workoutName"));
        }
        if (this.arguments.containsKey("activityIds")) {
            savedStateHandle.set("activityIds", (int[]) this.arguments.get("activityIds"));
        }
        return savedStateHandle;
    }

    /**
     * Uses getClass() rather than instanceof, so an instance only equals one of exactly the same
     * class. For each argument, key presence is compared first and then the value, in the same
     * order as the factories.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CalvaViaAdjustmentsFragmentArgs calvaViaAdjustmentsFragmentArgs = (CalvaViaAdjustmentsFragmentArgs) obj;
        if (this.arguments.containsKey("machineType") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("machineType")) {
            return false;
        }
        // Strings are compared with equals, with null handled on both sides. This is the only
        // place besides hashCode that tolerates null values, even though the construction paths
        // never store them.
        if (getMachineType() != null ? !getMachineType().equals(calvaViaAdjustmentsFragmentArgs.getMachineType()) : calvaViaAdjustmentsFragmentArgs.getMachineType() != null) {
            return false;
        }
        if (this.arguments.containsKey("machineName") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("machineName")) {
            return false;
        }
        if (getMachineName() != null ? !getMachineName().equals(calvaViaAdjustmentsFragmentArgs.getMachineName()) : calvaViaAdjustmentsFragmentArgs.getMachineName() != null) {
            return false;
        }
        if (this.arguments.containsKey("type") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(calvaViaAdjustmentsFragmentArgs.getType()) : calvaViaAdjustmentsFragmentArgs.getType() != null) {
            return false;
        }
        if (this.arguments.containsKey("seatPosition") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("seatPosition")) {
            return false;
        }
        if (getSeatPosition() != null ? !getSeatPosition().equals(calvaViaAdjustmentsFragmentArgs.getSeatPosition()) : calvaViaAdjustmentsFragmentArgs.getSeatPosition() != null) {
            return false;
        }
        if (this.arguments.containsKey("bodyPosition") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("bodyPosition")) {
            return false;
        }
        if (getBodyPosition() != null ? !getBodyPosition().equals(calvaViaAdjustmentsFragmentArgs.getBodyPosition()) : calvaViaAdjustmentsFragmentArgs.getBodyPosition() != null) {
            return false;
        }
        if (this.arguments.containsKey("rangeOfMotion") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("rangeOfMotion")) {
            return false;
        }
        if (getRangeOfMotion() != null ? !getRangeOfMotion().equals(calvaViaAdjustmentsFragmentArgs.getRangeOfMotion()) : calvaViaAdjustmentsFragmentArgs.getRangeOfMotion() != null) {
            return false;
        }
        if (this.arguments.containsKey("shinPad") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("shinPad")) {
            return false;
        }
        if (getShinPad() != null ? !getShinPad().equals(calvaViaAdjustmentsFragmentArgs.getShinPad()) : calvaViaAdjustmentsFragmentArgs.getShinPad() != null) {
            return false;
        }
        if (this.arguments.containsKey("workoutName") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("workoutName")) {
            return false;
        }
        // Arrays.equals compares element by element, so two instances holding distinct arrays with
        // the same contents, for example two separate arrays of activity ids {3, 7}, are equal.
        // Two null arrays also count as equal.
        if (!Arrays.equals(getWorkoutName(), calvaViaAdjustmentsFragmentArgs.getWorkoutName())) {
            return false;
        }
        if (this.arguments.containsKey("activityIds") != calvaViaAdjustmentsFragmentArgs.arguments.containsKey("activityIds")) {
            return false;
        }
        // Uses the int[] overload of Arrays.equals, so it compares primitive values in order.
        // Arrays with the same ids in a different order are not equal.
        if (!Arrays.equals(getActivityIds(), calvaViaAdjustmentsFragmentArgs.getActivityIds())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the first string's hash plus 31, then repeatedly multiplies by 31 and adds
        // the next argument's hash. For example, hashes 1 and 2 for the first two give (1 + 31) *
        // 31 + 2 = 994 before the third is added. The int arithmetic wraps silently on overflow.
        // The arrays use Arrays.hashCode so the result follows their contents, matching the
        // content comparison in equals.
        return (((((((((((((((((getMachineType() != null ? getMachineType().hashCode() : 0) + 31) * 31) + (getMachineName() != null ? getMachineName().hashCode() : 0)) * 31) + (getType() != null ? getType().hashCode() : 0)) * 31) + (getSeatPosition() != null ? getSeatPosition().hashCode() : 0)) * 31) + (getBodyPosition() != null ? getBodyPosition().hashCode() : 0)) * 31) + (getRangeOfMotion() != null ? getRangeOfMotion().hashCode() : 0)) * 31) + (getShinPad() != null ? getShinPad().hashCode() : 0)) * 31) + Arrays.hashCode(getWorkoutName())) * 31) + Arrays.hashCode(getActivityIds());
    }

    public String toString() {
        // Builds a single line with all nine arguments in declaration order, reading each one
        // through its getter.
        StringBuilder sb = new StringBuilder();
        sb.append("CalvaViaAdjustmentsFragmentArgs{");
        sb.append("machineType=");
        sb.append(getMachineType());
        sb.append(", machineName=");
        sb.append(getMachineName());
        sb.append(", type=");
        sb.append(getType());
        sb.append(", seatPosition=");
        sb.append(getSeatPosition());
        sb.append(", bodyPosition=");
        sb.append(getBodyPosition());
        sb.append(", rangeOfMotion=");
        sb.append(getRangeOfMotion());
        sb.append(", shinPad=");
        sb.append(getShinPad());
        sb.append(", workoutName=");
        // StringBuilder.append(Object) on an array prints its type and identity hash, not its
        // elements. The log line therefore cannot show which workout names or activity ids were
        // passed.
        sb.append(getWorkoutName());
        sb.append(", activityIds=");
        sb.append(getActivityIds());
        sb.append("}");
        return sb.toString();
    }

    /**
     * A mutable staging area with its own map. Nothing it does affects an instance already created
     * until build() is called again, and each call returns a fresh instance.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries of an existing instance, so changing values on the builder leaves
         * that instance untouched. The arrays are still shared between the two.
         */
        public Builder(@NonNull CalvaViaAdjustmentsFragmentArgs calvaViaAdjustmentsFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(calvaViaAdjustmentsFragmentArgs.arguments);
        }

        /**
         * Checks the arguments in parameter order, putting each value into the map before checking
         * the next. The first null throws with that argument's name, and the partly filled builder
         * is never returned. For example, passing a machine type and a null machineName fails with
         * the machineName message, and shinPad is never checked.
         */
        public Builder(@NonNull String machineType, @NonNull String machineName, @NonNull String type, @NonNull String seatPosition, @NonNull String bodyPosition, @NonNull String rangeOfMotion, @NonNull String shinPad, @NonNull String[] workoutName, @NonNull int[] activityIds) {
            this.arguments = new HashMap();
            if (machineType != null) {
                this.arguments.put("machineType", machineType);
                if (machineName != null) {
                    this.arguments.put("machineName", machineName);
                    if (type != null) {
                        this.arguments.put("type", type);
                        if (seatPosition != null) {
                            this.arguments.put("seatPosition", seatPosition);
                            if (bodyPosition != null) {
                                this.arguments.put("bodyPosition", bodyPosition);
                                if (rangeOfMotion != null) {
                                    this.arguments.put("rangeOfMotion", rangeOfMotion);
                                    if (shinPad != null) {
                                        this.arguments.put("shinPad", shinPad);
                                        if (workoutName != null) {
                                            this.arguments.put("workoutName", workoutName);
                                            if (activityIds != null) {
                                                this.arguments.put("activityIds", activityIds);
                                                // The only way out that does not throw. Every other
                                                // path through the nested checks ends in one of the
                                                // exceptions below.
                                                return;
                                            }
                                            throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
                                        }
                                        throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
                                    }
                                    throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
                                }
                                throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
                            }
                            throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public CalvaViaAdjustmentsFragmentArgs build() {
            // Each call copies the current map into a new instance, so one builder can be changed
            // and built again without altering earlier results.
            return new CalvaViaAdjustmentsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setMachineType(@NonNull String machineType) {
            // Refusing null here keeps the invariant that all nine keys map to non-null values.
            // The new value replaces the previous entry, and the builder is returned so calls can
            // be chained.
            if (machineType != null) {
                this.arguments.put("machineType", machineType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setMachineName(@NonNull String machineName) {
            // Same null rule as setMachineType. A later call overwrites an earlier one, and the
            // last value before build() wins.
            if (machineName != null) {
                this.arguments.put("machineName", machineName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setType(@NonNull String type) {
            // Replaces the stored type. It still rejects null, so the getter's @NonNull contract
            // holds after the change.
            if (type != null) {
                this.arguments.put("type", type);
                return this;
            }
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setSeatPosition(@NonNull String seatPosition) {
            // Replaces the seat position. A null is refused before the map is touched, so a failed
            // call leaves the earlier value in place.
            if (seatPosition != null) {
                this.arguments.put("seatPosition", seatPosition);
                return this;
            }
            throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setBodyPosition(@NonNull String bodyPosition) {
            // Same replace-or-throw rule. Nothing is written when the value is null.
            if (bodyPosition != null) {
                this.arguments.put("bodyPosition", bodyPosition);
                return this;
            }
            throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setRangeOfMotion(@NonNull String rangeOfMotion) {
            // Replaces the range of motion under the same rule: a null is rejected and the old
            // entry is left as it was.
            if (rangeOfMotion != null) {
                this.arguments.put("rangeOfMotion", rangeOfMotion);
                return this;
            }
            throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setShinPad(@NonNull String shinPad) {
            // Replaces the shin pad value. Like the other setters, it throws without changing the
            // map on null.
            if (shinPad != null) {
                this.arguments.put("shinPad", shinPad);
                return this;
            }
            throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setWorkoutName(@NonNull String[] workoutName) {
            if (workoutName != null) {
                // Stores the caller's array reference, not a copy. Later writes into that array
                // show up in this builder and in any instance built from it.
                this.arguments.put("workoutName", workoutName);
                return this;
            }
            throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setActivityIds(@NonNull int[] activityIds) {
            if (activityIds != null) {
                // Also stores the reference. An empty int array is accepted and later passes
                // fromBundle's check, which tests only for null.
                this.arguments.put("activityIds", activityIds);
                return this;
            }
            throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getMachineType() {
            // Reads from the builder's own map, so it reflects the most recent setter call rather
            // than the instance the builder was copied from.
            return (String) this.arguments.get("machineType");
        }

        @NonNull
        public String getMachineName() {
            return (String) this.arguments.get("machineName");
        }

        @NonNull
        public String getType() {
            return (String) this.arguments.get("type");
        }

        @NonNull
        public String getSeatPosition() {
            return (String) this.arguments.get("seatPosition");
        }

        @NonNull
        public String getBodyPosition() {
            return (String) this.arguments.get("bodyPosition");
        }

        @NonNull
        public String getRangeOfMotion() {
            return (String) this.arguments.get("rangeOfMotion");
        }

        @NonNull
        public String getShinPad() {
            return (String) this.arguments.get("shinPad");
        }

        @NonNull
        public String[] getWorkoutName() {
            // Returns the stored array itself, the same one any built instance will hold.
            return (String[]) this.arguments.get("workoutName");
        }

        @NonNull
        public int[] getActivityIds() {
            // Returns the stored int array without copying. Changing it affects this builder and
            // instances already built from it.
            return (int[]) this.arguments.get("activityIds");
        }
    }
}
