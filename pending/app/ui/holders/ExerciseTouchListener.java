/*
 * Touch handler for a CardioViewHolder row. On every touch event it clears focus from whatever
 * view holds it in the hosting activity, then passes touch-downs to the holder's callback.
 */
package app.ui.holders;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.barcode.datamatrix.AppUtils;
import app.ble.characteristics.CollectionUtilsKt;

public final class ExerciseTouchListener implements View.OnTouchListener {
    public final CardioViewHolder holder;

    public ExerciseTouchListener(CardioViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CardioViewHolder cardioViewHolder = holder;
        CollectionUtilsKt.checkNotNullParameter(cardioViewHolder, "this$0");
        Context context = view.getContext();
        CollectionUtilsKt.checkNotNullExpressionValue(context, "v.context");
        Activity findActivity = AppUtils.findActivity(context);
        if (findActivity != null) {
            View currentFocus = findActivity.getCurrentFocus();
            if (currentFocus != null) {
                // Losing focus runs that view's own focus-change listener, so a field still being
                // edited can store its value before this touch is handled.
                currentFocus.clearFocus();
            }
        }
        // Action 0 is MotionEvent.ACTION_DOWN, so the callback fires once per gesture and not for
        // moves or lifts; a null callback is skipped, and returning false leaves the event
        // unconsumed.
        if (event.getAction() == 0 && cardioViewHolder.onClick != null) {
            cardioViewHolder.onClick.invoke(cardioViewHolder);
        }
        return false;
    }
}
