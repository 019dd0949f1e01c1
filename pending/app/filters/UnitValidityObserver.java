/*
 * Refreshes the view model's height validity when kind is 0, and otherwise its weight validity, on
 * every change of the observed LiveData.
 */
package app.filters;

import androidx.lifecycle.Observer;

public final class UnitValidityObserver implements Observer {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public UnitValidityObserver(OnboardingViewModel onboardingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final void onChanged(Object changed) {
        int kind = this.kind;
        if (kind == 0) {
            OnboardingViewModel onboardingViewModel = this.viewModel;
            String value = (String) changed;
            // The new value is unused; isHeightValid reads the fields directly, and they already
            // hold it because the source is set before observers are notified.
            onboardingViewModel.heightValidity.setValue(onboardingViewModel.isHeightValid());
            return;
        }
        OnboardingViewModel onboardingViewModel2 = this.viewModel;
        String value = (String) changed;
        onboardingViewModel2.weightValidity.setValue(onboardingViewModel2.isWeightValid());
    }
}
