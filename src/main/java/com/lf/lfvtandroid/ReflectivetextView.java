/*
 * A TextView that, after each text change, builds a vertically flipped copy of its own rendered
 * image under a fading white overlay and attaches it as its bottom compound drawable. setText
 * clears the old drawable and raises reflectionPending. Once the view has a size, onDraw schedules
 * the build 200 ms later, dropping any earlier pending post so a burst of draws yields one build.
 * The runnable clears the flag before setting the drawable, so the redraw that causes does not
 * schedule another.
 */
package com.lf.lfvtandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("NewApi")
public class ReflectivetextView extends TextView {

    private Paint paint = new Paint();
    private Runnable createBitmapRunnable = new Runnable() {
        @Override
        public void run() {
            BitmapDrawable bp = createReversedBitmap();
            reflectionPending = false;
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, bp);
        }
    };
    private Matrix flipMatrix = new Matrix();
    // Left without an initializer so the value set by setText during the super constructor is kept.
    private boolean reflectionPending;

    public ReflectivetextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Mirrors about the horizontal axis; applied when the cropped snapshot is copied.
        flipMatrix.preScale(1,-1);
        // Needed so getDrawingCache in createReversedBitmap returns the rendered view.
        setDrawingCacheEnabled(true);
    }

    public ReflectivetextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        flipMatrix.preScale(1,-1);
        setDrawingCacheEnabled(true);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Drops the previous reflection, which no longer matches the new text.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        reflectionPending = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (reflectionPending && getMeasuredHeight() > 0 && getMeasuredWidth() > 0) {
            removeCallbacks(createBitmapRunnable);
            postDelayed(createBitmapRunnable, 200);
        }
    }

    private BitmapDrawable createReversedBitmap() {
        // Height of reflection text
        int reflectionHeight = getMeasuredHeight();

        // Get cached bitmap
        Bitmap cachedBitmap = getDrawingCache();

        // Scaling background...
        Bitmap background = Bitmap.createScaledBitmap(cachedBitmap, getMeasuredWidth(), reflectionHeight, false);
        Bitmap cropped = Bitmap.createBitmap(background, 0, 0, getMeasuredWidth(), reflectionHeight);

        // Reverse operation
        Bitmap flippedBitmap = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(), reflectionHeight, flipMatrix, false);

        // Drawing reversed background with gradient
        Bitmap reflectionBitmap = Bitmap.createBitmap(getMeasuredWidth(), reflectionHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(reflectionBitmap);
        canvas.drawBitmap(flippedBitmap, 0, 0, null);
        // Get estimate text size
        double maxTextApprox = ((double) reflectionHeight * 0.8);
        // The overlay runs from white at alpha 48 at the top to fully transparent at 80% of the
        // height, and CLAMP keeps it transparent below that; a 50 px view fades out by y 40.
        LinearGradient shader = new LinearGradient(0, 0, 0, (int) maxTextApprox, Color.argb(48, 255, 255, 255), Color.argb(0, 255, 255, 255), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRect(0, 0, getMeasuredWidth(), reflectionHeight, paint);

        // Drawable
        return new BitmapDrawable(reflectionBitmap);
    }
}
