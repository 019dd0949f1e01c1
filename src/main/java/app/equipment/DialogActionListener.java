/*
 * Click handler for an AlertDialog button that dismisses the dialog and runs a callback. Modes 0
 * and 1 both dismiss first and then invoke the callback. Any other mode, including the 2 set by
 * the two-argument constructor, invokes the callback first and dismisses afterwards.
 */
package app.equipment;

import android.app.AlertDialog;
import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;
import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Chooses the order of dismiss and invoke in onClick; every value other than 0 and 1 takes the
     * default path.
     */
    public final int mode;

    public final AlertDialog dialog;

    public final Function0 callback;

    public DialogActionListener(AlertDialog dialog, Function0 callback, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.callback = callback;
    }


    public DialogActionListener(Function0 callback, AlertDialog dialog) {
        this.mode = 2;
        this.callback = callback;
        this.dialog = dialog;

    }


    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                AlertDialog alertDialog = this.dialog;
                Function0 action = this.callback;
                CollectionUtilsKt.checkNotNullParameter(action, "$saveGpsWorkout");
                alertDialog.dismiss();
                action.invoke();
                return;
            }
            case 1: {
                AlertDialog alertDialog = this.dialog;
                Function0 action = this.callback;
                CollectionUtilsKt.checkNotNullParameter(action, "$saveGpsWorkout");
                alertDialog.dismiss();
                action.invoke();
                return;
            }
            // Here the callback runs while the dialog is still showing, and if the callback
            // throws, dismiss is not reached.
            default: {
                Function0 action = this.callback;
                AlertDialog alertDialog = this.dialog;
                CollectionUtilsKt.checkNotNullParameter(action, "$discardGpsWorkout");
                action.invoke();
                alertDialog.dismiss();
                return;
            }
        }
    }
}
