// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): the chart's
// description text, drawn in the bottom right corner when enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
