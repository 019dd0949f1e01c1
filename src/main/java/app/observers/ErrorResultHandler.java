/*
 * Handles an emitted value, in one of two ways fixed by the constructor used. Mode 0 receives
 * MainEvent values for MainActivity and shows the machine-in-use dialog from string resources.
 * Mode 1 receives a Samsung Health connection error: it clears the fitness apps view model's
 * permission-denied state, then publishes the error to fitnessAppsError. Both paths return Unit.
 */
package app.observers;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.MainEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;

import app.health.FitnessAppsViewModel;

public final class ErrorResultHandler implements Function1 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke(Object object) {
        // The switch has only case 0, so mode 1 skips it and runs the code after it.
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity)this.target;
                MainEvent uiState = (MainEvent)object;
                // Only the machine-in-use event shows its dialog. Every other event is
                // ignored.
                if (uiState instanceof MainEvent.ShowMachineInUsePopup) {
                    mainActivity.showErrorDialog(mainActivity.getString(R.string.this_machine_is_already_in_use), mainActivity.getString(R.string.machine_in_use), mainActivity.getString(R.string.try_another_machine));
                }
                return Unit.INSTANCE;
            }
        }
        // Reached only in mode 1, so target is the FitnessAppsViewModel and the argument is the
        // connection error.
        FitnessAppsViewModel fitnessAppsViewModel = (FitnessAppsViewModel)this.target;
        HealthConnectionErrorResult healthConnectionErrorResult = (HealthConnectionErrorResult)object;
        // The permission-denied state is cleared before the new error is published.
        fitnessAppsViewModel.clearPermissionDenied();
        fitnessAppsViewModel.fitnessAppsError.setValue(healthConnectionErrorResult);
        return Unit.INSTANCE;
    }

    public ErrorResultHandler(MainActivity mainActivity) {
        this.mode = 0;
        this.target = mainActivity;
    }

    public ErrorResultHandler(FitnessAppsViewModel fitnessAppsViewModel) {
        this.mode = 1;
        this.target = fitnessAppsViewModel;
    }
}
