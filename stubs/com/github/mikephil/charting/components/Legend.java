// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): the chart's legend
// (labels and colours of the data sets), drawn along the bottom when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
