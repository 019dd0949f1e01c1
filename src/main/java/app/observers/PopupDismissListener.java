/*
 * Dismisses a PopupWindow when the view it listens to is detached from its window, so the popup
 * does not stay open after that view. Attach events do nothing.
 */
package app.observers;

import android.view.View;
import android.widget.PopupWindow;

import com.lf.lfvtandroid.ui.MainActivity;

public class PopupDismissListener implements View.OnAttachStateChangeListener {

    public final PopupWindow window;

    public PopupDismissListener(MainActivity activity, PopupWindow window) {
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.window.dismiss();
    }

}
