/*
 * Applies a device result, passed as the argument, to the connect view model, in one of two ways
 * chosen by the mode given at construction. Mode 0 sends a NonConnectedStrengthModel to the
 * pairing navigation. Any other mode ends NFC loading, shows the permission dialog for an
 * InternetLoginDevice, hides the retry dialog and forgets the pending device id.
 */
package app.observers;

import com.lf.lfvtandroid.data.model.strength.NonConnectedStrengthModel;
import com.lf.lfvtandroid.data.model.workout.InternetLoginDevice;

public final class DeviceStateConsumer implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final ConnectViewModel viewModel;

    @Override
    public final Object invoke(Object object) {
        ConnectViewModel connectViewModel;
        switch (this.mode) {
            case 0: {
                connectViewModel = this.viewModel;
                connectViewModel.navigateToPairing.setValue((NonConnectedStrengthModel)object);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                connectViewModel = this.viewModel;
                // postValue is queued to the main thread, while the setValue calls below take
                // effect at once. LiveData's setValue must be called on the main thread.
                connectViewModel.nfcLoading.postValue(false);
                connectViewModel.showPermissionDialog.setValue((InternetLoginDevice)object);
                connectViewModel.showRetryDialog.setValue(false);
                // Cleared after the dialog is shown, so a later result does not reuse this device
                // id.
                connectViewModel.pendingDeviceId = null;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public DeviceStateConsumer(ConnectViewModel connectViewModel, int mode) {
        this.mode = mode;
        this.viewModel = connectViewModel;
    }
}
