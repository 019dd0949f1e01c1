/*
 * Maps animation progress to a bounce curve built from four parabolas of 8·t², each later one
 * shifted and lifted higher.
 */
package com.lf.lfvtandroid.components;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {

    private static float bounce(float t) {
        return t * t * 8.0F;
    }

    public float getInterpolation(float t) {
        // Stretches the input so t = 1 becomes 1.1226, landing in the last segment: 8·(0.0791)² +
        // 0.95 ≈ 1.0.
        t *= 1.1226F;
        if (t < 0.3535F)
            return bounce(t);
        else if (t < 0.7408F)
            return bounce(t - 0.54719F) + 0.7F;
        else if (t < 0.9644F)
            return bounce(t - 0.8526F) + 0.9F;
        else
            return bounce(t - 1.0435F) + 0.95F;
    }

}
