/*
 * Serves as a dialog button click listener that runs one stored callback, with kind picking the
 * variant. Kind 0 runs the callback and then dismisses the dialog. Any other kind runs the
 * callback only and leaves the dialog to its own handling.
 */
package app.callback;

import android.content.DialogInterface;

import app.ble.characteristics.CollectionUtilsKt;

import kotlin.jvm.functions.Function0;

/**
 * A single class handling two different click listeners in DialogInterface.
 * The two click listeners only differ in their lambda.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public ConfirmDialogListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                Function0 onDeclined = callback;
                CollectionUtilsKt.checkNotNullParameter(onDeclined, "$onDeclined");
                onDeclined.invoke();
                // Dismissed only after the callback returns, so an exception in the callback
                // leaves the dialog open.
                dialog.dismiss();
                return;
            }
            default: {
                Function0 onDelete = callback;
                CollectionUtilsKt.checkNotNullParameter(onDelete, "$onDelete");
                onDelete.invoke();
                return;
            }
        }
    }
}
