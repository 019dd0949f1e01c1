/*
 * Runs a success step on a view model, with the branch fixed by the constructor used. Mode 0 marks
 * the connect view model as connected: it stops NFC loading, hides the retry dialog and sets the
 * connected and location flags, then reports either a linked device or a declined NFC. Mode 1
 * marks Samsung Health as linked, rebuilds the fitness apps list and starts loading goal data in
 * the background. Both return Unit.
 */
package app.observers;

import app.health.FitnessAppsViewModel;
import app.health.GoalDataSupplier;

import java.util.concurrent.CompletableFuture;

public final class ViewModelActionTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ConnectViewModel connectViewModel = (ConnectViewModel)this.target;
                connectViewModel.nfcLoading.postValue(false);
                connectViewModel.isConnected.setValue(true);
                connectViewModel.showRetryDialog.setValue(false);
                connectViewModel.isLocationEnabled.setValue(true);
                // nfcAccepted decides between setting all three updating, linked and permission
                // flags, or setting only nfcDeclined.
                if (connectViewModel.nfcAccepted) {
                    connectViewModel.isUpdating.setValue(true);
                    connectViewModel.isDeviceLinked.setValue(true);
                    connectViewModel.isPermissionGranted.setValue(true);
                } else {
                    connectViewModel.nfcDeclined.setValue(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((FitnessAppsViewModel)this.target).linkSamsungHealth = true;
                ((FitnessAppsViewModel)this.target).buildItemList();
                // With no executor given, supplyAsync runs GoalDataSupplier on the common
                // ForkJoinPool. The future is discarded, so invoke returns before the goal data
                // work ends.
                CompletableFuture.supplyAsync(new GoalDataSupplier((FitnessAppsViewModel)this.target, 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public ViewModelActionTask(ConnectViewModel connectViewModel) {
        this.mode = 0;
        this.target = connectViewModel;
    }

    public ViewModelActionTask(FitnessAppsViewModel fitnessAppsViewModel) {
        this.mode = 1;
        this.target = fitnessAppsViewModel;
    }
}
