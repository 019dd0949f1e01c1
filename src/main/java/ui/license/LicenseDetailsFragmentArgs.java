/*
 * Navigation arguments holding one non-null License, kept in a HashMap under the key "license".
 * fromBundle checks, in order, that the key is present, that License is Parcelable or
 * Serializable, and that the stored value is non-null, then stores it. getLicense casts the entry
 * back, and equals, hashCode and toString all go through it.
 */
package ui.license;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.data.model.License;

import java.io.Serializable;
import java.util.HashMap;

public class LicenseDetailsFragmentArgs {
	public final HashMap arguments;

	public LicenseDetailsFragmentArgs() {
		this.arguments = new HashMap();
	}

	public static LicenseDetailsFragmentArgs fromBundle(Bundle bundle) {
		LicenseDetailsFragmentArgs result = new LicenseDetailsFragmentArgs();
		if(!BundleHelper.hasArgument(LicenseDetailsFragmentArgs.class, bundle, "license"))
			throw new IllegalArgumentException("Required argument \"license\" is missing and does not have an android:defaultValue");

		License license;
		// The type check runs after the presence check. A License that is neither Parcelable nor
		// Serializable throws UnsupportedOperationException even when the key is present.
		if(!Parcelable.class.isAssignableFrom(License.class) && !Serializable.class
			.isAssignableFrom(License.class)) {
			throw new UnsupportedOperationException((License.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
		} else {
			// bundle.get returns the stored object whether it was put as a Parcelable or a
			// Serializable. The cast throws ClassCastException if another type sits under the key.
			license = (License) bundle.get("license");
			if(license == null)
				throw new IllegalArgumentException("Argument \"license\" is marked as non-null but was passed a null value.");

			result.arguments.put("license", license);

			return result;
		}
	}

	public License getLicense() {
		return (License) this.arguments.get("license");
	}

	public boolean equals(Object object) {
		if(this == object) {
			return true;
		} else {
			if(object != null && LicenseDetailsFragmentArgs.class == object.getClass()) {
				LicenseDetailsFragmentArgs that = (LicenseDetailsFragmentArgs) object;
				// Key presence is compared first, so an empty map and one holding null under the
				// key are unequal.
				if(this.arguments.containsKey("license") != that.arguments.containsKey("license"))
					return false;
				if(this.getLicense() != null ? !this.getLicense().equals(that.getLicense()) : that.getLicense() != null)
					return false;
				return true;
			}

			return false;
		}
	}

	public int hashCode() {
		int result = 1;
		// A null license yields 31*1+0 = 31. Otherwise the result is 31 plus the license's hash.
		result = 31 * result + (this.getLicense() != null ? this.getLicense().hashCode() : 0);
		return result;
	}

	public String toString() {
		return "LicenseDetailsFragmentArgs{"
			+ "license="
			+ this.getLicense()
			+ "}";
	}
}
