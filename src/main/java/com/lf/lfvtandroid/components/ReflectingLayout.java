package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of views drawn with a faded mirror image of itself below its content; the mirror takes
 * the lower half of the layout's height.
 */
public class ReflectingLayout extends LinearLayout {

    public ReflectingLayout(Context context) {
        super(context);
    }

    public ReflectingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int half = getHeight() / 2;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), half);
        super.dispatchDraw(canvas);
        canvas.restore();
        canvas.saveLayerAlpha(0, half, getWidth(), getHeight(), 0x40);
        canvas.scale(1, -1, 0, half);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
