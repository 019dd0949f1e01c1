/*
 * Provides a single navigation action that sends the app to the login destination from any screen.
 */
package com.lf.lfvtandroid;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AuthNavigationDirections {
  private AuthNavigationDirections() {
  }

  public static NavDirections actionGlobalToLogin() {
    return new ActionOnlyNavDirections(R.id.action_global_to_login);
  }
}
