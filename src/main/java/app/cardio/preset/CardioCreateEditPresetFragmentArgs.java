/*
 * Holds the one required "activity" navigation argument for the cardio create/edit preset screen.
 * fromBundle checks three things and throws if any fails: the key is present, LocalActivity is
 * Parcelable or Serializable, and the stored value is non-null. equals, hashCode and toString
 * depend only on that value.
 */
package app.cardio.preset;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.data.model.presets.LocalActivity;

import java.io.Serializable;
import java.util.HashMap;


public class CardioCreateEditPresetFragmentArgs {
    /**
     * Keyed by argument name; fromBundle stores only "activity", and an instance built with the
     * no-argument constructor starts empty.
     */
    public final HashMap arguments = new HashMap();

    public static CardioCreateEditPresetFragmentArgs fromBundle(Bundle bundle) {
        CardioCreateEditPresetFragmentArgs cardioCreateEditPresetFragmentArgs = new CardioCreateEditPresetFragmentArgs();
        if (BundleHelper.hasArgument(CardioCreateEditPresetFragmentArgs.class, bundle, "activity")) {
            // Runtime type check on LocalActivity itself; if it implements neither interface,
            // UnsupportedOperationException is thrown before the bundle value is read.
            if (!Parcelable.class.isAssignableFrom(LocalActivity.class) && !Serializable.class.isAssignableFrom(LocalActivity.class)) {
                throw new UnsupportedOperationException((LocalActivity.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
            }
            // Bundle.get returns Object, so a value of another type stored under "activity" fails
            // here with ClassCastException.
            LocalActivity activity = (LocalActivity) bundle.get("activity");
            if (activity != null) {
                cardioCreateEditPresetFragmentArgs.arguments.put("activity", activity);
                return cardioCreateEditPresetFragmentArgs;
            } else {
                throw new IllegalArgumentException("Argument \"activity\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activity\" is missing and does not have an android:defaultValue");
        }
    }

    public LocalActivity getActivity() {
        return (LocalActivity) this.arguments.get("activity");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || CardioCreateEditPresetFragmentArgs.class != obj.getClass())) {
            CardioCreateEditPresetFragmentArgs cardioCreateEditPresetFragmentArgs = (CardioCreateEditPresetFragmentArgs) obj;
            // An empty instance and one that holds the key are unequal even before their values
            // are compared.
            if (this.arguments.containsKey("activity") != cardioCreateEditPresetFragmentArgs.arguments.containsKey("activity")) {
                return false;
            }
            if (getActivity() != null) {
                return getActivity().equals(cardioCreateEditPresetFragmentArgs.getActivity());
            }
            if (cardioCreateEditPresetFragmentArgs.getActivity() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // For example, a null activity hashes to 31; otherwise the result is 31 plus the
        // activity's own hash.
        return 31 + (getActivity() != null ? getActivity().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CardioCreateEditPresetFragmentArgs{activity=");
        sb.append(getActivity());
        sb.append("}");
        return sb.toString();
    }
}
