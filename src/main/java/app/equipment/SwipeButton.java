/*
 * One action button revealed behind a swiped list row: its colors, its click action, a pixel width
 * read once from swipe_button_width, and bounds, which stay null until assigned and are hit-tested
 * by SwipeGestureListener.
 */
package app.equipment;

import android.content.Context;
import android.graphics.RectF;

import com.lf.lfvtandroid.R;

import kotlin.jvm.functions.Function0;

public final class SwipeButton {
    public RectF bounds;
    public final Context context;
    public final int buttonColor;
    public final float buttonWidth;
    public final int textColor;
    public final Function0 onClickAction;

    public SwipeButton(Context context, int buttonColor, int textColor, Function0 onClickAction) {
        this.context = context;
        this.buttonColor = buttonColor;
        this.textColor = textColor;
        this.onClickAction = onClickAction;
        this.buttonWidth = context.getResources().getDimensionPixelSize(R.dimen.swipe_button_width);
    }
}
