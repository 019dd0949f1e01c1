package app.core;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs the callback once the view has been held down for ten seconds; releasing the touch cancels it.
 */
public final class LongPressListener implements View.OnTouchListener {

    /**
     * Held only by this listener: posts go through this view's handler, so the view must be
     * attached when touched.
     */
    public final View view;
    public final Function0 callback;

    private final Runnable fire;

    public LongPressListener(View view, Function0 callback) {
        this.view = view;
        this.callback = callback;
        this.fire = () -> callback.invoke();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN queues the callback 10 s out; an ACTION_UP or ACTION_CANCEL before then drops it.
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            Handler handler = view.getHandler();
            handler.postDelayed(fire, 10_000L);
        } else if (event != null && (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            // Only this listener's pending callback is removed from the view's handler.
            view.getHandler().removeCallbacks(fire);
        }
        // Returning true consumes every event, so the view's own touch handling never sees them.
        return true;
    }
}
