/*
 * Navigation directions for the sign-up to Facebook sign-up action, holding the Facebook user as
 * the one destination argument. The constructor stores the user in the arguments map, and
 * getArguments converts that map into a Bundle at navigation time. Equality and hashing combine
 * the user with the fixed action id.
 */
package app.signup.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class SignUpToFacebookSignUpAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public SignUpToFacebookSignUpAction(LfcFacebookUser facebookUser) {
    // Rejected up front, so this constructor never puts a null user into the map.
    if (facebookUser == null) {
      throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facebookUser", facebookUser);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("facebookUser")) {
      LfcFacebookUser facebookUser = (LfcFacebookUser) arguments.get("facebookUser");
      // Parcelable is preferred. The check runs on the class, not the instance, so for
      // LfcFacebookUser the branch is the same every time, and a null value also goes to
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(LfcFacebookUser.class) || facebookUser == null) {
        __result.putParcelable("facebookUser", Parcelable.class.cast(facebookUser));
      } else if (Serializable.class.isAssignableFrom(LfcFacebookUser.class)) {
        __result.putSerializable("facebookUser", Serializable.class.cast(facebookUser));
      } else {
        // A type that is neither Parcelable nor Serializable fails here, when navigation builds
        // the Bundle, rather than at construction.
        throw new UnsupportedOperationException(LfcFacebookUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_signUpFragment_to_facebookSignUpFragment;
  }

  @SuppressWarnings("unchecked")
  public LfcFacebookUser getFacebookUser() {
    return (LfcFacebookUser) arguments.get("facebookUser");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || SignUpToFacebookSignUpAction.class != object.getClass()) {
        return false;
    }
    SignUpToFacebookSignUpAction that = (SignUpToFacebookSignUpAction) object;
    // Two actions differ when only one of them holds the key. Otherwise their users are compared
    // with equals, and two nulls count as equal.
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
    int result = 1;
    // Mixes the user's hash with the action id using the usual 31 multiplier, and a null user
    // contributes 0. Equal actions always get equal hashes.
    result = 31 * result + (getFacebookUser() != null ? getFacebookUser().hashCode() : 0);
    result = 31 * result + R.id.action_signUpFragment_to_facebookSignUpFragment;
    return result;
  }

  @Override
  public String toString() {
    return "ActionSignUpFragmentToFacebookSignUpFragment(actionId=" + R.id.action_signUpFragment_to_facebookSignUpFragment + "){"
        + "facebookUser=" + getFacebookUser()
        + "}";
  }
}
