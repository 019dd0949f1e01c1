/*
 * Builds the navigation directions the sign-up screen can follow: two argument-free actions
 * wrapped in ActionOnlyNavDirections, the global login action taken from AuthNavigationDirections,
 * and a typed action that carries one LfcFacebookUser. The typed action stores the user in a map
 * under "facebookUser", rejects null when created or updated, and converts the map to a Bundle
 * only when getArguments is called.
 */
package com.lf.lfvtandroid.ui.auth.signup;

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

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  @NonNull
  public static ActionSignUpFragmentToFacebookSignUpFragment actionSignUpFragmentToFacebookSignUpFragment(
      @NonNull LfcFacebookUser facebookUser) {
    return new ActionSignUpFragmentToFacebookSignUpFragment(facebookUser);
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToGenderFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_genderFragment);
  }

  @NonNull
  public static NavDirections actionSignUpFragmentToTermsPrivacyWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_signUpFragment_to_termsPrivacyWebViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalToLogin() {
    return AuthNavigationDirections.actionGlobalToLogin();
  }

  public static class ActionSignUpFragmentToFacebookSignUpFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; equals and getArguments test whether the key is present, not
     * just what value it holds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSignUpFragmentToFacebookSignUpFragment(
        @NonNull LfcFacebookUser facebookUser) {
      // @NonNull does not stop a Java caller from passing null, so this check throws
      // IllegalArgumentException before the map is filled; the setter repeats the same check.
      if (facebookUser == null) {
        throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facebookUser", facebookUser);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSignUpFragmentToFacebookSignUpFragment setFacebookUser(
        @NonNull LfcFacebookUser facebookUser) {
      if (facebookUser == null) {
        throw new IllegalArgumentException("Argument \"facebookUser\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("facebookUser", facebookUser);
      // Returning this lets a caller chain the setter onto the factory call.
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both the constructor and the setter put this key, so it is present for any instance and
      // the Bundle is never left empty.
      if (arguments.containsKey("facebookUser")) {
        LfcFacebookUser facebookUser = (LfcFacebookUser) arguments.get("facebookUser");
        // The branch depends on the LfcFacebookUser class, not the instance. A Parcelable class
        // uses putParcelable, a Serializable one uses putSerializable, and a class that is neither
        // fails only when getArguments runs, not at construction.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public LfcFacebookUser getFacebookUser() {
      return (LfcFacebookUser) arguments.get("facebookUser");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSignUpFragmentToFacebookSignUpFragment that = (ActionSignUpFragmentToFacebookSignUpFragment) object;
      if (arguments.containsKey("facebookUser") != that.arguments.containsKey("facebookUser")) {
        return false;
      }
      // This null-safe value comparison follows the key-presence check above; since the stored
      // value is never null, it comes down to LfcFacebookUser.equals.
      if (getFacebookUser() != null ? !getFacebookUser().equals(that.getFacebookUser()) : that.getFacebookUser() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) { return false; }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with a user hash of 2 and an action id of 5, result becomes 31 + 2 = 33,
      // then 33 * 31 + 5 = 1028.
      result = 31 * result + (getFacebookUser() != null ? getFacebookUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignUpFragmentToFacebookSignUpFragment(actionId=" + getActionId() + "){"
          + "facebookUser=" + getFacebookUser()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // A fixed resource id, so every instance navigates along the same action, and equal users
      // give equal hash codes.
      return R.id.action_signUpFragment_to_facebookSignUpFragment;
    }
  }
}
