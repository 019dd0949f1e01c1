/*
 * Supplies NavDirections for each action out of the login screen. Most are ActionOnlyNavDirections
 * that hold only an action id. The Facebook sign-up action is its own class and carries a required
 * LfcFacebookUser. Its getArguments writes that user under "facebookUser", the key
 * FacebookSignUpFragmentArgs.fromBundle reads, and that is how the user reaches the sign-up
 * screen. actionGlobalToLogin delegates to AuthNavigationDirections.
 */
package com.lf.lfvtandroid.ui.auth.login;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.AuthNavigationDirections;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.auth.LfcFacebookUser;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment);
  }

  @NonNull
  public static ActionLoginFragmentToFacebookSignUpFragment actionLoginFragmentToFacebookSignUpFragment(
      @NonNull LfcFacebookUser facebookUser) {
    // The constructor rejects null, so a null user fails here with IllegalArgumentException before
    // any navigation starts.
    return new ActionLoginFragmentToFacebookSignUpFragment(facebookUser);
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToGenderFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_genderFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToResetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_resetPasswordFragment);
  }

  @NonNull
  public static NavDirections actionGlobalToLogin() {
    return AuthNavigationDirections.actionGlobalToLogin();
  }

  public static class ActionLoginFragmentToFacebookSignUpFragment implements NavDirections {
    /**
     * Raw map from argument name to value; it holds only the "facebookUser" entry.
     */
    private final HashMap arguments = new HashMap();
    @SuppressWarnings("unchecked")
    private ActionLoginFragmentToFacebookSignUpFragment(@NonNull LfcFacebookUser facebookUser) {
      if (facebookUser == null) {
        throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facebookUser", facebookUser);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToFacebookSignUpFragment setFacebookUser(
        @NonNull LfcFacebookUser facebookUser) {
      if (facebookUser == null) {
        throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facebookUser", facebookUser);
      // Returns this so calls can be chained before navigating.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to a returned bundle do not flow back into
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("facebookUser")) {
        LfcFacebookUser facebookUser = (LfcFacebookUser) arguments.get("facebookUser");
        // Same order as FacebookSignUpFragmentArgs.toBundle: Parcelable when the type allows it or
        // the value is null, then Serializable, else throw.
        if (Parcelable.class.isAssignableFrom(LfcFacebookUser.class) || facebookUser == null) {
          __result.putParcelable("facebookUser", Parcelable.class.cast(facebookUser));
        } else if (Serializable.class.isAssignableFrom(LfcFacebookUser.class)) {
          __result.putSerializable("facebookUser", Serializable.class.cast(facebookUser));
        } else {
          throw new UnsupportedOperationException(LfcFacebookUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_facebookSignUpFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LfcFacebookUser getFacebookUser() {
      return (LfcFacebookUser) arguments.get("facebookUser");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToFacebookSignUpFragment that = (ActionLoginFragmentToFacebookSignUpFragment) object;
      // A mismatch in whether the key is present is enough to make the two actions unequal.
      if (arguments.containsKey("facebookUser") != that.arguments.containsKey("facebookUser")) {
        return false;
      }
      if (getFacebookUser() != null ? !getFacebookUser().equals(that.getFacebookUser()) : that.getFacebookUser() != null) {
        return false;
      }
      // Equality also needs the same action id, which the args class does not compare because it
      // has no id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFacebookUser() != null ? getFacebookUser().hashCode() : 0);
      // Example: a user hashCode of 5 gives 31 * 1 + 5 = 36, then 31 * 36 + actionId = 1116 +
      // actionId; int arithmetic wraps silently on overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed as well, so two actions with equal users can still be told apart
      // in logs.
      return "ActionLoginFragmentToFacebookSignUpFragment(actionId=" + getActionId() + "){"
          + "facebookUser=" + getFacebookUser()
          + "}";
    }
  }
}
