/*
 * Configures a LineChart to draw a list of integers as one thick smooth line, scrolled to the
 * latest point. Axes, legend, grid, description and tap or drag highlights are all switched off.
 * Each value becomes an Entry at x = its position + 1. A second, empty data set styled with ringed
 * circles is added next to the line.
 */
package app.observers;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.lf.lfvtandroid.R;

import androidx.core.content.ContextCompat;

import app.ble.characteristics.CollectionUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChartHelper {
    public static final void setupLineChart(LineChart lineChart, List<Integer> sets) {
        ArrayList<Entry> entries;
        // A null or empty list yields an empty data set; the chart is still configured.
        if (sets == null || sets.isEmpty()) {
            entries = new ArrayList<>();
        } else {
            entries = new ArrayList<>();
            final Iterator iterator = sets.iterator();
            var index = 0;

            while (iterator.hasNext()) {
                var value = iterator.next();
                var next = index + 1;
                // The index can only go negative after int overflow past Integer.MAX_VALUE
                // entries.
                if ((index < 0)) {
                    CollectionUtilsKt.throwIndexOverflow();
                }
                // For example, [70, 72] gives entries (1, 70) and (2, 72).
                float x = (float)index + 1.0F;
                int y = ((Number)value).intValue();

                entries.add(new Entry(x, y));
                index = next;
            }
        }

        var dataSet = new LineDataSet(entries, null);
        lineChart.setHighlightPerDragEnabled(false);
        lineChart.setHighlightPerTapEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setPinchZoom(false);
        lineChart.setDescription(null);
        lineChart.getLegend().setEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setNoDataText("");
        lineChart.getAxisLeft().setDrawLabels(false);
        lineChart.getAxisLeft().setDrawGridLines(false);
        // The inverted left axis draws larger values lower, even though the axis itself is hidden.
        lineChart.getAxisLeft().setInverted(true);
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setEnabled(false);
        lineChart.setVisibleXRangeMinimum(100.0F);
        lineChart.setVisibleXRangeMaximum(200.0F);

        // This set starts empty, so nothing is drawn from it here.
        var dataSetReference = new LineDataSet(new ArrayList(), null);
        dataSetReference.setDrawCircles(true);
        int color = ContextCompat.getColor(lineChart.getContext(), R.color.primaryDisabled);
        dataSetReference.setCircleColor(color);
        dataSetReference.setCircleHoleColor(Color.WHITE);
        // A 5 dp white hole inside a 12 dp circle leaves a 7 dp ring in the disabled colour.
        dataSetReference.setCircleHoleRadius(Utils.convertDpToPixel(5.0F));
        dataSetReference.setCircleRadius(Utils.convertDpToPixel(12.0F));

        lineChart.setData(new LineData(dataSet, dataSetReference));
        // The line set is styled after setData; invalidate below redraws with these settings.
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setDrawIcons(true);
        int primaryColor = ContextCompat.getColor(lineChart.getContext(), R.color.primary);
        dataSet.setColor(primaryColor);
        dataSet.setLineWidth(Utils.convertDpToPixel(8.0F));
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineChart.invalidate();
        // Repeated after setData because the library derives these zoom limits from the x-axis
        // range, which is only known once data is set.
        lineChart.setVisibleXRangeMinimum(100.0F);
        lineChart.setVisibleXRangeMaximum(200.0F);
        // Scrolls so the last entry is visible; with 300 points and a 200-unit maximum range, the
        // view shows the tail.
        lineChart.moveViewToX(dataSet.getXMax());
    }
}
