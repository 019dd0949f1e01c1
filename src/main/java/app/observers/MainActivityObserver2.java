/*
 * Updates MainActivity's screen from five kinds of MainViewModel values. Kind 0 opens the
 * plus-menu sheet and hides the floating button while it shows. Kind 1 opens a connected-device
 * menu under one of two header anchors. Kind 2 shows a connection error dialog and then clears the
 * error. Kind 3 sets the toolbar subtitle. Every other kind calls handleLastPush(false) on any
 * connection state change. Kinds 0 and 1 act on Boolean flags, and kind 1 resets its flag through
 * setOpenConnectedMenu(false) when the small menu closes.
 */
package app.observers;

import android.text.Layout;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;
import com.lf.lfvtandroid.ui.home.BottomSheetPlusMenuFragment;
import androidx.appcompat.view.ContextThemeWrapper;
import android.view.MenuInflater;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.connect.ConnectionState;
import com.lf.lfvtandroid.ui.MainActivity;
import com.lf.lfvtandroid.ui.MainViewModel;

import java.util.Objects;

public final class MainActivityObserver2 implements Observer {
    // Selects which of the observer bodies below runs.
    public final int kind;
    public final MainActivity activity;

    public MainActivityObserver2(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Boolean showPlusMenu = (Boolean) value;
                Objects.requireNonNull(mainActivity);
                // Each true value shows a new sheet. A false value only restores the button.
                if (showPlusMenu.booleanValue()) {
                    new BottomSheetPlusMenuFragment().show(mainActivity.getSupportFragmentManager(), "BottomSheetGoalFragment");
                    // INVISIBLE hides the button but keeps its layout space.
                    mainActivity.binding.fab.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    mainActivity.binding.fab.setVisibility(View.VISIBLE);
                    return;
                }
            case 1:
                MainActivity mainActivity2 = this.activity;
                Boolean openConnectedMenu = (Boolean) value;
                Objects.requireNonNull(mainActivity2);
                if (openConnectedMenu.booleanValue()) {
                    // The compact anchor wins when both exist. When neither exists, nothing is
                    // shown and the flag stays set.
                    View connectedAnchor = mainActivity2.findViewById(R.id.tv_connected);
                    View largeAnchor = mainActivity2.findViewById(R.id.tv_connected_large);
                    if (connectedAnchor != null) {
                        ContextThemeWrapper themeContextWrapper = new ContextThemeWrapper(mainActivity2, R.style.ConnectedMenuTheme);
                        // The anchor is looked up again by the same id, so it is the same view as
                        // connectedAnchor. The menu aligns to the anchor's bottom end.
                        PopupMenu popupMenu = new PopupMenu(themeContextWrapper, mainActivity2.findViewById(R.id.tv_connected), Gravity.BOTTOM | Gravity.END);
                        new MenuInflater(themeContextWrapper).inflate(R.menu.menu_connected_popup, popupMenu.getMenu());
                        popupMenu.setOnMenuItemClickListener(item -> {
                            // The only item is Disconnect, which asks for confirmation first.
                            mainActivity2.viewModel.disconnect();
                            return true;
                        });
                        // The flag is reset however the menu closes, including after the item
                        // click.
                        popupMenu.setOnDismissListener(menu -> mainActivity2.viewModel.setOpenConnectedMenu(Boolean.FALSE));
                        popupMenu.show();
                        MenuItem disconnectItem = popupMenu.getMenu().findItem(R.id.item_disconnect);
                        // The title is restyled after show(). Both spans cover the whole text,
                        // from 0 to its length, so a title of n characters gets color and
                        // centering over [0, n).
                        SpannableString spannableString = new SpannableString(disconnectItem.getTitle());
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mainActivity2, R.color.separatorVariant)), 0, spannableString.length(), 0);
                        spannableString.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, spannableString.length(), 0);
                        disconnectItem.setTitle(spannableString);
                        return;
                    }
                    if (largeAnchor != null) {
                        View popupView = mainActivity2.getLayoutInflater().inflate(R.layout.menu_connection_large, null);
                        // The width matches the anchor and the height wraps the content. The
                        // anchor reports a width of 0 if it has not been laid out yet. The final
                        // true makes the window focusable.
                        PopupWindow popupWindow = new PopupWindow(popupView, largeAnchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setOnDismissListener(new ActivityDismissListener(mainActivity2));
                        // Losing focus closes the window. Together with outside touches, this lets
                        // taps elsewhere dismiss it.
                        popupView.setOnFocusChangeListener((v, hasFocus) -> {
                            if (!hasFocus) {
                                popupWindow.dismiss();
                            }
                        });
                        // Both rows use one listener class with the window, told apart by the last
                        // argument: 0 for take-me-to-connected and 1 for disconnect.
                        popupView.findViewById(R.id.tv_take_me_to_connected).setOnClickListener(new PopupClickListener(mainActivity2, popupWindow, 0));
                        popupView.findViewById(R.id.tv_disconnect).setOnClickListener(new PopupClickListener(mainActivity2, popupWindow, 1));
                        // The listener gets the window and is tied to the anchor's attach and
                        // detach events.
                        largeAnchor.addOnAttachStateChangeListener(new PopupDismissListener(mainActivity2, popupWindow));
                        popupWindow.showAsDropDown(largeAnchor);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                String message = (String) value;
                Objects.requireNonNull(mainActivity3);
                // Null is the cleared state. setValue(null) below fires this observer again with
                // null, which this check ignores, so each message shows once.
                if (message != null) {
                    mainActivity3.showErrorDialog(message, mainActivity3.getString(R.string.connection_not_available), mainActivity3.getString(R.string.close));
                    mainActivity3.viewModel.getCardioConnectionError().setValue(null);
                    return;
                }
                return;
            case 3:
                MainActivity mainActivity4 = this.activity;
                String subtitle = (String) value;
                // The value is passed straight to the binding, null included.
                mainActivity4.binding.setSubtitle(subtitle);
                return;
            default:
                MainActivity mainActivity5 = this.activity;
                ConnectionState connectionState = (ConnectionState) value;
                // The state itself is not read, so any change of connection state triggers the
                // call.
                mainActivity5.handleLastPush(false);
                return;
        }
    }
}
