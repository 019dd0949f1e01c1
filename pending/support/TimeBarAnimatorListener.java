/*
 * On each animation frame, copies the animator's current value into the time bar's scrubber scale
 * and invalidates the bar so it redraws; the animated value must be a Float or the cast throws.
 */
package support;

import android.animation.ValueAnimator;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

public final class TimeBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final DefaultTimeBar timeBar;

    public TimeBarAnimatorListener(DefaultTimeBar timeBar) {
        this.timeBar = timeBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        DefaultTimeBar timeBar = this.timeBar;
        timeBar.scrubberScale = (float) animation.getAnimatedValue();
        timeBar.invalidate(timeBar.a);
    }
}
