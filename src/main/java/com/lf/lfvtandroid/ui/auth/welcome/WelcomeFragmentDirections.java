/*
 * Static factory for the navigation actions offered from the welcome screen. Three actions lead to
 * the login, sign-up and dev mode screens, each an action id with no arguments. The global
 * to-login action is forwarded from AuthNavigationDirections. The private constructor keeps the
 * class from being instantiated.
 */
package com.lf.lfvtandroid.ui.auth.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.AuthNavigationDirections;
import com.lf.lfvtandroid.R;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomeFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionWelcomeFragmentToSignUpFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signUpFragment);
  }

  @NonNull
  public static NavDirections actionWelcomeFragmentToDevModeFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_devModeFragment);
  }

  @NonNull
  public static NavDirections actionGlobalToLogin() {
    return AuthNavigationDirections.actionGlobalToLogin();
  }
}
