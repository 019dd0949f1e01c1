/*
 * When its popup is dismissed, sets the activity view model's connected-menu flag to false so the
 * state matches the closed menu.
 */
package app.observers;

import android.widget.PopupWindow;

import com.lf.lfvtandroid.ui.MainActivity;

public final class ActivityDismissListener implements PopupWindow.OnDismissListener {
    public final MainActivity activity;

    public ActivityDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss() {
        this.activity.viewModel.setOpenConnectedMenu(Boolean.FALSE);
    }
}
