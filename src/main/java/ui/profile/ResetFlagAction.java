/*
 * Kotlin callback that sets the view model's settingsEvent back to false and returns Unit.
 */
package ui.profile;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final ProfileMenuViewModel viewModel;

    public ResetFlagAction(ProfileMenuViewModel profileMenuViewModel) {
        this.viewModel = profileMenuViewModel;
    }

    @Override
    public final Object invoke() {
        // Setting false consumes the event, so a later observer does not act on it again.
        this.viewModel.settingsEvent.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
