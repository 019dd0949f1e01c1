/*
 * A ScrollView whose scrolling can be switched on and off with setScrollable.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class StatefulScrollistview extends ScrollView {
    private boolean scrollEnabled = true;

    public StatefulScrollistview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Never intercepting leaves each touch with the child views, so a drag that starts on
            // a child does not become a scroll.
            return false;
        }
    }

    public void setScrollable(boolean scrollable) {
        scrollEnabled = scrollable;
    }
}
