// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): the line series of a
// line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
