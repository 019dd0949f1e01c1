/*
 * Forwards every frame of a ValueAnimator to target.p as the animated value, which must be a Float
 * or the cast throws ClassCastException.
 */
package app.appbar.offset;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;

import x7.h_2;

public class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final h_2 target;

  public AppBarAnimationListener(AppBarLayout appBarLayout, h_2 target) {
    this.target = target;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    target.p((Float) animation.getAnimatedValue());
  }
}
