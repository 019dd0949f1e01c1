/*
 * Observer for text fields: each change reruns isFormValid on the view model and sends the result
 * to k on its mediator.
 */
package profile.editprofile.events;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

public final class EditProfileTextObserver implements Observer {
    public final EditProfileViewModel viewModel;
    public final int mode;

    public EditProfileTextObserver(EditProfileViewModel mViewModel, int mode) {
        this.viewModel = mViewModel;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        // The incoming value is ignored, and both branches behave the same whatever the mode.
        switch (mode) {
            case 0:
                this.viewModel.mediator.k(this.viewModel.isFormValid());
                break;
            default:
                this.viewModel.mediator.k(this.viewModel.isFormValid());
                break;
        }
    }
}
