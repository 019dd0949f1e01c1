package ui.profile;

import core.Unit;

import functions.Action;

/**
 * Hands Boolean.FALSE to the view model's settingsEvent and returns Unit, for callers that expect
 * a result value.
 */
public final class ResetFlagAction implements Action {
    public final ProfileMenuViewModel viewModel;

    public ResetFlagAction(ProfileMenuViewModel profileMenuViewModel) {
        this.viewModel = profileMenuViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.settingsEvent.k(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
