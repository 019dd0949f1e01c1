/*
 * Closes a dialog when one of its buttons is pressed. The five shared instances differ only in the
 * kind number that selects a switch branch, and every branch ends by dismissing the
 * dialogInterface it was given.
 */
package app.connect.actions;

import android.content.DialogInterface;

import com.lf.lfvtandroid.ui.connect.ProximityLoginFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordFragment;
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageFragment;
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 3 match the named shared instances, and 4 or any other
     * value falls to the default branch.
     */
    public final int kind;

    /**
     * These are shared, stateless listeners, so one instance can serve any number of dialogs. The
     * constructor stays public, so other kind values can still be built.
     */
    public static final DialogDismissListener
        proximityDismiss = new DialogDismissListener(0),
        changePasswordDismiss = new DialogDismissListener(1),
        languageDismiss = new DialogDismissListener(2),
        cardioDismiss = new DialogDismissListener(3),
        defaultDismiss = new DialogDismissListener(4);
    public DialogDismissListener(int kind)
    {
        this.kind = kind;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch(this.kind)
        {
            case 0:

                int proximityValue = ProximityLoginFragment.ZERO;
                dialogInterface.dismiss();
                break;

            case 1:

                int changePasswordState = ChangePasswordFragment.DEFAULT_STATE;
                dialogInterface.dismiss();
                break;

            case 2:

                int languageIndex = LanguageFragment.defaultIndex;
                // Kinds 2 and 4 first check dialogInterface through the Kotlin runtime, which
                // throws NullPointerException naming the parameter when it is null. Kinds 0, 1 and
                // 3 call dismiss directly.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                break;

            case 3:

                int cardioIndex = CardioManualLogFragment.defaultIndex;
                dialogInterface.dismiss();
                break;

            default:

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                break;
        }
    }
}
