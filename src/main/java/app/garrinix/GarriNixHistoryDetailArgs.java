/*
 * Reads the navigation argument garriNixHistoryDetail from a Bundle and holds it. fromBundle
 * validates the argument and stores it in the values map, and getGarriNixHistoryDetail reads it
 * back with a cast. equals, hashCode and toString all go through that getter, so two instances
 * compare by the stored detail's own equals.
 */
package app.garrinix;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryDetail;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments holding one required, non-null value, stored in values under the key
 * garriNixHistoryDetail.
 */
@SuppressWarnings("ALL")
public class GarriNixHistoryDetailArgs {
    public final HashMap values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static GarriNixHistoryDetailArgs fromBundle(Bundle bundle) {
        GarriNixHistoryDetailArgs __result = new GarriNixHistoryDetailArgs();
        // The checks run in order: the key must be present according to BundleHelper.hasArgument,
        // the type must be Parcelable or Serializable, and the value must be non-null. Each
        // failure throws before anything is stored.
        if (BundleHelper.hasArgument(GarriNixHistoryDetailArgs.class, bundle, "garriNixHistoryDetail")) {
            if (Parcelable.class.isAssignableFrom(GarriNixHistoryDetail.class) || Serializable.class.isAssignableFrom(GarriNixHistoryDetail.class)) {
                // bundle.get returns Object, so a value of another type under this key throws
                // ClassCastException at the cast.
                GarriNixHistoryDetail garriNixHistoryDetail = (GarriNixHistoryDetail) bundle.get("garriNixHistoryDetail");
                if (garriNixHistoryDetail == null) {
                    throw new IllegalArgumentException("Argument \"garriNixHistoryDetail\" is marked as non-null but was passed a null value.");
                }
                __result.values.put("garriNixHistoryDetail", garriNixHistoryDetail);
            } else {
                throw new UnsupportedOperationException(GarriNixHistoryDetail.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"garriNixHistoryDetail\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public GarriNixHistoryDetail getGarriNixHistoryDetail() {
        // Returns null for an instance built with the default constructor, since values starts
        // empty.
        return (GarriNixHistoryDetail) values.get("garriNixHistoryDetail");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || GarriNixHistoryDetailArgs.class != object.getClass()) {
            return false;
        }
        GarriNixHistoryDetailArgs that = (GarriNixHistoryDetailArgs) object;
        // Key presence is compared before the values, so the value check only runs when both sides
        // agree on the key.
        if (values.containsKey("garriNixHistoryDetail") != that.values.containsKey("garriNixHistoryDetail")) {
            return false;
        }
        if (getGarriNixHistoryDetail() != null ? !getGarriNixHistoryDetail().equals(that.getGarriNixHistoryDetail()) : that.getGarriNixHistoryDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in one field with factor 31. Example: a null detail adds 0,
        // giving 31; otherwise the result is 31 plus the detail's hash.
        result = 31 * result + (getGarriNixHistoryDetail() != null ? getGarriNixHistoryDetail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The printed label is GarriNixHistoryDetailsFragmentArgs, not the class name; searches of
        // log output must use that text.
        return "GarriNixHistoryDetailsFragmentArgs{"
                + "garriNixHistoryDetail=" + getGarriNixHistoryDetail()
                + "}";
    }
}
