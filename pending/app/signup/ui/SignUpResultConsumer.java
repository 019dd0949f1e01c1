/*
 * Forwards an account result into one of two follow-up tasks started on ApplicationScope. Kind 0
 * starts the create-account continuation, and any other kind starts the continuation for a partly
 * migrated Facebook user. Each instance keeps only the view model and the kind, so one view model
 * can back both instances.
 */
package app.signup.ui;

import com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel$createAccount$2$1;
import com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel$migrateLfcPartialMigratedFacebookUser$2$1;
import com.lf.lfvtandroid.utils.Result;

import app.dispatch.ApplicationScope;

import app.ble.characteristics.CollectionUtilsKt;

import support.CommonUtils;

import java.util.function.Consumer;

public final class SignUpResultConsumer implements Consumer {

    public final int kind;
    public final LoginViewModel viewModel;

    public SignUpResultConsumer(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                LoginViewModel owner = this.viewModel;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(owner, "this$0");
                // The task runs asynchronously, so accept returns before the result has been
                // handled.
                CommonUtils.async$default(ApplicationScope.INSTANCE, null, null, new SignUpViewModel$createAccount$2$1(owner, result, null), 3, null);
                return;
            }
            default: {
                LoginViewModel owner = this.viewModel;
                Result result = (Result) obj;
                CollectionUtilsKt.checkNotNullParameter(owner, "this$0");
                CommonUtils.async$default(ApplicationScope.INSTANCE, null, null, new SignUpViewModel$migrateLfcPartialMigratedFacebookUser$2$1(owner, result, null), 3, null);
                return;
            }
        }
    }
}
