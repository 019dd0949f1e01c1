/*
 * On each change of its source, stores the result of isHeightValid (kind 0) or isWeightValid
 * (other kinds) into the matching mediator.
 */
package app.filters;

import androidx.lifecycle.Observer;

public final class ValidityObserver implements Observer {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public ValidityObserver(OnboardingViewModel onboardingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final void onChanged(Object changed) {
        int kind = this.kind;
        if (kind == 0) {
            OnboardingViewModel onboardingViewModel = this.viewModel;
            String value = (String) changed;
            onboardingViewModel.heightValidity.setValue(onboardingViewModel.isHeightValid());
            return;
        }
        OnboardingViewModel onboardingViewModel2 = this.viewModel;
        String value = (String) changed;
        // setValue must run on the main thread, as LiveData requires, so the sources feeding this
        // observer have to be set there too.
        onboardingViewModel2.weightValidity.setValue(onboardingViewModel2.isWeightValid());
    }
}
