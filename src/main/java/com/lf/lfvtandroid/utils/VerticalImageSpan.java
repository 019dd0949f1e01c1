/*
 * An ImageSpan that centres its drawable on the text's vertical midpoint: getSize stretches the
 * line metrics around that midpoint so the line fits the drawable, and draw places the drawable at
 * the same midpoint. Both rely on the drawable's bounds already being set, and the width reported
 * is the right bound.
 */
package com.lf.lfvtandroid.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Image span that centers its drawable vertically against the surrounding text.
 */
public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {

        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int textSizeHeight = fmPaint.descent - fmPaint.ascent;

            int drawableSizeHeight = rect.bottom - rect.top;
            int fontDrawableMiddleY = fmPaint.ascent + (textSizeHeight/2);

            // Example: ascent -30 and descent 10 give a middle of -10; a 60-pixel drawable sets
            // ascent -40 and bottom 20.
            fm.ascent = (fontDrawableMiddleY - (drawableSizeHeight / 2));
            fm.top = fm.ascent;
            fm.bottom = (fontDrawableMiddleY + (drawableSizeHeight/2));
            fm.descent = fm.bottom;
        }

        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        int textSizeHeight;
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        textSizeHeight = fmPaint.descent - fmPaint.ascent;

        // y is the baseline, so this is the text middle; subtracting half the drawable height
        // gives its top: y 100, descent 10, text 40, drawable 60 gives 60.
        int transY = y + fmPaint.descent - (textSizeHeight/2);
        int drawableMiddleY =  ((drawable.getBounds().bottom - drawable.getBounds().top) / 2);

        transY-=drawableMiddleY;

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
