/*
 * Recomputes sign-up form validity each time an observed text or flag field changes, and writes
 * the outcome to formValidState through k.
 */
package app.signup.ui;

import androidx.lifecycle.Observer;

import app.ble.characteristics.CollectionUtilsKt;

public final class SignUpStateObserver implements Observer {

    public final int kind;
    public final LoginViewModel viewModel;

    public SignUpStateObserver(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                LoginViewModel owner = this.viewModel;
                String text = (String) value;
                CollectionUtilsKt.checkNotNullParameter(owner, "this$0");
                // The new value itself is ignored, because isFormValid reads the current state
                // from the view model. The two kinds differ only in the type they cast the value
                // to, and a value of the wrong type throws.
                owner.formValidState.k(owner.isFormValid());
                return;
            }
            default: {
                LoginViewModel owner = this.viewModel;
                Boolean flag = (Boolean) value;
                CollectionUtilsKt.checkNotNullParameter(owner, "this$0");
                owner.formValidState.k(owner.isFormValid());
                return;
            }
        }
    }
}
