/*
 * Handles the result of a settings update. It always clears the loading state and logs the status.
 * A status with ordinal 0 stores the captured value as the view model's selected index. Ordinal 1
 * posts an AuthFailure or GenericFailure event, chosen by the error code.
 */
package app.settings;

import com.lf.lfvtandroid.ui.profile.settings.SettingsViewModel;
import com.lf.lfvtandroid.utils.Result;

import app.equipment.Event;

import java.util.Objects;
import java.util.function.Consumer;

public final class UpdateResultConsumer implements Consumer {
    public final SettingsViewModel viewModel;
    public final int value;
    
    public UpdateResultConsumer(SettingsViewModel viewModel, int value) {
        super();
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        SettingsViewModel viewModel = this.viewModel;
        int value = this.value;
        Result result = (Result) o;
        viewModel.setLoading(false);
        timber.log.Timber.d("handleUpdateResult %s", result.status);
        // The code branches on enum position, so reordering Result's status constants changes
        // which case runs. Ordinals above 1 only clear loading and log.
        int ordinal = result.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                Result.ErrorInfo error = result.error;
                String code;
                if (error != null) {
                    code = error.code;
                } else {
                    code = null;
                }
                // A null error or a null code falls through to GenericFailure.
                if (Objects.equals(code, "UserNotFound") || Objects.equals(code, "FirebaseNotAuthenticated")) {
                    AuthFailure event = AuthFailure.INSTANCE;
                    viewModel.messageState.postValue(new Event(event));
                } else {
                    GenericFailure event = GenericFailure.INSTANCE;
                    viewModel.messageState.postValue(new Event(event));
                }
            }
        } else {
            viewModel.selectedIndex = value;
        }
    }
}
