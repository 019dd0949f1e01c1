/*
 * Touch handler for a SetViewHolder row. Every touch first clears focus from the activity's
 * focused view, so that view's focus listener can commit its edit, and then a touch-down is passed
 * to the holder's callback.
 */
package app.ui.holders;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.barcode.datamatrix.AppUtils;
import app.ble.characteristics.CollectionUtilsKt;

public final class SetTouchListener implements View.OnTouchListener {
    public final SetViewHolder holder;

    public SetTouchListener(SetViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        SetViewHolder setViewHolder = holder;
        CollectionUtilsKt.checkNotNullParameter(setViewHolder, "this$0");
        Context context = view.getContext();
        CollectionUtilsKt.checkNotNullExpressionValue(context, "v.context");
        Activity findActivity = AppUtils.findActivity(context);
        if (findActivity != null) {
            View currentFocus = findActivity.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
        // Action 0 is MotionEvent.ACTION_DOWN, so the callback runs once per gesture and only when
        // the holder was given one.
        if (event.getAction() == 0 && setViewHolder.onClick != null) {
            setViewHolder.onClick.invoke(setViewHolder);
        }
        return false;
    }
}
