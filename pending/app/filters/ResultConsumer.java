/*
 * Delivers a Result to one of two view models; the target and the kind are fixed by which
 * constructor built the consumer.
 */
package app.filters;

import ui.dialog.ResetPasswordViewModel;

import com.lf.lfvtandroid.utils.Result;

import java.util.function.Consumer;


public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(OnboardingViewModel onboardingViewModel) {
        this.kind = 0;
        this.target = onboardingViewModel;
    }

    public ResultConsumer(ResetPasswordViewModel resetPasswordViewModel) {
        this.kind = 1;
        this.target = resetPasswordViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            ((OnboardingViewModel) this.target).saveResult.postValue((Result) obj);
            return;
        }
        ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) this.target;
        Result result = (Result) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resetPasswordViewModel, "this$0");
        // The reset-password branch hands the result to resetPasswordResult unchanged.
        resetPasswordViewModel.resetPasswordResult.l(result);
    }
}
