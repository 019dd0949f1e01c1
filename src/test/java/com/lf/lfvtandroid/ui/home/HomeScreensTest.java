package com.lf.lfvtandroid.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.services.GpsLocationService;
import com.lf.lfvtandroid.ui.gps.GpsTrackingFragment;
import com.lf.lfvtandroid.ui.history.HistoryFragment;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's screens from the start, signed in: the plus menu opens the GPS workout; the bottom
 * navigation opens the history (empty for a new user).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    private FragmentActivity activity;

    @Before
    public void startSignedIn() throws Exception {
        String payload = Base64.encodeToString("{\"uid\":\"home-screens\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        FirebaseAuth.getInstance().signInWithCustomToken("e30." + payload + ".c2ln");
        idle();
        activity = (FragmentActivity) StartApp.launch();
        idle();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shownScreen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the plus menu with the floating button and taps the given entry. */
    private void plusMenu(int entry) {
        activity.findViewById(R.id.floating_action_button).performClick();
        idle();
        BottomSheetPlusMenuFragment sheet = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetPlusMenuFragment) sheet = (BottomSheetPlusMenuFragment) f;
        }
        sheet.requireView().findViewById(entry).performClick();
        idle();
    }

    @Test
    public void plusMenuOpensTheGpsWorkout() {
        // The host's part: the location service the screen binds to.
        GpsLocationService service = Robolectric.setupService(GpsLocationService.class);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, GpsLocationService.class), service.onBind(null));
        plusMenu(R.id.iv_gps_run);
        assertTrue(String.valueOf(shownScreen()), shownScreen() instanceof GpsTrackingFragment);
    }

    @Test
    public void bottomNavigationOpensTheHistory() {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation_view))
                .setSelectedItemId(R.id.navigation_history);
        idle();
        assertTrue(String.valueOf(shownScreen()), shownScreen() instanceof HistoryFragment);
        assertTrue(StartApp.visibleTexts(activity).contains(activity.getString(R.string.history_empty_view_title)));
    }
}
