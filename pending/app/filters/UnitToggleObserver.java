/*
 * Recomputes height validity for kind 0, and weight validity for any other kind, each time its
 * source changes, ignoring the changed value itself.
 */
package app.filters;

import androidx.lifecycle.Observer;

public final class UnitToggleObserver implements Observer {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public UnitToggleObserver(OnboardingViewModel onboardingViewModel, int kind) {
        this.kind = kind;
        this.viewModel = onboardingViewModel;
    }

    @Override
    public final void onChanged(Object changed) {
        int kind = this.kind;
        if (kind == 0) {
            OnboardingViewModel onboardingViewModel = this.viewModel;
            String value = (String) changed;
            // The view model's current fields are reread, so the check covers every height input,
            // not only the one that changed.
            onboardingViewModel.heightValidity.setValue(onboardingViewModel.isHeightValid());
            return;
        }
        OnboardingViewModel onboardingViewModel2 = this.viewModel;
        Boolean bool = (Boolean) changed;
        onboardingViewModel2.weightValidity.setValue(onboardingViewModel2.isWeightValid());
    }
}
