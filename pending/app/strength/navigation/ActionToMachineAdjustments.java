/*
 * Carries the nine arguments for one navigation step as entries in a string-keyed map. The
 * constructor rejects nulls and fills the map, a() copies the entries into a Bundle under the same
 * key names, b() returns a fixed resource id, and the getters read the map back with casts.
 * equals, hashCode and toString are all built on those same getters, and the two arrays are
 * compared and hashed by their contents. The map is public and mutable, so a getter returns
 * whatever the map holds at call time, which may differ from what the constructor stored.
 */
package app.strength.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.R;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public class ActionToMachineAdjustments implements NavDirections {
    /**
     * The keys here are the argument names used throughout the class, and a() also uses them as
     * Bundle keys, so renaming a key means changing it everywhere it appears.
     */
    public final HashMap arguments = new HashMap();

    public ActionToMachineAdjustments(@NonNull String machineType, @NonNull String machineName, @NonNull String type, @NonNull String seatPosition, @NonNull String bodyPosition, @NonNull String rangeOfMotion, @NonNull String shinPad, @NonNull String[] workoutName, @NonNull int[] activityIds) {
        if (machineType == null) {
            throw new IllegalArgumentException("Argument \"machineType\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("machineType", machineType);
            if (machineName == null) {
               throw new IllegalArgumentException("Argument \"machineName\" is marked as non-null but was passed a null value.");
            } else {
               this.arguments.put("machineName", machineName);
               if (type == null) {
                  throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
               } else {
                  this.arguments.put("type", type);
                  if (seatPosition == null) {
                     throw new IllegalArgumentException("Argument \"seatPosition\" is marked as non-null but was passed a null value.");
                  } else {
                     this.arguments.put("seatPosition", seatPosition);
                     if (bodyPosition == null) {
                        throw new IllegalArgumentException("Argument \"bodyPosition\" is marked as non-null but was passed a null value.");
                     } else {
                        this.arguments.put("bodyPosition", bodyPosition);
                        if (rangeOfMotion == null) {
                           throw new IllegalArgumentException("Argument \"rangeOfMotion\" is marked as non-null but was passed a null value.");
                        } else {
                           this.arguments.put("rangeOfMotion", rangeOfMotion);
                           if (shinPad == null) {
                              throw new IllegalArgumentException("Argument \"shinPad\" is marked as non-null but was passed a null value.");
                           } else {
                              this.arguments.put("shinPad", shinPad);
                              if (workoutName == null) {
                                 throw new IllegalArgumentException("Argument \"workoutName\" is marked as non-null but was passed a null value.");
                              } else {
                                 // Arrays are stored as references, so later changes to the
                                 // caller's array show up in the getters, in a() and in equals.
                                 this.arguments.put("workoutName", workoutName);
                                 if (activityIds == null) {
                                    throw new IllegalArgumentException("Argument \"activityIds\" is marked as non-null but was passed a null value.");
                                 } else {
                                    this.arguments.put("activityIds", activityIds);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
        }
    }

    @Override
    @NonNull
    public Bundle a() {
        // Each entry is copied only when its key is present. An instance built by the constructor
        // has all nine keys, so the Bundle gets all nine.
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
            // The two arrays go in through typed array puts rather than putString, so the
            // receiving side must read workoutName as a String array and activityIds as an int
            // array.
            bundle.putStringArray("workoutName", (String[]) this.arguments.get("workoutName"));
        }
        if (this.arguments.containsKey("activityIds")) {
            bundle.putIntArray("activityIds", (int[]) this.arguments.get("activityIds"));
        }

        return bundle;
    }

    @Override
    public int b() {
        // The id is the same for every instance, and it also feeds hashCode and toString.
        return R.id.action_strengthMachinesListFragment_to_calvaViaAdjustmentsFragment;
    }

    /**
     * Each getter casts the raw map value. It returns null if the key has been removed from the
     * public map, and it throws ClassCastException if a value of another type was put under that
     * key.
     */
    public int[] getActivityIds() {
        return (int[]) this.arguments.get("activityIds");
    }

    @NonNull
    public String getBodyPosition() {
        return (String) this.arguments.get("bodyPosition");
    }

    @NonNull
    public String getMachineName() {
        return (String) this.arguments.get("machineName");
    }

    @NonNull
    public String getMachineType() {
        return (String) this.arguments.get("machineType");
    }

    @NonNull
    public String getRangeOfMotion() {
        return (String) this.arguments.get("rangeOfMotion");
    }

    @NonNull
    public String getSeatPosition() {
        return (String) this.arguments.get("seatPosition");
    }

    @NonNull
    public String getShinPad() {
        return (String) this.arguments.get("shinPad");
    }

    @NonNull
    public String getType() {
        return (String) this.arguments.get("type");
    }

    @NonNull
    public String[] getWorkoutName() {
        return (String[]) this.arguments.get("workoutName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && ActionToMachineAdjustments.class == object.getClass()) {
            ActionToMachineAdjustments that = (ActionToMachineAdjustments)object;
            // Each argument is compared in two steps: first whether both maps hold the key, then
            // the values. This tells an absent key apart from a key mapped to null.
            if (this.arguments.containsKey("machineType") != that.arguments.containsKey("machineType")) {
                return false;
            } else if (this.getMachineType() != null ? !this.getMachineType().equals(that.getMachineType()) : that.getMachineType() != null) {
                return false;
            } else if (this.arguments.containsKey("machineName") != that.arguments.containsKey("machineName")) {
                return false;
            } else if (this.getMachineName() != null ? !this.getMachineName().equals(that.getMachineName()) : that.getMachineName() != null) {
                return false;
            } else if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                return false;
            } else if (this.getType() != null ? !this.getType().equals(that.getType()) : that.getType() != null) {
                return false;
            } else if (this.arguments.containsKey("seatPosition") != that.arguments.containsKey("seatPosition")) {
                return false;
            } else if (this.getSeatPosition() != null ? !this.getSeatPosition().equals(that.getSeatPosition()) : that.getSeatPosition() != null) {
                return false;
            } else if (this.arguments.containsKey("bodyPosition") != that.arguments.containsKey("bodyPosition")) {
                return false;
            } else if (this.getBodyPosition() != null ? !this.getBodyPosition().equals(that.getBodyPosition()) : that.getBodyPosition() != null) {
                return false;
            } else if (this.arguments.containsKey("rangeOfMotion") != that.arguments.containsKey("rangeOfMotion")) {
                return false;
            } else if (this.getRangeOfMotion() != null ? !this.getRangeOfMotion().equals(that.getRangeOfMotion()) : that.getRangeOfMotion() != null) {
                return false;
            } else if (this.arguments.containsKey("shinPad") != that.arguments.containsKey("shinPad")) {
                return false;
            } else if (this.getShinPad() != null ? !this.getShinPad().equals(that.getShinPad()) : that.getShinPad() != null) {
                return false;
            } else if (this.arguments.containsKey("workoutName") != that.arguments.containsKey("workoutName")) {
                return false;
            } else if (!Arrays.equals(this.getWorkoutName(), that.getWorkoutName())) {
                return false;
            } else if (this.arguments.containsKey("activityIds") != that.arguments.containsKey("activityIds")) {
                return false;
            } else {
                // activityIds is checked last. Arrays.equals is order-sensitive, so {1, 2} equals
                // {1, 2} but not {2, 1}.
                return Arrays.equals(this.getActivityIds(), that.getActivityIds());
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash combines the same nine values that equals checks, so equal instances hash
        // alike. Starting from 1, each step computes result*31 + part, with 0 for a null String.
        // For example, if machineType hashes to 5, the first step gives 31*1+5 = 36. int overflow
        // wraps silently.
        int result = 1;
        result = 31 * result + (this.getMachineType() != null ? this.getMachineType().hashCode() : 0);
        result = 31 * result + (this.getMachineName() != null ? this.getMachineName().hashCode() : 0);
        result = 31 * result + (this.getType() != null ? this.getType().hashCode() : 0);
        result = 31 * result + (this.getSeatPosition() != null ? this.getSeatPosition().hashCode() : 0);
        result = 31 * result + (this.getBodyPosition() != null ? this.getBodyPosition().hashCode() : 0);
        result = 31 * result + (this.getRangeOfMotion() != null ? this.getRangeOfMotion().hashCode() : 0);
        result = 31 * result + (this.getShinPad() != null ? this.getShinPad().hashCode() : 0);
        // Arrays.hashCode hashes by contents, which matches the Arrays.equals checks, and it
        // yields 0 for a null array.
        result = 31 * result + Arrays.hashCode(this.getWorkoutName());
        result = 31 * result + Arrays.hashCode(this.getActivityIds());
        // b() is identical for every instance, so this step shifts every hash by the same amount
        // and never separates two instances.
        result = 31 * result + this.b();
        return result;
    }

    @Override
    public String toString() {
        // The arrays are concatenated using their default toString, so workoutName and activityIds
        // print as type-and-hash text rather than their elements.
        return "ActionStrengthMachinesListFragmentToCalvaViaAdjustmentsFragment(actionId=" + b() + "){machineType=" + this.getMachineType() + ", machineName=" + this.getMachineName() + ", type=" + this.getType() + ", seatPosition=" + this.getSeatPosition() + ", bodyPosition=" + this.getBodyPosition() + ", rangeOfMotion=" + this.getRangeOfMotion() + ", shinPad=" + this.getShinPad() + ", workoutName=" + this.getWorkoutName() + ", activityIds=" + this.getActivityIds() + "}";
    }
}
