/*
 * Builds the argument set for the exercise results screen from a Bundle. It requires all four
 * keys, "weight", "reps", "time" and "machineModel", and throws IllegalArgumentException if any is
 * missing. The values are stored in one map, and the getters, equals, hashCode and toString all
 * read from it.
 */
package app.workouts.exerciseresults;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;

import java.io.Serializable;
import java.util.HashMap;

import app.signup.BundleHelper;

@SuppressWarnings("unused")
public class ExerciseResultsArgs {
    /**
     * Holds the keys "weight", "reps", "time" and "machineModel", and each getter casts its entry
     * back to its type.
     */
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public static ExerciseResultsArgs fromBundle(Bundle bundle) {
        ExerciseResultsArgs __result = new ExerciseResultsArgs();
        // "weight" is tested through BundleHelper.hasArgument, while the other three keys are
        // tested with containsKey.
        if (BundleHelper.hasArgument(ExerciseResultsArgs.class, bundle, "weight")) {
            String weight;
            weight = bundle.getString("weight");
            // A key that is present but holds null is rejected just like a missing one.
            if (weight == null) {
                throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("weight", weight);
        } else {
            throw new IllegalArgumentException("Required argument \"weight\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("reps")) {
            String reps;
            reps = bundle.getString("reps");
            if (reps == null) {
                throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("reps", reps);
        } else {
            throw new IllegalArgumentException("Required argument \"reps\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("time")) {
            int time;
            // Bundle.getInt returns 0 when the key holds a value of another type.
            time = bundle.getInt("time");
            __result.values.put("time", time);
        } else {
            throw new IllegalArgumentException("Required argument \"time\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("machineModel")) {
            CalvaViaModel machineModel;
            // The test depends only on the class, so it gives the same answer on every call. A
            // present key may still hold null, which is stored and later returned by
            // getMachineModel.
            if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
                machineModel = (CalvaViaModel) bundle.get("machineModel");
            } else {
                throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.values.put("machineModel", machineModel);
        } else {
            throw new IllegalArgumentException("Required argument \"machineModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public CalvaViaModel getMachineModel() {
        return (CalvaViaModel) values.get("machineModel");
    }

    public String getReps() {
        return (String) values.get("reps");
    }

    public int getTime() {
        // On an instance made with the no-argument constructor the map is empty, and this unboxing
        // throws NullPointerException.
        return (int) values.get("time");
    }

    public String getWeight() {
        return (String) values.get("weight");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ExerciseResultsArgs.class != object.getClass()) {
            return false;
        }
        @SuppressWarnings("unchecked")
        ExerciseResultsArgs that = (ExerciseResultsArgs) object;
        // For each key, both key presence and the value must match, with null values equal to each
        // other.
        if (values.containsKey("weight") != that.values.containsKey("weight")) {
            return false;
        }
        if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) {
            return false;
        }
        if (values.containsKey("reps") != that.values.containsKey("reps")) {
            return false;
        }
        if (getReps() != null ? !getReps().equals(that.getReps()) : that.getReps() != null) {
            return false;
        }
        if (values.containsKey("time") != that.values.containsKey("time")) {
            return false;
        }
        if (getTime() != that.getTime()) {
            return false;
        }
        if (values.containsKey("machineModel") != that.values.containsKey("machineModel")) {
            return false;
        }
        if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the four values with multiplier 31 in the same order as equals, so equal instances
        // give equal hashes.
        int result = 1;
        result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
        result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
        result = 31 * result + getTime();
        result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ExerciseResultsFragmentArgs{"
                + "weight=" + getWeight()
                + ", reps=" + getReps()
                + ", time=" + getTime()
                + ", machineModel=" + getMachineModel()
                + "}";
    }
}
