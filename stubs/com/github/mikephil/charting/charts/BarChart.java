// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): a bar chart. Each bar
// is drawn at its x, its stacked values one above the other in the series' colours.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private static final float BAR_WIDTH = 0.85f;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Pads the x range by half a bar so the outer bars are whole. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF r = contentRect();
        float[] window = xWindow(fitBars ? BAR_WIDTH / 2f : 0f);
        float[] range = yRange(window);
        if (!axisLeft.hasCustomMinimum()) range[0] = Math.min(0f, range[0]);
        drawAxes(canvas, r, window);
        float phase = animator.getPhaseY();
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float left = mapX(e.getX() - BAR_WIDTH / 2f, window, r);
                float right = mapX(e.getX() + BAR_WIDTH / 2f, window, r);
                float base = 0f;
                float[] values = e.getYVals();
                for (int i = 0; i < values.length; i++) {
                    float top = base + values[i] * phase;
                    paint.setColor(set.getColor(i));
                    canvas.drawRect(left, mapY(top, range, r), right, mapY(base, range, r), paint);
                    base = top;
                }
            }
        }
    }
}
