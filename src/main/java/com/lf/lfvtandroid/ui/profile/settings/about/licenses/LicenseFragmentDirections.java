/*
 * Builds the navigation action from the license list to its details screen, carrying one required
 * License argument. toDetails wraps the license in a ToDetails. The navigation library then reads
 * getActionId for the destination and getArguments for the Bundle it passes along. That Bundle
 * uses the key "license", the same key LicenseDetailsFragmentArgs reads back.
 */
package com.lf.lfvtandroid.ui.profile.settings.about.licenses;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.License;

import java.io.Serializable;
import java.util.HashMap;

public class LicenseFragmentDirections {
    private LicenseFragmentDirections(){}
    @NonNull
    public static ToDetails toDetails(@NonNull License license) {
        return new ToDetails(license);
    }

    public static class ToDetails implements NavDirections {
        /**
         * Raw map keyed by argument name; only "license" is ever stored, so the unchecked casts
         * below always hold.
         */
        private final HashMap arguments = new HashMap();

        private ToDetails(@NonNull License license) {
            // @NonNull is not enforced at runtime, so a null from Java callers is rejected here
            // instead of failing later during navigation.
            if (license == null) {
                throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("license", license);
        }

        @NonNull
        public ToDetails setLicense(@NonNull License license) {
            if (license == null) {
                throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("license", license);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("license")) {
                License license = (License) this.arguments.get("license");
                // Parcelable is tried first; a null license also takes this branch because a null
                // can be put as a Parcelable. The other branches only matter if License implements
                // neither interface, and then navigation fails with UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(License.class) || license == null) {
                    __outBundle.putParcelable("license", (Parcelable) Parcelable.class.cast(license));
                } else if (Serializable.class.isAssignableFrom(License.class)) {
                    __outBundle.putSerializable("license", (Serializable) Serializable.class.cast(license));
                } else {
                    throw new UnsupportedOperationException(License.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public License getLicense() {
            return (License) this.arguments.get("license");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object != null && getClass() == object.getClass()) {
                ToDetails that = (ToDetails) object;
                if (this.arguments.containsKey("license") != that.arguments.containsKey("license")) {
                    return false;
                }
                if (getLicense() != null ? !getLicense().equals(that.getLicense()) : that.getLicense() != null) {
                    return false;
                }
                // Two directions are equal only when both hold equal licenses and target the same
                // action id.
                if (getActionId() != that.getActionId()) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Standard 31-based combination; with a null license the final result is 961 plus the
            // action id.
            result = 31 * result + (getLicense() != null ? getLicense().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToDetails(actionId=" + getActionId() + "){"
                    + "license=" + getLicense()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.toDetails;
        }
    }
}
