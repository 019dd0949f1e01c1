/*
 * Hands the reset-password screen the auth graph's global login action by returning
 * AuthNavigationDirections.actionGlobalToLogin() unchanged; the class cannot be instantiated.
 */
package com.lf.lfvtandroid.ui.auth.resetPassword;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.AuthNavigationDirections;

public class ResetPasswordFragmentDirections {
  private ResetPasswordFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToLogin() {
    return AuthNavigationDirections.actionGlobalToLogin();
  }
}
