/*
 * Submits the sign-up form when the keyboard's done action fires on a field.
 */
package app.signup.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.ui.auth.signup.SignUpFragment;

public final class SignUpEditorActionListener implements TextView.OnEditorActionListener {

    public final SignUpFragment fragment;

    public SignUpEditorActionListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SignUpFragment signUpFragment = this.fragment;
        int defaultState = SignUpFragment.DEFAULT_STATE;
        CollectionUtilsKt.checkNotNullParameter(signUpFragment, "this$0");
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6) {
            LoginViewModel viewModel = (LoginViewModel) signUpFragment.getViewModel();
            viewModel.submit();
        }
        // Returning false reports the action as unhandled, so the system's default handling of the
        // done action still applies.
        return false;
    }
}
