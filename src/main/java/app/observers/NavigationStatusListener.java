/*
 * Updates the activity's window chrome on each navigation destination change, based on which of
 * the id sets given at construction contain the new destination's id. Ids in hideNavIds change
 * nothing, so the toolbar, system UI flags, status bar colour and bottom navigation stay as the
 * previous destination left them. For every other destination, the toolbar visibility, the system
 * UI flags (with a status bar colour for fullscreenIds), and the visibility of the bottom
 * navigation and fab are each set in turn.
 */
package app.observers;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainActivity;

import java.util.Set;

public final class NavigationStatusListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;
    /**
     * Each set holds destination ids. An id may sit in several sets, and each set is checked only
     * on its own step.
     */
    public final Set hideNavIds;
    public final Set showToolbarIds;
    public final Toolbar toolbar;
    public final Set fullscreenIds;
    public final Set lightStatusBarFragments;
    public final Set specialCasesFragments;
    public final Set conditionallyFullscreenIds;
    public final Set bottomNavFragments;
    public final BottomNavigationView bottomNavigationView;

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        Set hideNavIds = this.hideNavIds;
        Set showToolbarIds = this.showToolbarIds;
        Toolbar toolbar = this.toolbar;
        Set fullscreenIds = this.fullscreenIds;
        Set lightStatusBarFragments = this.lightStatusBarFragments;
        Set specialCasesFragments = this.specialCasesFragments;
        Set conditionallyFullscreenIds = this.conditionallyFullscreenIds;
        Set bottomNavFragments = this.bottomNavFragments;
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        // XOR with true negates the test, so this whole block runs only for ids not in hideNavIds.
        if (hideNavIds.contains(navDestination.getId()) ^ true) {
            if (showToolbarIds.contains(navDestination.getId())) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
            if (fullscreenIds.contains(navDestination.getId())) {
                // Because the whole value is replaced, any fullscreen flag left by an earlier
                // destination is dropped.
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                // An id in both lightStatusBarFragments and specialCasesFragments gets white,
                // because this check comes first. An id in neither gets the default background
                // colour.
                if (lightStatusBarFragments.contains(navDestination.getId())) {
                    mainActivity.getWindow().setStatusBarColor(Color.WHITE);
                } else if (specialCasesFragments.contains(navDestination.getId())) {
                    mainActivity.getWindow().setStatusBarColor(mainActivity.getColor(R.color.secondaryStatusBar));
                    // Clearing the flag set above gives light icons on the secondary colour.
                    Window window = mainActivity.getWindow();
                    if (window != null) {
                        // Clear the light status bar flag.
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                } else {
                    mainActivity.getWindow().setStatusBarColor(mainActivity.getColor(R.color.defaultBackground));
                }
            } else if (conditionallyFullscreenIds.contains(navDestination.getId()) && mainActivity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // These destinations get the light status bar only in portrait and fall through to
                // the fullscreen flag in landscape.
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // Reached for ids in neither fullscreenIds nor conditionallyFullscreenIds.
                // setSystemUiVisibility replaces all flags, dropping any light status bar flag.
                // The status bar colour is not set here, so it keeps the last colour chosen.
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            if (bottomNavFragments.contains(navDestination.getId())) {
                // The BottomNavigationView and the activity's fab are always shown or hidden
                // together.
                bottomNavigationView.setVisibility(View.VISIBLE);
                mainActivity.binding.fab.setVisibility(View.VISIBLE);
            } else {
                bottomNavigationView.setVisibility(View.GONE);
                mainActivity.binding.fab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The sets are stored as given. getId() returns an int that is boxed to Integer for contains,
     * so the sets must hold Integer ids to match.
     */
    public NavigationStatusListener(MainActivity mainActivity, Set hideNavIds, Set showToolbarIds, Toolbar toolbar, Set fullscreenIds, Set lightStatusBarFragments, Set specialCasesFragments, Set conditionallyFullscreenIds, Set bottomNavFragments, BottomNavigationView bottomNavigationView) {
        this.activity = mainActivity;
        this.hideNavIds = hideNavIds;
        this.showToolbarIds = showToolbarIds;
        this.toolbar = toolbar;
        this.fullscreenIds = fullscreenIds;
        this.lightStatusBarFragments = lightStatusBarFragments;
        this.specialCasesFragments = specialCasesFragments;
        this.conditionallyFullscreenIds = conditionallyFullscreenIds;
        this.bottomNavFragments = bottomNavFragments;
        this.bottomNavigationView = bottomNavigationView;
    }
}
