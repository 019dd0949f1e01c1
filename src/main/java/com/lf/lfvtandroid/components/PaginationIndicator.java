/*
 * Draws a row of dot bitmaps at the top left, one per page, with the current page's dot tinted by
 * the theme's secondary color. The bitmaps are decoded in the constructor, recycled on detach and
 * decoded again on attach.
 */
package com.lf.lfvtandroid.components;

import com.lf.lfvtandroid.helper.ViewHelper;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lf.lfvtandroid.R;

public class PaginationIndicator extends View {
    int pageCount = 7;
    int currentPage = 0;
    /**
     * Distance between the left edges of neighbouring dots; the constructor replaces this initial
     * value.
     */
    int pageSpacing = 4;

    private Paint inactivePaint = new Paint();
    private Paint activePaint = new Paint();
    private Bitmap activeBitmap;
    private Bitmap inactiveBitmap;

    /**
     * Renders pagination dots that should indicate where the user is in the screen list.
     */
    public PaginationIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        activeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pagination_active);
        inactiveBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pagination_inactive);

        // Example: a 10px bitmap plus 6dp at 2x density (12px) gives 22, so dots sit at x = 0, 22,
        // 44. The inactive width is used for both bitmaps.
        pageSpacing = (int) ViewHelper.convertDPtoPixel(context, 6) + inactiveBitmap.getWidth();

        // The LightingColorFilter multiplies the active bitmap's color channels by the secondary
        // color.
        activePaint.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.whitelabel_secondary_color), 1));
    }

    /**
     * Sets the current page and the page count, then redraws.
     */
    public void setPage(int currentPage, int pageCount) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
        // A currentPage outside 0 to pageCount-1 highlights no dot, and a pageCount of 0 draws
        // nothing.
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Decodes again only a bitmap that the last detach recycled.
        if (activeBitmap.isRecycled()) {
            activeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pagination_active);
        }
        if (inactiveBitmap.isRecycled()) {
            inactiveBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pagination_inactive);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // This frees the pixel memory on detach; onAttachedToWindow decodes the bitmaps again
        // before the view is next shown.
        activeBitmap.recycle();
        inactiveBitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < pageCount; i++) {
            boolean isActive = currentPage == i;
            canvas.drawBitmap(isActive ? activeBitmap : inactiveBitmap, i * pageSpacing, 0, isActive ? activePaint : inactivePaint);
        }
    }
}
