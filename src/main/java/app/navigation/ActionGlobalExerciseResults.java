/*
 * Packs four values into the arguments of a single fixed navigation action: weight and reps as
 * strings, an int time, and a CalvaViaModel that may be null. The constructor checks the two
 * strings and stores all four values in one map, so every key is present afterwards. getArguments
 * copies each entry into a Bundle with the matching put method. The getters, equals, hashCode and
 * toString read the same map entries.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.machines.CalvaViaModel;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGlobalExerciseResults implements androidx.navigation.NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionGlobalExerciseResults(@NonNull String weight, @NonNull String reps, int time, CalvaViaModel machineModel) {
        // Only weight and reps are checked; machineModel has no such check and may be stored as
        // null.
        if (weight == null) {
            throw new IllegalArgumentException("Argument \"weight\" is marked as non-null but was passed a null value.");
        }
        arguments.put("weight", weight);
        if (reps == null) {
            throw new IllegalArgumentException("Argument \"reps\" is marked as non-null but was passed a null value.");
        }
        arguments.put("reps", reps);
        // The int is boxed to Integer when stored. getTime and getArguments unbox it, which works
        // because the constructor always puts this key.
        arguments.put("time", time);
        arguments.put("machineModel", machineModel);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("weight")) {
            String weight = (String) arguments.get("weight");
            __outBundle.putString("weight", weight);
        }
        if (arguments.containsKey("reps")) {
            String reps = (String) arguments.get("reps");
            __outBundle.putString("reps", reps);
        }
        if (arguments.containsKey("time")) {
            int time = (int) arguments.get("time");
            __outBundle.putInt("time", time);
        }
        if (arguments.containsKey("machineModel")) {
            CalvaViaModel machineModel = (CalvaViaModel) arguments.get("machineModel");
            // A null machineModel takes this putParcelable branch whatever CalvaViaModel
            // implements, so the Bundle holds null under the key rather than leaving it out.
            if (Parcelable.class.isAssignableFrom(CalvaViaModel.class) || machineModel == null) {
                __outBundle.putParcelable("machineModel", Parcelable.class.cast(machineModel));
            } else if (Serializable.class.isAssignableFrom(CalvaViaModel.class)) {
                __outBundle.putSerializable("machineModel", Serializable.class.cast(machineModel));
            } else {
                throw new UnsupportedOperationException(CalvaViaModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_ExerciseResultsFragment;
    }

    @NonNull
    public String getWeight() {
        return (String) arguments.get("weight");
    }

    @NonNull
    public String getReps() {
        return (String) arguments.get("reps");
    }

    public int getTime() {
        return (int) arguments.get("time");
    }

    public CalvaViaModel getMachineModel() {
        return (CalvaViaModel) arguments.get("machineModel");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        app.navigation.ActionGlobalExerciseResults that = (app.navigation.ActionGlobalExerciseResults) object;
        if (arguments.containsKey("weight") != that.arguments.containsKey("weight")) {
            return false;
        }
        if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null) {
            return false;
        }
        if (arguments.containsKey("reps") != that.arguments.containsKey("reps")) {
            return false;
        }
        if (getReps() != null ? !getReps().equals(that.getReps()) : that.getReps() != null) {
            return false;
        }
        if (arguments.containsKey("time") != that.arguments.containsKey("time")) {
            return false;
        }
        // time is compared by value after unboxing, unlike the object fields, which go through
        // equals.
        if (getTime() != that.getTime()) {
            return false;
        }
        if (arguments.containsKey("machineModel") != that.arguments.containsKey("machineModel")) {
            return false;
        }
        // Both sides null counts as equal; otherwise CalvaViaModel.equals decides.
        if (getMachineModel() != null ? !getMachineModel().equals(that.getMachineModel()) : that.getMachineModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
        result = 31 * result + (getReps() != null ? getReps().hashCode() : 0);
        // Example with weight "10" (hash 1567), reps "5" (hash 53), time 30 and a null model:
        // 31+1567 gives 1598, 31*1598+53 gives 49591, and 31*49591+30 gives 1537351. Then
        // 31*1537351+0 gives 47657881, which is multiplied by 31 again before the action id is
        // added, wrapping on int overflow without error.
        result = 31 * result + getTime();
        result = 31 * result + (getMachineModel() != null ? getMachineModel().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionGlobalExerciseResultsFragment(actionId=" + getActionId() + "){"
                + "weight=" + getWeight()
                + ", reps=" + getReps()
                + ", time=" + getTime()
                + ", machineModel=" + getMachineModel()
                + "}";
    }
}
