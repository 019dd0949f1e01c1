package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabSelectedListener implements TabLayout.d_2 {
	public final ViewPager2 viewPager;
	/**
	 * The mediator always passes true.
	 */
	public final boolean smoothScroll;

	public ViewPagerTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
		this.viewPager = viewPager;
		this.smoothScroll = smoothScroll;
	}

	/**
	 * Only this callback acts; a and c ignore the tab.
	 */
	@Override
	public void b(TabLayout.f_2 tab) {
		viewPager.c(tab.d, smoothScroll);
	}

	@Override
	public void a(TabLayout.f_2 tab) {

	}

	@Override
	public void c(TabLayout.f_2 tab) {

	}
}
