/*
 * Navigation directions for the R.id.toDetails action, carrying one License under the key
 * "license" in a map. The constructor rejects a null license and stores it. toBundle copies the
 * license into a Bundle as Parcelable or Serializable, depending on what the License class
 * implements. equals, hashCode and toString are all derived from the action id and that one
 * argument.
 */
package app.ui.license;

import android.os.Bundle;
import android.os.Parcelable;


import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.License;

import hashing.HashCodes;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

import app.barcode.datamatrix.AppUtils;

public class LicenseDetailsArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override // navigation.NavDirection
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("license")) {
            License license = (License) this.arguments.get("license");
            // The Parcelable branch is taken when License implements Parcelable or the value is
            // null; a non-null License that is neither Parcelable nor Serializable throws instead
            // of being put.
            if (!Parcelable.class.isAssignableFrom(License.class) && license != null) {
                if (!Serializable.class.isAssignableFrom(License.class)) {
                    throw new UnsupportedOperationException(License.class.getName() + (" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("license", (Serializable) Serializable.class.cast(license));
            } else {
                bundle.putParcelable("license", (Parcelable) Parcelable.class.cast(license));
            }
        }
        return bundle;
    }

    @Override // navigation.NavDirection
    public int getActionId() {
        return R.id.toDetails;
    }

    public LicenseDetailsArgs(License license, AppUtils appUtils) {
        if (license == null) {
            throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("license", license);
    }

    public License getLicense() {
        return (License) this.arguments.get("license");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LicenseDetailsArgs.class != obj.getClass()) {
            return false;
        }
        LicenseDetailsArgs licenseDetailsArgs = (LicenseDetailsArgs) obj;
        // Two args differ if only one holds the key; otherwise the licenses are compared with
        // equals, and two null licenses count as equal.
        if (this.arguments.containsKey("license") != licenseDetailsArgs.arguments.containsKey("license")) {
            return false;
        }
        if (getLicense() != null) {
            return getLicense().equals(licenseDetailsArgs.getLicense());
        }
        if (licenseDetailsArgs.getLicense() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash mixes the license's hash, or 0 for none, with the action id.
        return HashCodes.combine(getLicense() != null ? getLicense().hashCode() : 0, 31, 31, R.id.toDetails);
    }

    public String toString() {
        // Yields text of the form ToDetails(actionId=<id>){license=<license>}.
        return new StringBuilder("ToDetails(actionId=").append(R.id.toDetails).append("){license=").append(getLicense()).append("}").toString();
    }
}
