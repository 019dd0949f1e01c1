/*
 * Holds one fragment navigation argument, a non-null videoUrl string, in a HashMap keyed by
 * argument name. fromBundle fills that map from a Bundle and rejects a missing or null value.
 * getVideoUrl reads it back, and equals, hashCode and toString all go through that one key. An
 * instance made by the constructor alone has an empty map, so its getVideoUrl returns null.
 */
package calvavia;

import android.os.Bundle;

import app.signup.BundleHelper;

import java.util.HashMap;

public class MachineInActionFragmentArgs {
    public final HashMap arguments;

    public MachineInActionFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static MachineInActionFragmentArgs fromBundle(Bundle bundle) {
        MachineInActionFragmentArgs result = new MachineInActionFragmentArgs();
        // Presence is checked before getString because getString returns null both for an absent
        // key and for a stored null. Checking first gives each case its own error message.
        if (!BundleHelper.hasArgument(MachineInActionFragmentArgs.class, bundle, "videoUrl")) {
            throw new IllegalArgumentException("Required argument \"videoUrl\" is missing and does not have an android:defaultValue");
        }
        String videoUrl = bundle.getString("videoUrl");
        if (videoUrl == null) {
            throw new IllegalArgumentException("Argument \"videoUrl\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("videoUrl", videoUrl);
        return result;
    }

    public String getVideoUrl() {
        return (String) this.arguments.get("videoUrl");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MachineInActionFragmentArgs.class != object.getClass()) {
            return false;
        }
        MachineInActionFragmentArgs that = (MachineInActionFragmentArgs) object;
        // Comparing key presence first makes an empty map differ from one that maps the key to
        // null, even though getVideoUrl returns null for both.
        if (this.arguments.containsKey("videoUrl") != that.arguments.containsKey("videoUrl")) {
            return false;
        }
        boolean equal = true;
        if (getVideoUrl() != null) {
            equal = getVideoUrl().equals(that.getVideoUrl());
        } else if (that.getVideoUrl() != null) {
            return false;
        }
        return equal;
    }

    public int hashCode() {
        // A null url hashes to 31. The url "a" hashes to 31 + 97 = 128.
        return 31 + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    }

    public String toString() {
        return "MachineInActionFragmentArgs{videoUrl=" + getVideoUrl() + "}";
    }
}
