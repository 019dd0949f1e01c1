/*
 * Logs get-started analytics events when an onboarding tab is selected. Each position logs its own
 * event and every later one. Position 0 logs get_started_1 to get_started_4, position 1 logs 2 to
 * 4, position 2 logs 3 and 4, and position 3 logs only 4. Any other position logs nothing.
 */
package app.gps;

import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

public class OnboardingTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public OnboardingTabSelectedListener(OnboardingBottomSheet fragment) {

    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int tabPosition = tab.getPosition();
        switch (tabPosition) {
            case 0 -> {
                AnalyticsHelper.INSTANCE.logEvent("get_started_1", null);
                AnalyticsHelper.INSTANCE.logEvent("get_started_2", null);
                AnalyticsHelper.INSTANCE.logEvent("get_started_3", null);
            }

            case 1 -> {
                AnalyticsHelper.INSTANCE.logEvent("get_started_2", null);
                AnalyticsHelper.INSTANCE.logEvent("get_started_3", null);
            }
            case 2 -> AnalyticsHelper.INSTANCE.logEvent("get_started_3", null);
            // Position 3 logs nothing here and falls through to get_started_4 below.
            case 3 -> {
            }
            default -> {
                // Returning early keeps get_started_4 from being logged for unknown positions.
                return;
            }
        }

        AnalyticsHelper.INSTANCE.logEvent("get_started_4", null);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
