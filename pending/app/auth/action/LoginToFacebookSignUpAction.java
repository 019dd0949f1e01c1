/*
 * Navigation directions from the login screen to the Facebook sign-up screen, carrying one
 * required LfcFacebookUser in an argument map. a() turns the map into the argument Bundle, and b()
 * returns the action id. equals, hashCode and toString all combine the stored user with that id,
 * so two instances holding equal users compare equal.
 */
package app.auth.action;

import android.os.Bundle;
import android.os.Parcelable;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import support.f_2;

public class LoginToFacebookSignUpAction implements NavDirections {
  public final HashMap arguments = new HashMap();

  public LoginToFacebookSignUpAction(LfcFacebookUser facebookUser, f_2 marker) {
    // The user is required; a null value is rejected here so later reads of the map never see a
    // missing entry.
    if (facebookUser == null) {
      throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("facebookUser", facebookUser);
  }

  @Override
  public Bundle a() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("facebookUser")) {
      LfcFacebookUser facebookUser = (LfcFacebookUser) this.arguments.get("facebookUser");
      // The checks run on the class, not on the instance, so the branch taken depends only on the
      // type LfcFacebookUser implements; a null value would be stored as a Parcelable.
      if (Parcelable.class.isAssignableFrom(LfcFacebookUser.class) || facebookUser == null) {
        __result.putParcelable("facebookUser", Parcelable.class.cast(facebookUser));
      } else if (Serializable.class.isAssignableFrom(LfcFacebookUser.class)) {
        __result.putSerializable("facebookUser", Serializable.class.cast(facebookUser));
      } else {
        // Reached only when LfcFacebookUser implements neither interface, so every call to a()
        // would then fail.
        throw new UnsupportedOperationException(LfcFacebookUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LfcFacebookUser getFacebookUser() {
    return (LfcFacebookUser) this.arguments.get("facebookUser");
  }

  @Override
  @SuppressWarnings("rawtypes")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LoginToFacebookSignUpAction that = (LoginToFacebookSignUpAction) object;
    // Instances differ if only one of them holds the key, even when both would read back as null.
    if (this.arguments.containsKey("facebookUser") != that.arguments.containsKey("facebookUser")) {
      return false;
    }
    // Null-safe comparison: two null users are equal, and a null user differs from a non-null one.
    if (getFacebookUser() != null ? !getFacebookUser().equals(that.getFacebookUser()) : that.getFacebookUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination of the user's hash (0 when null) and the action id,
    // consistent with equals.
    result = 31 * result + (getFacebookUser() != null ? getFacebookUser().hashCode() : 0);
    result = 31 * result + b();
    return result;
  }

  @Override
  public String toString() {
    return "ActionLoginFragmentToFacebookSignUpFragment(actionId=" + b() + "){"
        + "facebookUser=" + getFacebookUser()
        + "}";
  }

  @Override
  public int b() {
    return R.id.action_loginFragment_to_facebookSignUpFragment;
  }

}
