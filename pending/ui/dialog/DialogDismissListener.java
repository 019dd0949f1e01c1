/*
 * Dismisses the dialog it is attached to as a button listener. The five shared instances differ
 * only in which screen's branch runs, and every branch ends in dismiss().
 */
package ui.dialog;

import android.content.DialogInterface;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordFragment;
import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsFragment;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Shared instances, one per kind from 0 to 4; the listener holds no other state, so one
     * instance can serve any number of dialogs.
     */
    public static final DialogDismissListener dismissResetPassword = new DialogDismissListener(0);
    public static final DialogDismissListener dismissProximityLogin = new DialogDismissListener(1);
    public static final DialogDismissListener dismissFitnessApps = new DialogDismissListener(2);
    public static final DialogDismissListener dismissEquipmentOnboarding = new DialogDismissListener(3);
    public static final DialogDismissListener dismissGeneric = new DialogDismissListener(4);
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kinds 0 and 4 first pass the dialog to checkNotNullParameter. Any kind outside 0 to 3
        // takes the default branch.
        switch (kind) {
            case 0: {
                int i = ResetPasswordFragment.DEFAULT_STATE;
                CollectionUtilsKt.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();
                break;
            }
            case 1: {
                int i = ProximityLoginFragment.ZERO;
                dialog.dismiss();
                break;
            }
            case 2: {
                int i = FitnessAppsFragment.DEFAULT_STATE;
                dialog.dismiss();
                break;
            }
            case 3: {
                int i = EquipmentOnboardingFragment.DEFAULT_INDEX;
                dialog.dismiss();
                break;
            }
            default: {
                CollectionUtilsKt.checkNotNullParameter(dialog, "dialogInterface");
                dialog.dismiss();
                break;
            }
        }
    }
}
