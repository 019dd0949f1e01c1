package app.observers;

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
    /**
     * Values are plotted at x = position + 1, so [5, 7] gives points (1, 5) and (2, 7). A null or
     * empty list yields an empty data set.
     */
    public static final void setupLineChart(LineChart lineChart, List<Integer> sets) {
        ArrayList<Entry> entries;
        if (sets == null || sets.isEmpty()) {
            entries = new ArrayList<>();
        } else {
            entries = new ArrayList<>();
            final Iterator iterator = sets.iterator();
            var index = 0;

            while (iterator.hasNext()) {
                var value = iterator.next();
                var next = index + 1;
                // index goes negative only after overflow past Integer.MAX_VALUE entries, which
                // throws instead of plotting wrong x values.
                if ((index < 0)) {
                    CollectionUtilsKt.throwIndexOverflow();
                }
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
        lineChart.getLegend().a = false;
        lineChart.setDrawGridBackground(false);
        // An empty no-data text leaves an empty chart blank.
        lineChart.setNoDataText("");
        lineChart.getAxisLeft().s = false;
        lineChart.getAxisLeft().q = false;
        lineChart.getAxisLeft().D = true;
        lineChart.getAxisLeft().a = false;
        lineChart.getAxisRight().a = false;
        lineChart.getXAxis().a = false;
        lineChart.setVisibleXRangeMinimum(100.0F);
        lineChart.setVisibleXRangeMaximum(200.0F);

        // A second, empty data set is always added next to the main one and drawn in
        // primaryDisabled.
        var dataSetReference = new LineDataSet(new ArrayList(), null);
        dataSetReference.H = true;
        int color = ContextCompat.getColor(lineChart.getContext(), R.color.primaryDisabled);
        if (dataSetReference.B == null) {
            dataSetReference.B = new ArrayList();
        }

        dataSetReference.B.clear();
        dataSetReference.B.add(color);
        dataSetReference.C = -1;
        dataSetReference.E = Utils.convertDpToPixel(5.0F);
        dataSetReference.D = Utils.convertDpToPixel(12.0F);

        lineChart.setData(new LineData(dataSet, dataSetReference));
        // The main data set is styled after setData; the invalidate below redraws with these
        // settings.
        dataSet.H = false;
        dataSet.j = false;
        dataSet.k = true;
        int primaryColor = ContextCompat.getColor(lineChart.getContext(), R.color.primary);
        if (dataSet.a == null) {
            dataSet.a = new ArrayList();
        }

        dataSet.a.clear();
        dataSet.a.add(primaryColor);
        dataSet.z = Utils.convertDpToPixel(8.0F);
        dataSet.A = LineDataSet.Mode.CUBIC_BEZIER;
        lineChart.invalidate();
        // The visible range is set again because the earlier calls ran before any data was
        // attached.
        lineChart.setVisibleXRangeMinimum(100.0F);
        lineChart.setVisibleXRangeMaximum(200.0F);
        lineChart.o(dataSet.r);
    }
}
