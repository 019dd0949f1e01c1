/*
 * A tab bar made of a stretched background image and a TabBarPointer marker. setPosition moves the
 * marker to the center of a tab.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lf.lfvtandroid.R;

public class TabPositionComponent extends FrameLayout {
    private ImageView backgroundView;
    private TabBarPointer marker;

    public TabPositionComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        backgroundView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        backgroundView.setImageResource(R.drawable.tab_bar);
        addView(backgroundView);

        marker = new TabBarPointer(context);
        addView(marker);
    }

    // Position out of the total
    public void setPosition(int position, int total) {
        float width = getWidth();
        float totald = total;

        // Example: width 300, 3 tabs and position 1 give 100 - 50 = 50, the center of the first
        // tab, so position counts from 1. A total of 0 gives NaN.
        float offset = ((float) position / totald) * width - (width / totald) / 2f;
        marker.animateTo(offset);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The one-second delay lets layout finish so getWidth is no longer 0; the marker then goes
        // to the first of three tabs.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                setPosition(1, 3);
            }
        }, 1000);
    }
}
