/*
 * Handles a dialog button press by calling the edit-profile fragment's clearSessionAndNavigate.
 */
package profile.editprofile.events;

import android.content.DialogInterface;

import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;

public final class EditProfileDialogClickListener implements DialogInterface.OnClickListener{

    public final int mode;
    public final EditProfileFragment fragment;

    public EditProfileDialogClickListener(EditProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches do the same thing, so neither the mode nor the pressed button index
        // changes the outcome.
        switch (mode) {
            case 0:
                int i = EditProfileFragment.DEFAULT_INT;
                fragment.clearSessionAndNavigate();
                break;
            default:
                int ii = EditProfileFragment.DEFAULT_INT;
                fragment.clearSessionAndNavigate();
                break;
        }
    }
}
