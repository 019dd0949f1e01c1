/*
 * Routes taps on the profile menu by list position: 1 opens fitness apps, 2 settings, 3 the tour
 * and 4 feedback. Position 0, the header, and any other index do nothing.
 */
package ui.profile;

import androidx.navigation.NavController;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.ProfileFragment;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

import app.callbacks2.IndexCallback;
import app.navigation.NavActions;
import app.observers.NavigationHelper;

import java.util.Objects;

public final class ProfileItemClickListener implements IndexCallback {

    public final ProfileFragment profileFragment;
    public final NavController navController;

    public ProfileItemClickListener(ProfileFragment context, NavController navController) {
        this.profileFragment = context;
        this.navController = navController;
    }

    @Override
    public final void onItemSelected(Object any, int index) {
        ProfileFragment profileMenuFragment = this.profileFragment;
        NavController navController = this.navController;
        int i = ProfileFragment.DEFAULT_STATE;
        Objects.requireNonNull(profileMenuFragment);
        // Each branch returns, so exactly one action runs per tap.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        NavigationHelper.navigateTo(R.id.action_profileFragment_to_feedbackFragment, navController);
                        return;
                    }
                    return;
                }
                // The tour passes NavActions.toSelf() to the controller, then sets the main view
                // model's loginState to true, then logs profile_take_a_tour, in that order.
                navController.p(NavActions.toSelf());
                profileMenuFragment.mainViewModel.loginState.k(Boolean.TRUE);
                AnalyticsHelper.INSTANCE.logEvent("profile_take_a_tour", null);
                return;
            }
            NavigationHelper.navigateTo(R.id.action_profileFragment_to_settingsFragment, navController);
            return;
        }
        NavigationHelper.navigateTo(R.id.action_profileFragment_to_fitnessAppsFragment, navController);
    }
}
