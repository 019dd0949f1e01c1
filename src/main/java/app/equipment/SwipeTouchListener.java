/*
 * Watches touches on the list while a row is swiped open. A touch outside that row's vertical span
 * closes the row by queueing its position for recovery, and a touch inside it goes to the helper's
 * gesture detector. Down, up and move are the only actions checked.
 */
package app.equipment;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.utils.SwipeHelper;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final SwipeHelper swipeHelper;

    public SwipeTouchListener(SwipeHelper swipeHelper) {
        this.swipeHelper = swipeHelper;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SwipeHelper helper = this.swipeHelper;
        timber.log.Timber.d("touchListener, swipedPosition: %s", Integer.valueOf(helper.getSwipePosition()));
        // A negative swipe position means no row is swiped open.
        if (helper.getSwipePosition() >= 0) {
            // Raw coordinates are screen-based, matching the global rect read below.
            Point point = new Point((int) event.getRawX(), (int) event.getRawY());
            RecyclerView.ViewHolder viewHolder = helper.getRecyclerView().findViewHolderForAdapterPosition(helper.getSwipePosition());
            View swipedItem = viewHolder != null ? viewHolder.itemView : null;
            // If no view holder exists for the position, the rect stays all zeros, so the test
            // below always treats the touch as outside and the row closes.
            Rect rect = new Rect();
            if (swipedItem != null) {
                swipedItem.getGlobalVisibleRect(rect);
            }
            // Cancel and all other actions are ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
                // Only vertical extent is checked, and the edges count as outside: for a row
                // spanning y 400 to 520, a touch at 400 closes it and one at 401 is forwarded.
                if (rect.top >= point.y || rect.bottom <= point.y) {
                    helper.getRecoverQueue().addIfAbsent(helper.getSwipePosition());
                    // -1 marks that no row is swiped, so later touches skip all of this until a
                    // new swipe sets a position.
                    helper.setSwipePosition(-1);
                    helper.flushRecoverQueue();
                } else {
                    helper.getGestureDetector().onTouchEvent(event);
                }
            }
        }
        // Never consumes the touch, so the view's own touch handling still runs.
        return false;
    }
}
