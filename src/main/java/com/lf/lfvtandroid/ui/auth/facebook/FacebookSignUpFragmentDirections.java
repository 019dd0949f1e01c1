/*
 * Supplies factories for the navigation actions that leave the Facebook sign-up screen. The two
 * local actions carry no arguments and wrap only an action id, while actionGlobalToLogin delegates
 * to AuthNavigationDirections.
 */
package com.lf.lfvtandroid.ui.auth.facebook;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.AuthNavigationDirections;
import com.lf.lfvtandroid.R;

public class FacebookSignUpFragmentDirections {
  private FacebookSignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFacebookSignUpFragmentToGenderFragment() {
    // The destination receives an empty argument bundle when reached through this action.
    return new ActionOnlyNavDirections(R.id.action_facebookSignUpFragment_to_genderFragment);
  }

  @NonNull
  public static NavDirections actionFacebookSignUpFragmentToTermsPrivacyWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_facebookSignUpFragment_to_termsPrivacyWebViewFragment);
  }

  @NonNull
  public static NavDirections actionGlobalToLogin() {
    return AuthNavigationDirections.actionGlobalToLogin();
  }
}
