/*
 * Handles cancelling for two dialogs, chosen by which constructor built the listener. For the QR
 * login fragment it resumes the repeating camera scan and clears processing. For the edit profile
 * fragment it moves the date picker back to the stored date of birth, replacing whatever date the
 * picker showed.
 */
package app.connect.actions;

import android.content.DialogInterface;

import com.lf.lfvtandroid.ui.connect.QrCodeLoginFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

import app.ble.characteristics.CollectionUtilsKt;

import java.time.LocalDate;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                QrCodeLoginFragment qrCodeLoginFragment = (QrCodeLoginFragment) this.owner;

                int requestCodeUnset = QrCodeLoginFragment.REQUEST_CODE_UNSET;
                CollectionUtilsKt.checkNotNullParameter(qrCodeLoginFragment, "this$0");

                qrCodeLoginFragment.getCameraHelper().scheduleRepeatingScan();
                qrCodeLoginFragment.getViewModel().processing = false;
                return;
            default:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.owner;
                int editProfileDefault = EditProfileFragment.DEFAULT_INT;
                CollectionUtilsKt.checkNotNullParameter(editProfileFragment, "this$0");
                LocalDate localDate = (LocalDate) ((EditProfileViewModel) editProfileFragment.getViewModel()).dateOfBirthLive.d();
                // With no stored date of birth, the picker keeps its current date.
                if (localDate != null) {
                    int year = localDate.getYear();
                    // LocalDate months run from 1 to 12, but DatePickerDialog.updateDate takes a
                    // 0-based month. So 1990-03-15 becomes updateDate(1990, 2, 15).
                    int monthValue = localDate.getMonthValue() - 1;
                    int dayOfMonth = localDate.getDayOfMonth();
                    editProfileFragment.getDatePickerDialog().updateDate(year, monthValue, dayOfMonth);
                    return;
                }
                return;
        }
    }

    /**
     * Each constructor sets kind to match the owner type, which is what makes the casts in
     * onCancel hold.
     */
    public DialogCancelListener(QrCodeLoginFragment qrCodeLoginFragment) {
        this.kind = 0;
        this.owner = qrCodeLoginFragment;
    }

    public DialogCancelListener(EditProfileFragment editProfileFragment) {
        this.kind = 1;
        this.owner = editProfileFragment;
    }
}
