/*
 * Handles the two buttons of a popup shown over MainActivity. The caller passes the branch code,
 * and each click first calls the main view model, toggleConnect for code 0 and disconnect
 * otherwise, then dismisses the popup.
 */
package app.observers;

import android.view.View;
import android.widget.PopupWindow;

import com.lf.lfvtandroid.ui.MainActivity;

public final class PopupClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;
    public final PopupWindow popupWindow;

    /**
     * type picks the branch. 0 runs the login path, and any other value runs the dismiss path.
     */
    public PopupClickListener(MainActivity mainActivity, PopupWindow popupWindow, int type) {
        this.type = type;
        this.activity = mainActivity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity mainActivity = this.activity;
                PopupWindow popupWindow = this.popupWindow;
                // While connected this opens the in-workout screen.
                mainActivity.viewModel.toggleConnect();
                // Dismiss comes after the view model call, so if that call throws, the popup stays
                // open.
                popupWindow.dismiss();
                return;
            default:
                MainActivity dismissingActivity = this.activity;
                PopupWindow shownPopup = this.popupWindow;
                dismissingActivity.viewModel.disconnect();
                shownPopup.dismiss();
                return;
        }
    }
}
