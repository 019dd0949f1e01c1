/*
 * Recomputes one derived flag of the change-password view model on each change: mode 0 writes
 * doPasswordsMatch() into passwordsMatch, and any other mode writes validateForm() into
 * isFormValid.
 */
package app.password;

import androidx.lifecycle.Observer;

public final class ValidationObserver implements Observer<String> {

    public final int mode;
    public final ChangePasswordViewModel viewModel;

    public ValidationObserver(ChangePasswordViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(String s) {
        switch (mode) {
            case 0:
                // The emitted string is not used; both checks read the view model's current field
                // values.
                viewModel.passwordsMatch.setValue(viewModel.doPasswordsMatch());
                return;
            default:
                viewModel.isFormValid.setValue(viewModel.validateForm());
                return;
        }
    }
}
