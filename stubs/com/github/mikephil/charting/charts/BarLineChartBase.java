// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): charts on x/y axes.
// Keeps the axes and the visible x window (its minimum and maximum width and where it starts,
// moveViewToX) and maps values into the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum;
    private float viewX = Float.NaN;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * Only stored: this stub handles no touch, so drag, pinch zoom and highlight per drag change
     * nothing, whereas MPAndroidChart applies them in its touch handling.
     */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    /**
     * Stored but never read here: yRange always fits y to the entries in the visible x window.
     * MPAndroidChart does so only with this option on, and otherwise spans all the data.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMaxEnabled = enabled;
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMinimum = range;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
    }

    /** Scrolls so the visible window starts at x. */
    public void moveViewToX(float x) {
        viewX = x;
        invalidate();
    }

    /** The content area inside the padding, leaving room for bottom x labels. */
    protected RectF contentRect() {
        float bottom = getHeight() - getPaddingBottom();
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            bottom -= paint.getTextSize() + xAxis.getYOffset();
        }
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), bottom);
    }

    /** The visible x window [start, end]. */
    protected float[] xWindow(float padding) {
        float min = data.getXMin() - padding;
        float max = data.getXMax() + padding;
        float span = max - min;
        if (visibleXRangeMaximum > 0 && span > visibleXRangeMaximum) {
            float start = Float.isNaN(viewX) ? min : Math.max(min, Math.min(viewX, max - visibleXRangeMaximum));
            return new float[]{start, start + visibleXRangeMaximum};
        }
        if (visibleXRangeMinimum > 0 && span < visibleXRangeMinimum) {
            return new float[]{min, min + visibleXRangeMinimum};
        }
        return new float[]{min, span == 0 ? min + 1 : max};
    }

    /** The y range [low, high] of the entries inside the x window, from the axis minimum if set. */
    @SuppressWarnings("unchecked")
    protected float[] yRange(float[] window) {
        float low = Float.MAX_VALUE;
        float high = -Float.MAX_VALUE;
        for (Object o : data.getDataSets()) {
            for (Entry e : ((DataSet<Entry>) o).getEntries()) {
                if (e.getX() < window[0] || e.getX() > window[1]) continue;
                low = Math.min(low, e.getY());
                high = Math.max(high, e.getY());
            }
        }
        if (low == Float.MAX_VALUE) {
            low = 0f;
            high = 1f;
        }
        if (axisLeft.hasCustomMinimum()) low = axisLeft.getAxisMinimum();
        // No space is added above or below the entries, unlike MPAndroidChart, whose y axis leaves
        // 10% at top and bottom by default.
        if (high <= low) high = low + 1f;
        return new float[]{low, high};
    }

    protected float mapX(float x, float[] window, RectF r) {
        return r.left + (x - window[0]) / (window[1] - window[0]) * r.width();
    }

    protected float mapY(float y, float[] range, RectF r) {
        float f = (y - range[0]) / (range[1] - range[0]);
        return axisLeft.isInverted() ? r.top + f * r.height() : r.bottom - f * r.height();
    }

    /** Grid background, grid lines and x labels as the axes say. */
    protected void drawAxes(Canvas canvas, RectF r, float[] window) {
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(r, paint);
        }
        // Only the x axis is drawn; MPAndroidChart also draws y axis lines and labels by default.
        if (!xAxis.isEnabled()) return;
        int count = xAxis.getLabelCount();
        float step = Math.max(xAxis.getGranularity(), (window[1] - window[0]) / count);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float x = (float) Math.ceil(window[0] / step) * step; x <= window[1]; x += step) {
            float px = mapX(x, window, r);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(px, r.top, px, r.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x)
                        : String.valueOf(Math.round(x));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(label, px, r.bottom + xAxis.getYOffset() + paint.getTextSize(), paint);
            }
        }
    }
}
