/*
 * Moves the tab indicator between two tabs by moving its left and right edges at different eased
 * rates, so the indicator stretches while it travels and keeps its top and bottom.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import e.i_2;
import f7.a_2;

public class SlideTabIndicatorRenderer extends i_2 {

	public SlideTabIndicatorRenderer() {
		super(12);
	}

	/**
	 * At 0 this gives 0, at 1 it gives 1, and at 0.5 it gives 1 - cos(pi/4) ≈ 0.29, against
	 * sin(pi/4) ≈ 0.71 for the sine curve.
	 */
	public static float easeInSine(float fraction) {
		return (float) (1.0f - Math.cos((fraction * Math.PI) / 2.0f));
	}

	@Override
	public void E(TabLayout tabLayout, View startView, View endView, float fraction, Drawable indicator) {
		RectF startBounds = i_2.g(tabLayout, startView);
		RectF endBounds = i_2.g(tabLayout, endView);
		float leftSin;
		float rightSin;
		// When moving right, the left edge follows the slower ease-in and the right edge the
		// faster sine, so the leading edge moves ahead; when moving left the two curves swap.
		if (startBounds.left < endBounds.left) {
			leftSin = easeInSine(fraction);
			rightSin = (float) Math.sin((fraction * Math.PI) / 2.0f);
		} else {
			leftSin = (float) Math.sin((fraction * Math.PI) / 2.0f);
			rightSin = easeInSine(fraction);
		}

		indicator.setBounds(
			a_2.b((int) startBounds.left, (int) endBounds.left, leftSin),
			indicator.getBounds().top,
			a_2.b((int) startBounds.right, (int) endBounds.right, rightSin),
			indicator.getBounds().bottom
		);
	}
}
