/*
 * Carries the one navigation argument of the Facebook sign-up screen, a non-null LfcFacebookUser,
 * in a map under the key facebookUser. fromBundle validates the value and copies it out of a
 * Bundle, the getter reads it back, and equals, hashCode and toString all derive from that single
 * entry.
 */
package app.signup;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

import java.io.Serializable;
import java.util.HashMap;

public class FacebookSignUpFragmentArgs {
    public final HashMap arguments = new HashMap();

    public FacebookSignUpFragmentArgs() {
    }

    /**
     * Checks in order: the key is present (after BundleHelper sets the class loader), the type is
     * Parcelable or Serializable, and the value is not null. Each failure throws, so a returned
     * object always holds a non-null user.
     */
    @SuppressWarnings("unchecked")
    public static FacebookSignUpFragmentArgs fromBundle(Bundle bundle) {


        FacebookSignUpFragmentArgs result = new FacebookSignUpFragmentArgs();

        if (!BundleHelper.hasArgument(FacebookSignUpFragmentArgs.class, bundle , "facebookUser")) {
            throw new IllegalArgumentException("Required argument \"facebookUser\" is missing and does not have an android:defaultValue");
        }


        // This test depends only on how LfcFacebookUser is declared, so it gives the same outcome
        // on every call.
        if (Parcelable.class.isAssignableFrom(LfcFacebookUser.class) || Serializable.class.isAssignableFrom(LfcFacebookUser.class)) {
            LfcFacebookUser lfcFacebookUser = (LfcFacebookUser) bundle.get("facebookUser");
            if (lfcFacebookUser == null) {
                throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("facebookUser", lfcFacebookUser);

        } else {
            throw new UnsupportedOperationException(LfcFacebookUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }


    @SuppressWarnings("unchecked")
    public LfcFacebookUser getFacebookUser() {
        return (LfcFacebookUser) arguments.get("facebookUser");
        
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        FacebookSignUpFragmentArgs that = null;
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (FacebookSignUpFragmentArgs.class != object.getClass()) {
            return false;
        }
          that = (FacebookSignUpFragmentArgs) object;
        // Two args objects are unequal when only one of them holds the key, even before the user
        // values are compared.
        if (arguments.containsKey("facebookUser") != that.arguments.containsKey("facebookUser")) {
            return false;
        }
        if (getFacebookUser() != null ? !getFacebookUser().equals(that.getFacebookUser()) : that.getFacebookUser() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, a null user gives 31; otherwise the hash is 31 plus the user's hash.
        int result = 1;
        result = 31 * result + (getFacebookUser() != null ? getFacebookUser().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FacebookSignUpFragmentArgs{" + "facebookUser=" + getFacebookUser() + "}";
    }

    
}
