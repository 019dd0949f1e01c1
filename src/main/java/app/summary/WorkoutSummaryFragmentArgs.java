/*
 * Holds the navigation arguments for the workout summary screen in a map. fromBundle checks the
 * required workoutSummary entry and copies it in. The getter, equality and hashing all read that
 * one key.
 */
package app.summary;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lf.lfvtandroid.data.model.workout.WorkoutSummaryResult;

import app.signup.BundleHelper;

import java.io.Serializable;
import java.util.HashMap;

public class WorkoutSummaryFragmentArgs {
    public final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    @NonNull
    public static WorkoutSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WorkoutSummaryFragmentArgs __result = new WorkoutSummaryFragmentArgs();
        if (BundleHelper.hasArgument(WorkoutSummaryFragmentArgs.class, bundle, "workoutSummary")) {
            // The type must be Parcelable or Serializable to travel in a Bundle; otherwise reading
            // fails with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(WorkoutSummaryResult.class) && !Serializable.class.isAssignableFrom(WorkoutSummaryResult.class)) {
                throw new UnsupportedOperationException(WorkoutSummaryResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            WorkoutSummaryResult workoutSummary;
            // bundle.get returns a plain Object, so a value of any other type fails this cast with
            // ClassCastException.
            workoutSummary = (WorkoutSummaryResult) bundle.get("workoutSummary");
            if (workoutSummary == null) {
                throw new IllegalArgumentException("Argument \"workoutSummary\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("workoutSummary", workoutSummary);
        } else {
            // There is no default, so a bundle without the key is rejected instead of giving empty
            // arguments.
            throw new IllegalArgumentException("Required argument \"workoutSummary\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public WorkoutSummaryResult getWorkoutSummary() {
        // Returns null when the map lacks the key, as with an instance built by the default
        // constructor instead of fromBundle.
        return (WorkoutSummaryResult) arguments.get("workoutSummary");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WorkoutSummaryFragmentArgs that = (WorkoutSummaryFragmentArgs) object;
        // Key presence is compared on its own because the getter returns null both for a missing
        // key and for a null value.
        if (arguments.containsKey("workoutSummary") != that.arguments.containsKey("workoutSummary")) {
            return false;
        }
        if (getWorkoutSummary() != null ? !getWorkoutSummary().equals(that.getWorkoutSummary()) : that.getWorkoutSummary() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, a null summary hashes to 31 and a summary with hash 7 gives 38.
        result = 31 * result + (getWorkoutSummary() != null ? getWorkoutSummary().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WorkoutSummaryFragmentArgs{"
                + "workoutSummary=" + getWorkoutSummary()
                + "}";
    }
}
