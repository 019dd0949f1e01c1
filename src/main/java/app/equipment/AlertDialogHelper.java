/*
 * Builds and shows a confirmation AlertDialog. showAlertWithDefaults fills selected arguments with
 * delete-confirmation defaults, wraps onConfirm in a ConfirmDialogListener and hands off to
 * showAlert, which attaches that listener to the positive button.
 */
package app.equipment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.callback.ConfirmDialogListener;
import app.observers.DialogHelper;
import com.lf.lfvtandroid.R;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class AlertDialogHelper {
    @NotNull
    public static final AlertDialogHelper INSTANCE = new AlertDialogHelper();

    // Each set bit of defaults replaces the matching argument with its default value
    public static void showAlertWithDefaults(AlertDialogHelper helper, Context context, Function0 onConfirm, int title, int message, int positiveActionText, boolean isCancelable, int defaults) {
        // Bits 1 and 2 are never tested. Example: defaults = 12 (4 + 8) replaces title and message
        // but keeps positiveActionText and isCancelable as passed.
        if ((defaults & 4) != 0) {
            title = R.string.action_delete;
        }

        if ((defaults & 8) != 0) {
            message = R.string.delete_confirmation_message;
        }

        if ((defaults & 16) != 0) {
            positiveActionText = R.string.action_yes;
        }

        if ((defaults & 32) != 0) {
            isCancelable = true;
        }

        helper.showAlert(context, title, message, positiveActionText, isCancelable, new ConfirmDialogListener(onConfirm, 1));
    }

    public final void showAlert(Context context, int title, int message, int positiveActionText, boolean isCancelable, DialogInterface.OnClickListener onDialogActionClick) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // The value returned by DialogHelper.setDialogText, which also receives the builder, title
        // and message, becomes the positive button's label.
        alertDialogBuilder.setPositiveButton(
                DialogHelper.setDialogText(
                        context,
                        title,
                        alertDialogBuilder,
                        message,
                        positiveActionText),
                onDialogActionClick);
        if (isCancelable) {
            // A null listener still closes the dialog on Cancel, since AlertDialog buttons dismiss
            // it after any click.
            alertDialogBuilder.setNegativeButton(context
                            .getString(R.string.action_cancel),
                    (DialogInterface.OnClickListener) null);
        }
        // Always false, so back press and outside touches never close the dialog; isCancelable
        // only decides whether a Cancel button exists.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }
}
