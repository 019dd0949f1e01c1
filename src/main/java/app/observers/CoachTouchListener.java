/*
 * A shared touch listener that logs a coach_enter_main analytics event when a touch ends.
 */
package app.observers;

import android.view.MotionEvent;
import android.view.View;

import com.lf.lfvtandroid.utils.analytics.AnalyticsHelper;

public final class CoachTouchListener implements View.OnTouchListener {
    public static final CoachTouchListener INSTANCE;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() ==  MotionEvent.ACTION_UP) {
            AnalyticsHelper.INSTANCE.logEvent("coach_enter_main", null);
        }

        // Returning the view's own handling keeps normal press and click behaviour.
        return v.onTouchEvent(event);
    }

    static {
        INSTANCE = new CoachTouchListener();
    }
}
