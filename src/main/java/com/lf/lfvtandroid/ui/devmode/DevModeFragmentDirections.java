/*
 * Gives the dev mode screen the login action by returning
 * AuthNavigationDirections.actionGlobalToLogin unchanged; it holds no state and cannot be
 * instantiated.
 */
package com.lf.lfvtandroid.ui.devmode;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.AuthNavigationDirections;

public class DevModeFragmentDirections {
  private DevModeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalToLogin() {
    return AuthNavigationDirections.actionGlobalToLogin();
  }
}
