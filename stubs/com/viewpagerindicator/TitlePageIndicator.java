// Stand-in for ViewPagerIndicator's TitlePageIndicator (the library is only an apklib of sources
// for the old support library): shows the page titles of a ViewPager's adapter in a row, the
// current one in the selected colour, and follows page changes; tapping a title opens its page.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

public class TitlePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;
    private int selectedColor = 0xFFFFFFFF;
    private int textColor = 0xFFAAAAAA;
    private int current;

    public TitlePageIndicator(Context context) {
        this(context, null);
    }

    public TitlePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Unlike ViewPagerIndicator, which throws IllegalStateException when the ViewPager has no
     * adapter, this stub takes such a pager and draws nothing until it has one.
     */
    public void setViewPager(ViewPager view) {
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = view;
        pager.addOnPageChangeListener(this);
        current = pager.getCurrentItem();
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 2.5f);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) return;
        int count = adapter.getCount();
        float slot = getWidth() / (float) count;
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            paint.setColor(i == current ? selectedColor : textColor);
            paint.setFakeBoldText(i == current);
            canvas.drawText(title == null ? "" : title.toString(), slot * i + slot / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null || adapter.getCount() == 0) return false;
        // A tap jumps to the page whose title slot it falls in; the library's indicator instead
        // steps one page back or forward for taps left or right of its middle.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int page = (int) (event.getX() / (getWidth() / (float) adapter.getCount()));
            pager.setCurrentItem(Math.max(0, Math.min(adapter.getCount() - 1, page)));
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
        if (listener != null) listener.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) listener.onPageScrollStateChanged(state);
    }
}
