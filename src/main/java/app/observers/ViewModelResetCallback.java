/*
 * Resets the main activity's view model after a cardio connection attempt. It turns off the cardio
 * connection loading flag and the general loading flag, then clears any stored cardio connection
 * error by setting it to null.
 */
package app.observers;

import com.lf.lfvtandroid.ui.MainActivity;

import app.connect.actions.ResetCallback;

public final class ViewModelResetCallback implements ResetCallback {
    public final MainActivity activity;

    @Override
    public final void onReset() {
        MainActivity mainActivity = this.activity;
        mainActivity.viewModel.getIsCardioConnectionLoading().setValue(false);
        mainActivity.viewModel.setIsLoading(false);
        mainActivity.viewModel.getCardioConnectionError().setValue(null);
    }

    public ViewModelResetCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
