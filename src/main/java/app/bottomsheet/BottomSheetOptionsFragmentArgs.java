/*
 * Reads the required, non-null `options` argument out of a `Bundle` into a one-key map. It gives
 * that map value semantics through `equals`, `hashCode` and `toString`. `fromBundle` is the only
 * path that fills the map.
 */
package app.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;


import app.signup.BundleHelper;

import com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomOptions;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetOptionsFragmentArgs {
    /**
     * Holds at most the key "options". An instance made with the constructor has no entry, so
     * `getOptions` returns null.
     */
    public final HashMap arguments = new HashMap();

    public static BottomSheetOptionsFragmentArgs fromBundle(Bundle bundle) {
        BottomSheetOptionsFragmentArgs bottomSheetOptionsFragmentArgs = new BottomSheetOptionsFragmentArgs();
        if (!BundleHelper.hasArgument(BottomSheetOptionsFragmentArgs.class, bundle, "options")) {
            throw new IllegalArgumentException("Required argument \"options\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BottomOptions.class) || Serializable.class.isAssignableFrom(BottomOptions.class)) {
            BottomOptions bottomOptions = (BottomOptions) bundle.get("options");
            // A key that is present but mapped to null is rejected here.
            if (bottomOptions == null) {
                throw new IllegalArgumentException("Argument \"options\" is marked as non-null but was passed a null value.");
            } else {
                bottomSheetOptionsFragmentArgs.arguments.put("options", bottomOptions);
                return bottomSheetOptionsFragmentArgs;
            }
        } else {
            throw new UnsupportedOperationException((BottomOptions.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public BottomOptions getOptions() {
        return (BottomOptions) this.arguments.get("options");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && BottomSheetOptionsFragmentArgs.class == other.getClass()) {
            BottomSheetOptionsFragmentArgs that = (BottomSheetOptionsFragmentArgs) other;
            // Key presence is compared first, so an instance with the key and one without it
            // differ, even though both would return null from `getOptions`.
            if (this.arguments.containsKey("options") != that.arguments.containsKey("options")) {
                return false;
            }
            return getOptions() == null ? that.getOptions() == null : getOptions().equals(that.getOptions());
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Null options hash to 31, and equal arguments give equal hashes, matching `equals`.
        return 31 + (getOptions() != null ? getOptions().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("BottomSheetOptionsFragmentArgs{options=").append(getOptions()).append("}").toString();
    }
}
