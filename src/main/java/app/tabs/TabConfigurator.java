/*
 * Callback that fills in each tab; populateTabs calls it once for each adapter position.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

public interface TabConfigurator {
    void configureTab(TabLayout.Tab tab, int position);
}
