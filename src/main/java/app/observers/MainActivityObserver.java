/*
 * One LiveData observer for MainActivity whose mode picks the reaction. Mode 0 starts the
 * heart-rate monitor service for a non-empty MAC address. Mode 1 shows the cardio connect error
 * dialog. Mode 2 toggles the back button. Any other mode subscribes to or tears down cardio
 * workout state. Modes 0 and 1 reset their source value after acting, so each trigger is handled
 * once. Values are cast and unboxed directly, so a null Boolean throws NullPointerException.
 */
package app.observers;

import android.app.AlertDialog;
import android.content.Intent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.MainViewModel;

import androidx.lifecycle.Observer;


public final class MainActivityObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public MainActivityObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object newValue) {
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                String address = (String) newValue;
                if (!address.isEmpty()) {
                    // An explicit package is needed because Android 5.0 and later reject
                    // startService with an implicit intent.
                    Intent intent = new Intent("com.lf.lfvtandroid.HEARTRATEMONITOR");
                    intent.setPackage("com.lf.lfvtandroid");
                    intent.putExtra("macAddress", address);
                    activity.getApplicationContext().startService(intent);
                    // Writing an empty address back runs this observer again, and the isEmpty
                    // check turns that call into a no-op.
                    activity.viewModel.startHrMonitorService.setValue("");
                }
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                Boolean failed = (Boolean) newValue;
                if (failed) {
                    // Only one connection error dialog is shown per activity
                    if (!activity.errorDialogShown) {
                        activity.errorDialogShown = true;
                        new AlertDialog.Builder(activity).setIcon(R.drawable.ic_alert_orange).setCancelable(false)
                                .setTitle(activity.getString(R.string.error_oops))
                                .setMessage(activity.getString(R.string.msg_coach_cardio_connect_error))
                                .setPositiveButton(activity.getString(R.string.close), new ConfirmDialogListener(activity, 0)).show();
                    }
                    // The flag is reset even when the dialog was already shown, so a redelivered
                    // value does not retry.
                    activity.viewModel.showCoachCardioConnectError.setValue(Boolean.FALSE);
                }
                return;
            }
            case 2: {
                MainActivity activity = this.activity;
                Boolean visible = (Boolean) newValue;
                activity.binding.setShowBack(visible);
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Boolean enabled = (Boolean) newValue;
                if (enabled) {
                    // The view model replaces its cardio subscriptions, so enabling twice leaves
                    // one set of consumers.
                    activity.viewModel.observeCardioWorkoutState();
                } else {
                    // Tears down the workout state subscriptions before the connection is reset.
                    activity.viewModel.destroyCardioWorkoutStateObserver();
                    MainActivity.Companion.resetConnection();
                }
                return;
            }
        }
    }
}
