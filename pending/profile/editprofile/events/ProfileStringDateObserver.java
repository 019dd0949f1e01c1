/*
 * Observer that revalidates the edit-profile form on every change and sends the isFormValid result
 * to k on the view model's mediator.
 */
package profile.editprofile.events;

import androidx.lifecycle.Observer;

import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

public final class ProfileStringDateObserver implements Observer {
    public final EditProfileViewModel viewModel;

    /**
     * Stored but not consulted, since every mode takes the same path.
     */
    public final int mode;

    public ProfileStringDateObserver(EditProfileViewModel mViewModel, int mode) {
        this.viewModel = mViewModel;
        this.mode = mode;
    }

    @Override
    public final void onChanged(Object value) {
        // Re-evaluates the form whenever an observed field changes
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
