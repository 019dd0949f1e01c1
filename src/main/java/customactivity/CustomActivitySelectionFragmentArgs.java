/*
 * Reads the navigation arguments for the custom activity selection screen, whose single required
 * argument is a LocalActivity stored under the key "activity". fromBundle copies that value into
 * the arguments map, and equals, hashCode and toString all work on that one value.
 */
package customactivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;

import app.signup.BundleHelper;

public class CustomActivitySelectionFragmentArgs {

    public final HashMap arguments;

    public CustomActivitySelectionFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static CustomActivitySelectionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CustomActivitySelectionFragmentArgs customActivitySelectionFragmentArgs = new CustomActivitySelectionFragmentArgs();
        if (BundleHelper.hasArgument(CustomActivitySelectionFragmentArgs.class, bundle, "activity")) {
            if (Parcelable.class.isAssignableFrom(LocalActivity.class) || Serializable.class.isAssignableFrom(LocalActivity.class)) {
                LocalActivity localActivity = (LocalActivity) bundle.get("activity");
                if (localActivity == null) {
                    throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
                }
                customActivitySelectionFragmentArgs.arguments.put("activity", localActivity);
                return customActivitySelectionFragmentArgs;
            }
            throw new UnsupportedOperationException((LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public LocalActivity getActivity() {
        // Returns null only for an instance built with the no-argument constructor, which leaves
        // the map empty.
        return (LocalActivity) this.arguments.get("activity");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CustomActivitySelectionFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CustomActivitySelectionFragmentArgs that = (CustomActivitySelectionFragmentArgs) obj;
        // Two instances are equal only if both lack the key or both hold equal activities.
        boolean contains = this.arguments.containsKey("activity");
        if (contains != that.arguments.containsKey("activity")) {
            return false;
        }
        return getActivity() != null ? getActivity().equals(that.getActivity())
                : that.getActivity() == null;
    }

    public int hashCode() {
        int i = 0;
        if (getActivity() != null) {
            i = getActivity().hashCode();
        }
        // With no activity the hash is 31; otherwise it is the activity's hash plus 31.
        return i + 31;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CustomActivitySelectionFragmentArgs{");
        sb.append("activity=");
        sb.append(getActivity());
        sb.append("}");
        return sb.toString();
    }
}
