// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): the phase (0..1) by
// which a chart scales its values while it animates in.
package com.github.mikephil.charting.animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phase) {
        phaseY = Math.max(0f, Math.min(1f, phase));
    }

    public void animateY(int durationMillis) {
        ObjectAnimator a = ObjectAnimator.ofFloat(this, "phaseY", 0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(listener);
        a.start();
    }
}
