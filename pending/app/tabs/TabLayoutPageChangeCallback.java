/*
 * Page callback that mirrors ViewPager2 movement onto a TabLayout held through a WeakReference, so
 * it does nothing once the layout is gone. It keeps the last two values passed to a. It uses them
 * to decide whether scroll updates move the tab text and indicator, and whether a page selection
 * updates the indicator.
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public class TabLayoutPageChangeCallback extends ViewPager2.e_2 {
	public final WeakReference<TabLayout> layoutRef;
	public int currentState;
	public int previousState;

	public TabLayoutPageChangeCallback(TabLayout tabLayout) {
		this.layoutRef = new WeakReference<>(tabLayout);
		this.currentState = 0;
		previousState = 0;
	}

	@Override
	public void a(int state) {
		previousState = currentState;
		currentState = state;
	}

	@Override
	public void b(int position, float positionOffset, int positionOffsetPixels) {
		TabLayout tabLayout = layoutRef.get();
		if (tabLayout != null) {
			// With state 2 reached from 0, updateText and updateIndicator are both false; with
			// state 2 reached from 1, both are true.
			boolean updateText = currentState != 2 || previousState == 1;
			boolean updateIndicator = currentState != 2 || previousState != 0;
			tabLayout.k(position, positionOffset, updateText, updateIndicator);
		}
	}

	@Override
	public void c(int position) {
		TabLayout tabLayout = layoutRef.get();
		if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
			boolean updateIndicator = false;
			if (currentState == 0 || (currentState == 2 && previousState == 0)) {
				updateIndicator = true;
			}
			tabLayout.j(tabLayout.g(position), updateIndicator);
		}
	}
}
