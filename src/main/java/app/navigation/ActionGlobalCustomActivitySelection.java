/*
 * Packages one required LocalActivity as the only argument of a single fixed navigation action.
 * The constructor rejects null and stores the value under the "activity" key in a map.
 * getArguments copies that entry into a Bundle, and getActivity reads it back. equals and hashCode
 * use the same entry together with the action id.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

public class ActionGlobalCustomActivitySelection implements androidx.navigation.NavDirections {
    /**
     * Backing store for the argument, keyed by the same string the Bundle uses; getArguments,
     * getActivity, equals and hashCode all read from it.
     */
    public final HashMap arguments = new HashMap();

    public ActionGlobalCustomActivitySelection(@NonNull LocalActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
        }
        arguments.put("activity", activity);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("activity")) {
            LocalActivity activity = (LocalActivity) arguments.get("activity");
            // The type test is on the class, not the instance, so every value takes the same
            // branch. A null value also goes to putParcelable, because casting null to Parcelable
            // succeeds.
            if (Parcelable.class.isAssignableFrom(LocalActivity.class) || activity == null) {
                __outBundle.putParcelable("activity", Parcelable.class.cast(activity));
            } else if (Serializable.class.isAssignableFrom(LocalActivity.class)) {
                __outBundle.putSerializable("activity", Serializable.class.cast(activity));
            } else {
                // Reached only when LocalActivity implements neither interface, so the failure
                // shows when the Bundle is built, not when the action is constructed.
                throw new UnsupportedOperationException(LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_customActivitySelectionFragment;
    }

    @NonNull
    public LocalActivity getActivity() {
        return (LocalActivity) arguments.get("activity");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        app.navigation.ActionGlobalCustomActivitySelection that = (app.navigation.ActionGlobalCustomActivitySelection) object;
        if (arguments.containsKey("activity") != that.arguments.containsKey("activity")) {
            return false;
        }
        // Null-safe comparison: two null activities count as equal; otherwise LocalActivity.equals
        // decides.
        if (getActivity() != null ? !getActivity().equals(that.getActivity()) : that.getActivity() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getActivity() != null ? getActivity().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionGlobalCustomActivitySelectionFragment(actionId=" + getActionId() + "){"
                + "activity=" + getActivity()
                + "}";
    }
}
