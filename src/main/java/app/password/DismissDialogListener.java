/*
 * Dialog button handler whose click only dismisses the dialog, whatever its mode;
 * changePasswordListener and settingsListener are shared instances built with modes 0 and 1.
 */
package app.password;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener changePasswordListener = new DismissDialogListener(0);
    public static final DismissDialogListener settingsListener = new DismissDialogListener(1);

    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
