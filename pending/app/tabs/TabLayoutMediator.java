/*
 * Links a TabLayout to a ViewPager2. attach registers three things: a page callback that moves the
 * tabs with the pager, a tab listener that moves the pager with the tabs, and an adapter observer
 * that rebuilds the tabs on data changes. It then builds the tabs once. attach may be called only
 * once, and only after the pager has an adapter.
 */
package app.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutMediator {
	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;
	public final TabConfigurator configurator;
	public RecyclerView.Adapter adapter;
	public boolean attached;

	public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurator configurator) {
		this.tabLayout = tabLayout;
		this.viewPager = viewPager;
		this.configurator = configurator;
	}

	public void attach() {
		if (attached) {
			throw new IllegalStateException("TabLayoutMediator is already attached");
		}
		// The adapter is captured once here, and populateTabs reads this field, so the tabs follow
		// the adapter present at attach time.
		adapter = viewPager.getAdapter();
		if (adapter == null) {
			throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
		}
		attached = true;
		TabLayoutPageChangeCallback callback = new TabLayoutPageChangeCallback(tabLayout);
		viewPager.c.a.add(callback);
		ViewPagerTabSelectedListener listener = new ViewPagerTabSelectedListener(viewPager, true);
		if (!tabLayout.T.contains(listener)) {
			tabLayout.T.add(listener);
		}
		MediatorAdapterObserver observer = new MediatorAdapterObserver(this);
		adapter.a.registerObserver(observer);
		populateTabs();
		tabLayout.k(viewPager.getCurrentItem(), 0.0f, true, true);
	}

	public void populateTabs() {
		tabLayout.i();
		if (adapter != null) {
			int itemCount = adapter.a();
			for (int i = 0; i < itemCount; i++) {
				TabLayout.Tab newTab = tabLayout.newTab();
				configurator.configureTab(newTab, i);
				tabLayout.a(newTab, false);
			}
			if (itemCount > 0) {
				int lastItem = tabLayout.getTabCount() - 1;
				// Clamps the pager position to the last tab; for example, pager item 5 with three
				// tabs selects tab 2. The selection changes only when it differs from the current
				// one.
				int currItem = Math.min(viewPager.getCurrentItem(), lastItem);
				if (currItem != tabLayout.getSelectedTabPosition()) {
					tabLayout.j(tabLayout.g(currItem), true);
				}
			}
		}
	}
}
