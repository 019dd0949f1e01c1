/*
 * Holds the single required "name" argument read from a Bundle. fromBundle throws
 * IllegalArgumentException when the argument is absent or null, so any instance it returns holds a
 * non-null name. equals, hashCode and toString depend only on that value.
 */
package app.ui.wiring;

import android.os.Bundle;

import app.signup.BundleHelper;


import java.util.HashMap;

public class BottomSheetCoachFilterFragmentArgs {
    /**
     * Maps "name" to its String. An instance made with new starts empty, so getName returns null
     * until the key is put.
     */
    public final HashMap arguments = new HashMap();

    public static BottomSheetCoachFilterFragmentArgs fromBundle(Bundle bundle) {
        BottomSheetCoachFilterFragmentArgs bottomSheetCoachFilterFragmentArgs = new BottomSheetCoachFilterFragmentArgs();
        if (BundleHelper.hasArgument(BottomSheetCoachFilterFragmentArgs.class, bundle, "name")) {
            // getString also returns null when a non-String value is stored under this key, and
            // that case reaches the null-value error below.
            String name = bundle.getString("name");
            if (name != null) {
                bottomSheetCoachFilterFragmentArgs.arguments.put("name", name);
                return bottomSheetCoachFilterFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BottomSheetCoachFilterFragmentArgs bottomSheetCoachFilterFragmentArgs = (BottomSheetCoachFilterFragmentArgs) obj;
        // A key absent here and a key mapped to null there are not equal, even though getName
        // returns null for both.
        if (this.arguments.containsKey("name") != bottomSheetCoachFilterFragmentArgs.arguments.containsKey("name")) {
            return false;
        }
        return getName() == null ? bottomSheetCoachFilterFragmentArgs.getName() == null : getName().equals(bottomSheetCoachFilterFragmentArgs.getName());
    }

    public int hashCode() {
        // A null name hashes to 31. Any other name hashes to 31 plus the string's hash, which
        // agrees with equals.
        return 31 + (getName() != null ? getName().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BottomSheetCoachFilterFragmentArgs{name=");
        builder.append(getName());
        builder.append("}");
        return builder.toString();
    }
}
