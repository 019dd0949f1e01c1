/*
 * A ListView that passes each change of its scroll offsets, as View reports it, on to one optional
 * listener after the list itself has handled the change.
 */
package com.lf.lfvtandroid.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that tells a listener each scroll move (the dashboard's dial wheel follows it).
 */
public class CircularListView extends ListView {

    public interface Onscrollchange {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private Onscrollchange onscrollchange;

    public CircularListView(Context context) {
        super(context);
    }

    public CircularListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnscrollchange(Onscrollchange onscrollchange) {
        this.onscrollchange = onscrollchange;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling works as normal and nothing is forwarded; a later
        // setOnscrollchange call replaces the listener.
        if (onscrollchange != null) {
            onscrollchange.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
