/*
 * Reads the strength preset editor's one required argument from a Bundle and stores it in a map
 * under "presetFlow"; getPresetFlow returns it typed. fromBundle throws IllegalArgumentException
 * if the key is missing or holds null. It throws UnsupportedOperationException if
 * StrengthPresetFlow is neither Parcelable nor Serializable. equals and hashCode depend on whether
 * the key is present and on the flow value.
 */
package app.strength;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;


import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthPresetFlow;

import java.io.Serializable;
import java.util.HashMap;

public class StrengthCreateEditPresetFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static StrengthCreateEditPresetFragmentArgs fromBundle(Bundle bundle) {
        StrengthCreateEditPresetFragmentArgs args = new StrengthCreateEditPresetFragmentArgs();
        // The key's presence is checked before it is read, so a missing key is reported as
        // missing, not as null.
        if (BundleHelper.hasArgument(StrengthCreateEditPresetFragmentArgs.class, bundle, "presetFlow")) {
            // This tests the class, not the stored value, so it passes or fails the same way for
            // every bundle.
            if (!Parcelable.class.isAssignableFrom(StrengthPresetFlow.class) && !Serializable.class.isAssignableFrom(StrengthPresetFlow.class)) {
                throw new UnsupportedOperationException(StrengthPresetFlow.class.getName() + (" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // The presence check has already passed, so a null here means a null was stored
                // explicitly.
                StrengthPresetFlow flow = (StrengthPresetFlow)bundle.get("presetFlow");
                if (flow == null) {
                    throw new IllegalArgumentException("Argument \"presetFlow\" is marked as non-null but was passed a null value.");
                } else {
                    args.arguments.put("presetFlow", flow);
                    return args;
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"presetFlow\" is missing and does not have an android:defaultValue");
        }
    }

    public StrengthPresetFlow getPresetFlow() {
        // Returns null if the map has no entry; an instance made by fromBundle always has one.
        return (StrengthPresetFlow)this.arguments.get("presetFlow");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && StrengthCreateEditPresetFragmentArgs.class == o.getClass()) {
            StrengthCreateEditPresetFragmentArgs other = (StrengthCreateEditPresetFragmentArgs)o;
            // Two instances differ if only one holds the key, even if both would return a null
            // flow.
            if (this.arguments.containsKey("presetFlow") != other.arguments.containsKey("presetFlow")) {
                return false;
            } else {
                return this.getPresetFlow() != null ? this.getPresetFlow().equals(other.getPresetFlow()) : other.getPresetFlow() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // With no flow the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the flow's hash.
        result = 31 * result + (this.getPresetFlow() != null ? this.getPresetFlow().hashCode() : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder("StrengthCreateEditPresetFragmentArgs{presetFlow=").append(this.getPresetFlow()).append("}").toString();
    }
}
