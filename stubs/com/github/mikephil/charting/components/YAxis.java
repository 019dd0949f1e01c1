// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): a y axis, which can be
// inverted (larger values lower).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean inverted;

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
