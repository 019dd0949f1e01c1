package dialogs;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener that checks if the touch is outside the dialog's content layout. If it is,
 * the touch is forwarded to the dialog as an outside touch.
 */
public class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int top;
    public final int left;
    public final int touchSlop;

    /**
     * Only the left and top margins are kept; they shift the content view's bounds into the
     * coordinates of the touched view.
     */
    public OutsideTouchListener(final Dialog dialog, final Rect dialogMargin) {
        this.dialog = dialog;
        left = dialogMargin.left;
        top = dialogMargin.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        View bottomSheet = view.findViewById(android.R.id.content);
        int leftPos = left + bottomSheet.getLeft();
        int rightPos = leftPos + bottomSheet.getWidth();
        int topPos = top + bottomSheet.getTop();
        int bottomPos = topPos + bottomSheet.getHeight();
        RectF sheetRect = new RectF(leftPos, topPos, rightPos, bottomPos);
        // Touches inside the content rectangle return false so the content handles them as usual.
        if (sheetRect.contains(event.getX(), event.getY())) {
            return false;
        }
        MotionEvent outside = MotionEvent.obtain(event);

        // On API 28 and above an up event becomes ACTION_OUTSIDE; below that the next block
        // overrides the action anyway.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outside.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the event is sent as a down event located outside the view bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outside.setAction(MotionEvent.ACTION_DOWN);
            // One pixel past the window touch slop, e.g. a slop of 8 gives (-9, -9), so the dialog
            // sees the touch outside its window even with the slop allowance.
            outside.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        view.performClick();
        boolean handled = dialog.onTouchEvent(outside);
        outside.recycle();
        return handled;
    }
}
