// Stand-in for MPAndroidChart (published only on JitPack, not on Maven Central): a pie chart, drawn as a
// ring: each slice's share of the total as an arc in its colour, around a hole whose radius is a
// percentage of the pie's.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends Chart<PieData> {
    private boolean drawEntryLabels = true;
    private int holeColor = Color.WHITE;
    private boolean rotationEnabled = true;
    // Where the first slice starts, in degrees clockwise from three o'clock: the top by default.
    private float rotationAngle = 270f;
    private float holeRadius = 50f;
    /**
     * Stored only: nothing here draws the translucent circle that MPAndroidChart paints out to
     * this percentage around the hole.
     */
    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /**
     * Only stored: this chart does not rotate on touch, as MPAndroidChart does when this is
     * enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Percent of the pie's radius. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (PieEntry e : set.getEntries()) total += Math.max(0f, e.getValue());
        if (total <= 0f) return;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float inner = radius * Math.min(100f, Math.max(0f, holeRadius)) / 100f;
        float ring = radius - inner;
        float mid = inner + ring / 2f;
        RectF oval = new RectF(cx - mid, cy - mid, cx + mid, cy + mid);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        float angle = rotationAngle;
        float phase = animator.getPhaseY();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = 360f * Math.max(0f, e.getValue()) / total * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, false, paint);
            // Labels are always white text centred on the ring's middle, with no setting for their
            // colour or size as MPAndroidChart offers.
            if (drawEntryLabels && e.getLabel() != null && sweep > 0f) {
                double a = Math.toRadians(angle + sweep / 2f);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0f);
                paint.setColor(Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), cx + (float) Math.cos(a) * mid, cy + (float) Math.sin(a) * mid, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ring);
            }
            angle += sweep;
        }
        paint.setStrokeWidth(0f);
        if (inner > 0f && Color.alpha(holeColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
    }
}
