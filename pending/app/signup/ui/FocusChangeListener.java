/*
 * Routes focus changes from a sign-up field or a change-password field to the owning screen's view
 * model. The constructor used sets the kind, which picks the branch.
 */
package app.signup.ui;

import android.view.View;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.auth.signup.SignUpFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordFragment;

import java.util.Objects;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object owner;

    public FocusChangeListener(SignUpFragment owner) {
        this.kind = 0;
        this.owner = owner;
    }

    public FocusChangeListener(ChangePasswordFragment owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0: {
                SignUpFragment fragment = (SignUpFragment) this.owner;
                int defaultState = SignUpFragment.DEFAULT_STATE;
                CollectionUtilsKt.checkNotNullParameter(fragment, "this$0");
                // The cast assumes the fragment's view model is a LoginViewModel; any other type
                // throws ClassCastException.
                LoginViewModel viewModel = (LoginViewModel) fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                // Only gaining focus is passed on, and losing focus leaves fieldFocused untouched.
                // The password branch differs, because it forwards both states.
                if (hasFocus) {
                    viewModel.fieldFocused.k(Boolean.TRUE);
                    return;
                }
                return;
            }
            default: {
                ((ChangePasswordFragment) this.owner).changePasswordViewModel.passwordFocused.k(hasFocus);
                return;
            }
        }
    }
}
