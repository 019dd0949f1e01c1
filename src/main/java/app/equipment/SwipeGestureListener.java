/*
 * Turns a confirmed single tap into a swipe-button click by testing the tap point against each
 * button's bounds, in the helper's list order.
 */
package app.equipment;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.lf.lfvtandroid.utils.SwipeHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeHelper swipeHelper;

    public SwipeGestureListener(SwipeHelper swipeHelper) {
        this.swipeHelper = swipeHelper;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Buttons without bounds are skipped; the first button containing the tap runs its action
        // and ends the loop, so with overlapping buttons only the earliest fires.
        Iterator iterator = this.swipeHelper.getButtons().iterator();
        while (iterator.hasNext()) {
            boolean execute;
            SwipeButton button = (SwipeButton) iterator.next();
            float x = e.getX();
            float y = e.getY();
            RectF rectF = button.bounds;
            if (rectF != null && rectF.contains(x, y)) {
                button.onClickAction.invoke();
                execute = true;
            } else {
                execute = false;
            }
            if (execute) {
                break;
            }
        }
        // The tap is reported as handled even when no button was hit.
        return true;
    }
}
