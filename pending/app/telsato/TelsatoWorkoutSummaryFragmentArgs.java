package app.telsato;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;


import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummary;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed holder for the fragment's single required argument, kept in the map under the key
 * "telsatoWorkoutSummary".
 */
public class TelsatoWorkoutSummaryFragmentArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Never returns partial args: a missing key, an unsupported type or a null value each throw
     * instead.
     */
    public static TelsatoWorkoutSummaryFragmentArgs fromBundle(Bundle bundle) {
        TelsatoWorkoutSummaryFragmentArgs args = new TelsatoWorkoutSummaryFragmentArgs();
        if (BundleHelper.hasArgument(TelsatoWorkoutSummaryFragmentArgs.class, bundle, "telsatoWorkoutSummary")) {
            // The summary type has to be Parcelable or Serializable to travel inside a Bundle.
            if (!Parcelable.class.isAssignableFrom(TelsatoWorkoutSummary.class) && !Serializable.class.isAssignableFrom(TelsatoWorkoutSummary.class)) {
                throw new UnsupportedOperationException(TelsatoWorkoutSummary.class.getName() + (" must implement Parcelable or Serializable or must be an Enum."));
            } else {
                TelsatoWorkoutSummary summary = (TelsatoWorkoutSummary)bundle.get("telsatoWorkoutSummary");
                if (summary == null) {
                    throw new IllegalArgumentException("Argument \"telsatoWorkoutSummary\" is marked as non-null but was passed a null value.");
                } else {
                    args.arguments.put("telsatoWorkoutSummary", summary);
                    return args;
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"telsatoWorkoutSummary\" is missing and does not have an android:defaultValue");
        }
    }

    public TelsatoWorkoutSummary getTelsatoWorkoutSummary() {
        return (TelsatoWorkoutSummary)this.arguments.get("telsatoWorkoutSummary");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && TelsatoWorkoutSummaryFragmentArgs.class == o.getClass()) {
            TelsatoWorkoutSummaryFragmentArgs other = (TelsatoWorkoutSummaryFragmentArgs)o;
            // Key presence is compared first, so args holding the key with a null value differ
            // from args without the key.
            if (this.arguments.containsKey("telsatoWorkoutSummary") != other.arguments.containsKey("telsatoWorkoutSummary")) {
                return false;
            } else {
                return this.getTelsatoWorkoutSummary() != null ? this.getTelsatoWorkoutSummary().equals(other.getTelsatoWorkoutSummary()) : other.getTelsatoWorkoutSummary() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Starts from 1, so a null summary hashes to 31.
        result = 31 * result + (this.getTelsatoWorkoutSummary() != null ? this.getTelsatoWorkoutSummary().hashCode() : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder("TelsatoWorkoutSummaryFragmentArgs{telsatoWorkoutSummary=").append(this.getTelsatoWorkoutSummary()).append("}").toString();
    }
}
