/*
 * Supplies the three argument-free navigation actions out of the About screen: to terms and
 * privacy, to its web view variant and to the license list. Each is a new ActionOnlyNavDirections
 * built from one action id, and the private constructor blocks instances.
 */
package com.lf.lfvtandroid.ui.profile.settings.about;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lf.lfvtandroid.R;

public class AboutFragmentDirections {
    private AboutFragmentDirections(){}
    @NonNull
    public static NavDirections actionAboutFragmentToTermsPrivacyFragment() {
        return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_termsPrivacyFragment);
    }
    @NonNull
    public static NavDirections actionAboutFragmentToTermsPrivacyWebViewFragment() {
        return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_termsPrivacyWebViewFragment);
    }
    @NonNull
    public static NavDirections actionAboutFragmentToLicenseFragment() {
        return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_licenseFragment);
    }
}
