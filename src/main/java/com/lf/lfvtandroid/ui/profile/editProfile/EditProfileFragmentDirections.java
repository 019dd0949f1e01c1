/*
 * Static factories for the navigation directions that lead out of the edit-profile screen. Each
 * one returns an argument-free ActionOnlyNavDirections that holds a single action id, ready for a
 * caller to pass to a NavController.
 */
package com.lf.lfvtandroid.ui.profile.editProfile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

public class EditProfileFragmentDirections {
  private EditProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditProfileFragmentToChangePasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changePasswordFragment);
  }

  @NonNull
  public static NavDirections actionEditProfileFragmentToChangeEmailFragment() {
    return new ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changeEmailFragment);
  }
}
