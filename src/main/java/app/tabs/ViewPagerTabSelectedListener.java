/*
 * Tab listener that drives a ViewPager2 from a TabLayout. Selecting a tab moves the pager to that
 * tab's position, animated when smoothScroll is true; TabLayoutMediator creates it with true.
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
	public final ViewPager2 viewPager;
	public final boolean smoothScroll;

	public ViewPagerTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
		this.viewPager = viewPager;
		this.smoothScroll = smoothScroll;
	}

	/**
	 * Only this callback acts; onTabUnselected and onTabReselected ignore the tab.
	 */
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}
}
