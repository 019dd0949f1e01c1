/*
 * Button listener shared through four static instances, one per kind. Kinds 0 and 1 dismiss the
 * dialog they receive, and kind 1 first checks it for null. Kind 2 and any other kind return
 * without calling dismiss.
 */
package app.connect.actions;

import android.content.DialogInterface;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.WeightDialogFragment;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackFragment;

import app.ble.characteristics.CollectionUtilsKt;

/**
 * Kind is fixed for each instance at construction; a kind value that is not listed behaves like
 * kind 3.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener qrLoginDismiss = new DismissClickListener(0);
    public static final DismissClickListener editProfileDismiss = new DismissClickListener(1);
    public static final DismissClickListener weightDismiss = new DismissClickListener(2);
    public static final DismissClickListener feedbackDismiss = new DismissClickListener(3);
    public final int kind;

    public DismissClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int requestCodeUnset = QrCodeLoginFragment.REQUEST_CODE_UNSET;
                dialogInterface.dismiss();
                return;
            case 1:
                int editProfileDefault = EditProfileFragment.DEFAULT_INT;
                CollectionUtilsKt.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
            case 2:
                int weightDefault = WeightDialogFragment.DEFAULT_VALUE;
                // Returns without touching the dialog; the static read above is the branch's only
                // statement.
                return;
            default:
                int feedbackDefault = FeedbackFragment.DEFAULT_STATE;
                return;
        }
    }
}
