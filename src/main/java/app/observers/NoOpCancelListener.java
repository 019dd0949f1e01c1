package app.observers;

import android.content.DialogInterface;

/**
 * Shared stateless instance. Attaching it means cancelling a dialog triggers nothing.
 */
public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog needs no further handling.
    }
}
