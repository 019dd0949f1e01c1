/*
 * Reads and holds the single required video argument for the telsato player, built from a
 * navigation Bundle by fromBundle; value equality, hashing and the text form depend only on that
 * video.
 */
package app.ixvoria.internal;

import android.os.Bundle;
import android.os.Parcelable;

import app.signup.BundleHelper;

import com.lf.lfvtandroid.data.model.strapi.IxvoRia;

import java.io.Serializable;
import java.util.HashMap;

    /**
     * Typed holder for the navigation arguments of the telsato video player, kept in a map keyed
     * by argument name.
     */
    public class IxvoRiaPlayFragmentArgs {
        /**
         * Keyed by argument name, and fromBundle stores only "ixvoRia". An instance made with the
         * plain constructor has an empty map and returns null from getIxvoRia.
         */
        public final HashMap arguments = new HashMap();
        /**
         * Requires a non-null "ixvoRia" entry. A missing key or a null value throws
         * IllegalArgumentException rather than yielding empty arguments.
         */
        public static IxvoRiaPlayFragmentArgs fromBundle(Bundle bundle) {
            IxvoRiaPlayFragmentArgs result = new IxvoRiaPlayFragmentArgs();
            if (BundleHelper.hasArgument(IxvoRiaPlayFragmentArgs.class, bundle, "ixvoRia")) {
                // The type check depends only on the IxvoRia class, so it either passes on every
                // call or throws UnsupportedOperationException on every call.
                if (!Parcelable.class.isAssignableFrom(IxvoRia.class) &&                        !Serializable.class.isAssignableFrom(IxvoRia.class)) {
                    throw new UnsupportedOperationException((IxvoRia.class.getName() + " must implement Parcelable or Serializable or must be an Enum."));
                }
                // A stored value of another type makes this cast throw ClassCastException.
                IxvoRia ixvoRia = (IxvoRia) bundle.get("ixvoRia");
                if (ixvoRia == null) {
                    throw new IllegalArgumentException("Argument \"ixvoRia\" is marked as non-null but was passed a null value.");
                }
                result.arguments.put("ixvoRia", ixvoRia);
            } else {
                throw new IllegalArgumentException("Required argument \"ixvoRia\" is missing and does not have an android:defaultValue");
            }
            return result;
        }
        public IxvoRia getIxvoRia() {
            return (IxvoRia) arguments.get("ixvoRia");
        }
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || IxvoRiaPlayFragmentArgs.class != object.getClass()) {
                return false;
            }
            IxvoRiaPlayFragmentArgs that = (IxvoRiaPlayFragmentArgs) object;
            // Holders that differ in whether the key is present are unequal before the values are
            // compared.
            if (arguments.containsKey("ixvoRia") != that.arguments.containsKey("ixvoRia")) {
                return false;
            }
            // Null-safe comparison, so two holders whose videos are both null are equal.
            if (getIxvoRia() != null ? !getIxvoRia().equals(that.getIxvoRia()) : that.getIxvoRia() != null) {
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            int result = 1;
            // With no video this gives 31, e.g. for a holder made by the plain constructor.
            result = 31 * result + (getIxvoRia() != null ? getIxvoRia().hashCode() : 0);
            return result;
        }
        @Override
        public String toString() {
            return "IxvoRiaPlayFragmentArgs{"
                    + "ixvoRia=" + getIxvoRia()
                    + "}";
        }
    }
