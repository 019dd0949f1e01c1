/*
 * Animator listener that, on every frame, passes its fixed start and end views and the animation's
 * current fraction to callback.c, tying one transition between two tabs to a ValueAnimator.
 */
package app.tabs;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class TabIndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View endView;
    public final TabLayout.e_2 callback;
    public final View startView;

    public TabIndicatorUpdateListener(TabLayout.e_2 callback, View startView, View endView) {
        this.callback = callback;
        this.startView = startView;
        this.endView = endView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        this.callback.c(startView, endView, animation.getAnimatedFraction());
    }
}
