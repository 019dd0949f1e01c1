/*
 * Copies a view's focus state into the view model's canSubmit flag, so gaining focus sets it true
 * and losing focus sets it false.
 */
package app.password;

import android.view.View;

import com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordFragment;

public final class PasswordFocusListener implements View.OnFocusChangeListener {

    public final ChangePasswordFragment fragment;

    public PasswordFocusListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.viewModel.canSubmit.setValue(hasFocus);
    }
}
