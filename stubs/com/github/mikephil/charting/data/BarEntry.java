// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): one bar, made of
// stacked values; its y is their sum.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals.clone();
    }

    private static float sum(float[] values) {
        float s = 0f;
        for (float v : values) s += v;
        return s;
    }

    public float[] getYVals() {
        return yVals.clone();
    }
}
