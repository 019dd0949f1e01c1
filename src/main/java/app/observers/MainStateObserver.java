/*
 * One LiveData observer for MainActivity whose mode picks the reaction to a Boolean. Mode 0 marks
 * the weekly goal complete. Mode 1 starts the cardio equipment service. Mode 2 shows a connected
 * dialog. Mode 3 rebuilds the bottom navigation menu and app bar labels. Any other mode shows or
 * hides the header. Modes 1 to 3 each clear or acknowledge their trigger afterwards. Because
 * LiveData hands its latest value to each new observer, a trigger left true would otherwise fire
 * again, for example after the activity is recreated. A null value throws NullPointerException
 * when unboxed.
 */
package app.observers;

import android.app.AlertDialog;
import android.content.Intent;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainActivity;

import androidx.lifecycle.Observer;

public final class MainStateObserver implements Observer {
    public final int mode;
    public final MainActivity activity;

    public MainStateObserver(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object newValue) {
        switch (mode) {
            case 0: {
                MainActivity activity = this.activity;
                Boolean value = (Boolean) newValue;
                if (value) {
                    activity.viewModel.updateWeeklyGoalComplete();
                }
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                Boolean value = (Boolean) newValue;
                if (value) {
                    Intent intent = new Intent("com.lf.lfvtandroid.CARDIOLFOPEN");
                    intent.setPackage("com.lf.lfvtandroid");
                    // An explicit package is required because Android 5.0 and later reject
                    // startService with an implicit intent.
                    activity.getApplicationContext().startService(intent);
                    activity.viewModel.setStartCardioEquipmentService(Boolean.FALSE);
                }
                return;
            }
            case 2: {
                MainActivity activity = this.activity;
                Boolean value = (Boolean) newValue;
                if (value) {
                    new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.connected))
                            .setMessage(activity.getString(R.string.msg_coach_cardio_connected))
                            .setPositiveButton(activity.getString(R.string.action_ok), (dialog, which) -> dialog.dismiss()).show();
                    // Reset so the dialog is not shown again when the value is redelivered.
                    activity.viewModel.showCoachCardioConnected.setValue(Boolean.FALSE);
                }
                return;
            }
            case 3: {
                MainActivity activity = this.activity;
                Boolean value = (Boolean) newValue;
                if (value) {
                    // inflateMenu adds items to the existing menu, so clearing first avoids
                    // duplicate entries.
                    activity.binding.bottomNavigation.getMenu().clear();
                    activity.binding.bottomNavigation.inflateMenu(R.menu.menu_bottom_navigation);
                    activity.binding.appBar.labelText.setText(activity.getString(R.string.title_connecting));
                    activity.binding.appBar.valueText.setText(activity.getString(R.string.title_connection_timeout_split));
                    // Tells the view model the relabelling is done, after the menu and texts are
                    // updated.
                    activity.viewModel.setUpdateBottomBarLanguageComplete();
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Boolean value = (Boolean) newValue;
                if (value) {
                    // The header visibility simply mirrors the value.
                    activity.binding.setShowHeader(Boolean.TRUE);
                } else {
                    activity.binding.setShowHeader(Boolean.FALSE);
                }
                return;
            }
        }
    }
}
