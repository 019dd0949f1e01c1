/*
 * Turns one-shot Boolean events from the profile view model into navigation. eventType picks the
 * event: 0 is back, 1 edit profile, 2 terms and privacy, and any other value sign out. On true,
 * each branch acts and then sets its own event back to false. That consumes the action once, and
 * the false that follows re-enters onChanged and does nothing. Each event needs its own observer
 * built with the matching eventType.
 */
package ui.profile;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.ProfileFragment;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.navigation.NavActions;

import nav.NavActionDirections;

import java.util.Objects;

public final class ProfileNavObserver implements Observer {

    /**
     * Fixed at construction; any value outside 0 to 2 means sign out.
     */
    public final int eventType;
    public final ProfileFragment profileFragment;
    public final NavController navController;

    public ProfileNavObserver(ProfileFragment profileFragment, NavController navController, int eventType) {
        this.eventType = eventType;
        this.profileFragment = profileFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object value) {
        int i;
        // The value must be a non-null Boolean, since each branch unboxes it.
        switch (this.eventType) {
            case 0:
                ProfileFragment profileMenuFragment = this.profileFragment;
                NavController navController = this.navController;
                Boolean bool = (Boolean) value;
                i = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(profileMenuFragment);
                if (bool.booleanValue()) {
                    navController.r();
                    // Cleared right after the controller call, so a true value redelivered to a
                    // new observer does not act twice.
                    profileMenuFragment.profileViewModel.navigateBackEvent.setValue(Boolean.FALSE);
                    return;
                }
                break;
            case 1:
                ProfileFragment profileMenuFragment2 = this.profileFragment;
                NavController navController2 = this.navController;
                Boolean bool2 = (Boolean) value;
                i = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(profileMenuFragment2);
                if (bool2.booleanValue()) {
                    navController2.p(new NavActionDirections(R.id.action_profileFragment_to_editProfileFragment));
                    profileMenuFragment2.profileViewModel.editProfileEvent.setValue(Boolean.FALSE);
                    return;
                }
                break;
            case 2:
                ProfileFragment profileMenuFragment3 = this.profileFragment;
                NavController navController3 = this.navController;
                Boolean bool3 = (Boolean) value;
                i = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(profileMenuFragment3);
                if (bool3.booleanValue()) {
                    navController3.p(new NavActionDirections(R.id.action_profileFragment_to_termsPrivacyWebViewFragment));
                    profileMenuFragment3.profileViewModel.termsEvent.setValue(Boolean.FALSE);
                    return;
                }
                break;
            default:
                ProfileFragment profileMenuFragment4 = this.profileFragment;
                NavController navController4 = this.navController;
                Boolean bool4 = (Boolean) value;
                i = ProfileFragment.DEFAULT_STATE;
                Objects.requireNonNull(profileMenuFragment4);
                if (bool4.booleanValue()) {
                    // Sign-out order: sign out in the main view model, pass
                    // NavActions.toAuthNavigation() to the controller, log profile_sign_out, and
                    // clear signOutEvent last.
                    profileMenuFragment4.mainViewModel.signOut();
                    navController4.p(NavActions.toAuthNavigation());
                    AnalyticsHelper.INSTANCE.logEvent("profile_sign_out", null);
                    profileMenuFragment4.profileViewModel.signOutEvent.setValue(Boolean.FALSE);
                    return;
                }
                break;
        }
    }
}
