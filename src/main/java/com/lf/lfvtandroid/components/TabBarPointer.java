/*
 * Shows a pointer bitmap under a tab bar and moves it horizontally with the nineoldandroids
 * ObjectAnimator. animateTo only records the target X and requests a redraw; onDraw then draws the
 * bitmap and starts animators toward the target, jumping there instantly on the first draw and
 * animating on later ones. firstPos places the pointer directly without waiting for a draw.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.helper.ViewHelper;
import com.nineoldandroids.animation.ObjectAnimator;

public class TabBarPointer extends View {
    private float lastX = 0f;
    private float newX = 0f;
    private boolean isAnimating = false;
    private Bitmap thumb;
    /**
     * Vertical offset of 6 dp in pixels, applied as translationY on every draw.
     */
    private int tendp = 0;
    /**
     * Makes the first draw jump without animation, so the pointer does not slide in from X 0.
     */
    boolean isFirst = true;


    private Paint paint = new Paint();

    public TabBarPointer(Context context) {
        this(context, null);
    }

    public TabBarPointer(Context context, AttributeSet att) {
        super(context, att);

        tendp = (int) ViewHelper.convertDPtoPixel(context, 6f);

        thumb = BitmapFactory.decodeResource(getResources(), R.drawable.tab_pointer);


    }

    private Rect rec = new Rect();

    public void animateTo(float x) {
        newX = x;

        invalidate();
    }

    public void firstPos(float x) {
        newX = x;
        // translationY is set with zero duration so the pointer sits at its offset at once, while
        // X takes 50 ms.
        ObjectAnimator.ofFloat(this, "translationY", tendp).setDuration(0).start();
        ObjectAnimator.ofFloat(this, "translationX", newX).setDuration(50).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (thumb == null) {
            return;
        }
        rec.set(0, 0, thumb.getWidth(), thumb.getHeight());
        canvas.drawBitmap(thumb, rec, rec, paint);

        if (isFirst) {
            isFirst = false;
            ObjectAnimator.ofFloat(this, "translationX", newX).setDuration(0).start();
        } else {
            // Later draws use the animator's default duration.
            ObjectAnimator.ofFloat(this, "translationX", newX).start();
        }
        ObjectAnimator.ofFloat(this, "translationY", tendp).setDuration(0).start();


    }

}
