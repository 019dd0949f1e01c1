/*
 * Closes a bottom sheet and then runs a callback when a view is clicked. Both branches of the
 * switch do the same two steps, dismissing the dialog and then invoking onClickListener; variant
 * changes only the name given to the callback's null check.
 */
package app.equipment;

import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;
import bottomsheet.BottomSheetDialogView;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class BottomSheetClickListener implements View.OnClickListener {
    // 0 handles the positive click, any other value the negative click
    public final int variant;
    @NotNull
    public final BottomSheetDialogView bottomSheetDialog;
    @NotNull
    public final Function0 onClickListener;

    public BottomSheetClickListener(@NotNull BottomSheetDialogView bottomSheetDialog, @NotNull Function0 onClickListener, int variant) {
        this.variant = variant;
        this.bottomSheetDialog = bottomSheetDialog;
        this.onClickListener = onClickListener;
    }

    public final void onClick(View it) {
        // variant is final, so each instance takes the same branch on every click.
        switch (this.variant) {
            case 0:
                BottomSheetDialogView dialog = this.bottomSheetDialog;
                Function0 listener = this.onClickListener;
                CollectionUtilsKt.checkNotNullParameter(dialog, "$bottomSheetDialog");
                CollectionUtilsKt.checkNotNullParameter(listener, "$onClickListener");
                // Dismissal comes before the callback, so the callback runs with the sheet already
                // closed.
                dialog.dismiss();
                listener.invoke();
                break;
            default:
                BottomSheetDialogView negativeDialog = this.bottomSheetDialog;
                Function0 negativeListener = this.onClickListener;
                CollectionUtilsKt.checkNotNullParameter(negativeDialog, "$bottomSheetDialog");
                CollectionUtilsKt.checkNotNullParameter(negativeListener, "$onNegativeClickListener");
                // Same order as the positive branch: dismiss first, then invoke.
                negativeDialog.dismiss();
                negativeListener.invoke();
        }

    }
}
