/*
 * Button handler for the change-password error dialogs. A click dismisses the dialog, signs out
 * through the fragment's sessionManager and then calls p() on the nav controller with
 * NavActions.toLogin(), in that order, whichever mode it was built with.
 */
package app.password;

import android.content.DialogInterface;

import androidx.navigation.NavController;

import com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordFragment;

import app.navigation.NavActions;

public final class PasswordDialogAction implements DialogInterface.OnClickListener {

    public final int mode;
    public final ChangePasswordFragment fragment;
    public final NavController navController;

    public PasswordDialogAction(ChangePasswordFragment fragment, NavController navController, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.navController = navController;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.sessionManager.signOut();
        navController.p(NavActions.toLogin());
    }

}
