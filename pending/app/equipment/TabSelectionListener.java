/*
 * Passes TabsBinding.setSelectedTab a string resource id that depends on the selected tab's
 * position and the adapter's page count. Unselect and reselect events do not touch the binding.
 */
package app.equipment;

import com.google.android.material.tabs.TabLayout;
import com.lf.lfvtandroid.R;

import app.ble.characteristics.CollectionUtilsKt;
import app.databinding.TabsBinding;
import migration.MigrationPagerAdapter;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final TabsBinding pager;
    public final MigrationPagerAdapter adapter;

    /**
     * The adapter is kept rather than its count, so each selection reads the current item count.
     */
    public TabSelectionListener(TabsBinding pager, MigrationPagerAdapter migrationFirstLaunchAdapter) {
        this.pager = pager;
        this.adapter = migrationFirstLaunchAdapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        CollectionUtilsKt.checkNotNullParameter(tab, "tab");
        // When tab.getPosition() is below the adapter's last index the label is action_continue, otherwise
        // welcome_btn_get_started. Example: with 3 items, d = 2 gets welcome_btn_get_started.
        this.pager.setSelectedTab(tab.getPosition() < this.adapter.getItemCount() - 1 ? Integer.valueOf(R.string.action_continue) : Integer.valueOf(R.string.welcome_btn_get_started));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        CollectionUtilsKt.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        CollectionUtilsKt.checkNotNullParameter(tab, "tab");
    }
}
