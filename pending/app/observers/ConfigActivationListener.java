/*
 * Activates the view model's remote config when the task it listens to succeeds, ignoring the
 * task's result object.
 */
package app.observers;

import com.google.android.gms.tasks.OnSuccessListener;

public class ConfigActivationListener implements OnSuccessListener {
    public final ConnectViewModel viewModel;

    public ConfigActivationListener(ConnectViewModel connectViewModel) {
        this.viewModel = connectViewModel;
    }

    @Override
    public void onSuccess(Object object) {
        this.viewModel.remoteConfig.activate();
    }
}
