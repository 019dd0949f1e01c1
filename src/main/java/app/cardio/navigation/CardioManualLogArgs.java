/*
 * Rebuilds a screen's three arguments from a Bundle and exposes them through typed getters.
 * fromBundle is the entry point: it reads activity, workoutResult and isEditingManualLog in that
 * order into the public map, and it throws IllegalArgumentException at the first one that is
 * missing. The getters, equals, hashCode and toString then read that map. The no-argument
 * constructor leaves the map empty, so an empty instance holds no value for isEditingManualLog.
 */
package app.cardio.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.data.model.history.WorkoutResult;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

public class CardioManualLogArgs {
    public final HashMap arguments = new HashMap();

    public CardioManualLogArgs() {
    }

    @NonNull
    public static CardioManualLogArgs fromBundle(@NonNull Bundle bundle) {
        CardioManualLogArgs __result = new CardioManualLogArgs();
        // The Bundle's class loader is set before any read so that the LocalActivity and
        // WorkoutResult objects stored in it can be rebuilt with this app's classes.
        bundle.setClassLoader(CardioManualLogArgs.class.getClassLoader());
        if (bundle.containsKey("activity")) {
            LocalActivity activity;
            // This reflection check on the declared type gives the same result on every call. It
            // fails only if LocalActivity implements neither interface, and in that case it throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(LocalActivity.class) || Serializable.class.isAssignableFrom(LocalActivity.class)) {
                activity = (LocalActivity)bundle.get("activity");
            } else {
                throw new UnsupportedOperationException((LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
            // activity must be both present and non-null, so a key mapped to null is rejected here
            // just as a missing key is rejected at the else below.
            if (activity == null) {
                throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("activity", activity);
                if (bundle.containsKey("workoutResult")) {
                    WorkoutResult workoutResult;
                    if (Parcelable.class.isAssignableFrom(WorkoutResult.class) || Serializable.class.isAssignableFrom(WorkoutResult.class)) {
                        workoutResult = (WorkoutResult)bundle.get("workoutResult");
                    } else {
                        throw new UnsupportedOperationException((WorkoutResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
                    }

                    // Unlike activity, workoutResult is stored without a null check. A key mapped
                    // to null is therefore accepted, and getWorkoutResult then returns null.
                    __result.arguments.put("workoutResult", workoutResult);
                    if (bundle.containsKey("isEditingManualLog")) {
                        // The key must exist, but getBoolean returns false instead of failing if
                        // the stored value is not a boolean.
                        boolean isEditingManualLog = bundle.getBoolean("isEditingManualLog");
                        __result.arguments.put("isEditingManualLog", isEditingManualLog);
                        return __result;
                    } else {
                        throw new IllegalArgumentException("Required argument \"isEditingManualLog\" is missing and does not have an android:defaultValue");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"workoutResult\" is missing and does not have an android:defaultValue");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public LocalActivity getActivity() {
        return (LocalActivity)this.arguments.get("activity");
    }

    public boolean isEditingManualLog() {
        // The stored Boolean is unboxed, so this needs the key to be present. An instance from
        // fromBundle always has the key, because fromBundle throws when it is missing.
        return (Boolean)this.arguments.get("isEditingManualLog");
    }

    public WorkoutResult getWorkoutResult() {
        return (WorkoutResult)this.arguments.get("workoutResult");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && CardioManualLogArgs.class == object.getClass()) {
            CardioManualLogArgs that = (CardioManualLogArgs)object;
            if (this.arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
                return false;
            } else if (this.getActivity() != null ? !this.getActivity().equals(that.getActivity()) : that.getActivity() != null) {
                return false;
            } else if (this.arguments.containsKey("workoutResult") != that.arguments.containsKey("workoutResult")) {
                return false;
            } else if (this.getWorkoutResult() != null ? !this.getWorkoutResult().equals(that.getWorkoutResult()) : that.getWorkoutResult() != null) {
                return false;
            } else {
                return this.arguments.containsKey("isEditingManualLog") != that.arguments.containsKey("isEditingManualLog") ? false : this.isEditingManualLog() == that.isEditingManualLog();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getActivity() != null ? this.getActivity().hashCode() : 0);
        result = 31 * result + (this.getWorkoutResult() != null ? this.getWorkoutResult().hashCode() : 0);
        // true contributes 1 and false contributes 0. If activity and workoutResult both hash to
        // 0, the result is 31*(31*(31*1+0)+0)+1 = 29792 for true.
        result = 31 * result + (this.isEditingManualLog() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CardioManualLogFragmentArgs{activity=" + this.getActivity() + ", workoutResult=" + this.getWorkoutResult() + ", isEditingManualLog=" + this.isEditingManualLog() + "}";
    }
}
