/*
 * Carries the single required License argument of the license details screen and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle
 * rebuild the arguments on arrival and throw when the license is absent or null. toBundle and
 * toSavedStateHandle write it back under the same "license" key. Builder starts from a license or
 * an existing instance and lets the license be replaced, and build copies its map into a new
 * instance.
 */
package com.lf.lfvtandroid.ui.profile.settings.about.licenses.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lf.lfvtandroid.data.model.License;

import java.io.Serializable;
import java.util.HashMap;

public class LicenseDetailsFragmentArgs implements NavArgs {
    /**
     * Only the "license" key is stored, and every factory path puts a non-null value there, so
     * getLicense returns non-null for any instance built here.
     */
    private final HashMap arguments = new HashMap();

    //private to enforce use of builder/factory method.
    private LicenseDetailsFragmentArgs() {
    }

    /**
     * Copies the builder's entries so later Builder changes do not reach an instance already
     * built.
     */
    private LicenseDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LicenseDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LicenseDetailsFragmentArgs __result = new LicenseDetailsFragmentArgs();
        // Sets the class loader first so the app's own License class can be restored when the
        // bundle is unparcelled.
        bundle.setClassLoader(LicenseDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("license")) {
            // Rejects License types that implement neither Parcelable nor Serializable; otherwise
            // a present but null value and a missing key both end in IllegalArgumentException.
            if (Parcelable.class.isAssignableFrom(License.class) || Serializable.class.isAssignableFrom(License.class)) {
                License license = (License) bundle.get("license");
                if (license == null) {
                    throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("license", license);
            } else {
                throw new UnsupportedOperationException(License.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"license\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LicenseDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        LicenseDetailsFragmentArgs __result = new LicenseDetailsFragmentArgs();
        if (savedStateHandle.contains("license")) {
            License license = savedStateHandle.get("license");
            if (license == null) {
                throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("license", license);
        } else {
            throw new IllegalArgumentException("Required argument \"license\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public License getLicense() {
        return (License) arguments.get("license");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("license")) {
            License license = (License) arguments.get("license");
            // Same branch order as the navigation action's getArguments, so a license written here
            // can be read back by fromBundle under the same key.
            if (Parcelable.class.isAssignableFrom(License.class) || license == null) {
                __result.putParcelable("license", (Parcelable) Parcelable.class.cast(license));
            } else if (Serializable.class.isAssignableFrom(License.class)) {
                __result.putSerializable("license", (Serializable) Serializable.class.cast(license));
            } else {
                throw new UnsupportedOperationException(License.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("license")) {
            License license = (License) arguments.get("license");
            if (Parcelable.class.isAssignableFrom(License.class) || license == null) {
                // Stores the value in a fresh SavedStateHandle, which fromSavedStateHandle reads
                // back with the same key and null check.
                __result.set("license", (Parcelable) Parcelable.class.cast(license));
            } else if (Serializable.class.isAssignableFrom(License.class)) {
                __result.set("license", (Serializable) Serializable.class.cast(license));
            } else {
                throw new UnsupportedOperationException(License.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality depends on the license alone; there is no action id here, unlike ToDetails.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LicenseDetailsFragmentArgs that = (LicenseDetailsFragmentArgs) object;
        if (arguments.containsKey("license") != that.arguments.containsKey("license")) {
            return false;
        }
        if (getLicense() != null ? !getLicense().equals(that.getLicense()) : that.getLicense() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a null license the hash is 31; otherwise it is 31 plus the license's hash.
        result = 31 * result + (getLicense() != null ? getLicense().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LicenseDetailsFragmentArgs{"
                + "license=" + getLicense()
                + "}";
    }

    /**
     * Lets callers change the license on a copy of existing arguments without touching the
     * original.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(LicenseDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull License license) {
            if (license == null) {
                throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("license", license);
        }

        @NonNull
        public LicenseDetailsFragmentArgs build() {
            // The map is copied into the new instance, so one Builder can produce several
            // independent instances.
            LicenseDetailsFragmentArgs result = new LicenseDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setLicense(@NonNull License license) {
            if (license == null) {
                throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("license", license);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public License getLicense() {
            return (License) arguments.get("license");
        }
    }
}
