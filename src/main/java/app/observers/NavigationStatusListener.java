package app.observers;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainActivity;

import java.util.Set;

/**
 * On each destination change, sets the toolbar, status bar and bottom bar state from whichever id
 * sets contain the destination's h value.
 */
public final class NavigationStatusListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;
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
        // For destinations in hideNavIds nothing is changed, so the previous screen's toolbar,
        // flags and bottom bar stay as they were.
        if (hideNavIds.contains(navDestination.getId()) ^ true) {
            if (showToolbarIds.contains(navDestination.getId())) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                toolbar.setVisibility(0);
            } else {
                toolbar.setVisibility(8);
            }
            if (fullscreenIds.contains(navDestination.getId())) {
                // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Because the whole value is replaced,
                // any fullscreen flag 4 left by an earlier destination is dropped.
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(8192);
                if (lightStatusBarFragments.contains(navDestination.getId())) {
                    // -1 is opaque white, 0xFFFFFFFF.
                    mainActivity.getWindow().setStatusBarColor(-1);
                } else if (specialCasesFragments.contains(navDestination.getId())) {
                    mainActivity.getWindow().setStatusBarColor(mainActivity.getColor(R.color.secondaryStatusBar));
                    // -8193 is ~8192, so the 8192 set above becomes 8192 & -8193 = 0, giving light
                    // icons on the secondary colour.
                    Window window = mainActivity.getWindow();
                    if (window != null) {
                        // Clear the light status bar flag.
                        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & -8193);
                    }
                } else {
                    mainActivity.getWindow().setStatusBarColor(mainActivity.getColor(R.color.defaultBackground));
                }
            } else if (conditionallyFullscreenIds.contains(navDestination.getId()) && mainActivity.getResources().getConfiguration().orientation != 2) {
                // Orientation 2 is landscape, so these destinations get the light status bar only
                // in portrait and fall through to fullscreen flag 4 in landscape.
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(8192);
            } else {
                mainActivity.getWindow().getDecorView().setSystemUiVisibility(4);
            }
            if (bottomNavFragments.contains(navDestination.getId())) {
                // The BottomNavigationView and the activity's bottomBar are always shown or hidden
                // together.
                bottomNavigationView.setVisibility(0);
                mainActivity.binding.fab.setVisibility(0);
            } else {
                bottomNavigationView.setVisibility(8);
                mainActivity.binding.fab.setVisibility(8);
            }
        }
    }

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
