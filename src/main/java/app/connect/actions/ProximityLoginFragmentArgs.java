/*
 * Holds the arguments of the proximity login screen in a map keyed by name, with one required
 * Boolean, isFromCoach. fromBundle fills the map from a Bundle. The bare constructor leaves it
 * empty, and isFromCoach, hashCode and toString all unbox that entry, so they need it to be
 * present.
 */
package app.connect.actions;

import android.os.Bundle;

import app.signup.BundleHelper;

import java.util.HashMap;

public class ProximityLoginFragmentArgs {
    public final HashMap arguments;

    public ProximityLoginFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static app.connect.actions.ProximityLoginFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromCoach;
        app.connect.actions.ProximityLoginFragmentArgs proximityLoginFragmentArgs = new app.connect.actions.ProximityLoginFragmentArgs();
        // A bundle without the key fails with IllegalArgumentException instead of falling back to
        // a default.
        if (BundleHelper.hasArgument(ProximityLoginFragmentArgs.class, bundle, "isFromCoach")) {
            isFromCoach = bundle.getBoolean("isFromCoach");
        } else {
            throw new IllegalArgumentException("Required argument \"isFromCoach\" is missing and does not have an android:defaultValue");
        }
        proximityLoginFragmentArgs.arguments.put("isFromCoach", Boolean.valueOf(isFromCoach));
        return proximityLoginFragmentArgs;
    }

    public boolean isFromCoach() {
        // Unboxes the stored Boolean, so it throws NullPointerException when no entry was ever
        // put.
        return ((Boolean) this.arguments.get("isFromCoach")).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (ProximityLoginFragmentArgs.class == otherClass) {
                ProximityLoginFragmentArgs that = (ProximityLoginFragmentArgs) obj;
                // Two objects differ when only one of them holds the key; otherwise the Boolean
                // values decide.
                if (this.arguments.containsKey("isFromCoach") != that.arguments.containsKey("isFromCoach")) {
                    return false;
                }
                return isFromCoach() == that.isFromCoach();
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Gives 31 for false and 32 for true.
        return 31 + (isFromCoach() ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ProximityLoginFragmentArgs{isFromCoach=").append(isFromCoach()).append("}").toString();
    }
}
