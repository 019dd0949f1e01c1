/*
 * Static factories build navigation directions for moves out of the profile screen, each wrapping
 * one action id from the navigation graph with no arguments. Callers hand the returned object to a
 * NavController to navigate, and the class holds no state.
 */
package com.lf.lfvtandroid.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

public class ProfileFragmentDirections {
  /**
   * The private constructor keeps this a holder of static factories that is never instantiated.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToEditProfileFragment() {
    // ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
    // destination receives nothing from here.
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToMembershipFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_membershipFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToSubscriptionFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_subscriptionFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFitnessAppsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_fitnessAppsFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_settingsFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFeedbackFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_feedbackFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToTermsPrivacyWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_termsPrivacyWebViewFragment);
  }
}
