/*
 * Draws a filled pie wedge centered in the view, whose sweep follows a progress fraction and whose
 * size follows a radius set by the caller; each setter triggers a redraw.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class DialProgress extends View {

    Paint BackPaint = new Paint();
    private float percent = 0f;
    private Paint MyPaint = new Paint();
    private int outerColor = 0;
    private RectF oval = new RectF();
    /**
     * Stays 0 until setRadius is called, and a zero radius draws nothing visible.
     */
    public float radius;

    public DialProgress(Context context) {
        super(context);

        outerColor = Color.parseColor("#004b90");
        MyPaint.setColor(Color.parseColor("#7Fa6ce39"));

    }

    public void setRadius(float rad) {
        radius = rad;
        invalidate();
    }

    public void setPercent(float pc) {
        percent = pc;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float w = getWidth();
        float h = getHeight();
        float cx = w / 2f;
        float cy = h / 2f;

        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // percent is a fraction, so 0.25 sweeps 90 degrees; the wedge starts at 3 o'clock and runs
        // clockwise.
        float pieSize = percent * 360f;
        canvas.drawArc(oval, 0f, pieSize, true, MyPaint);
    }
}
