/*
 * Abstract binding holder for an action dialog that keeps the close and call-to-action buttons and
 * a description text from its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.core.AppViewModel;

public abstract class DialogActionBinding extends ViewDataBinding {

    public final Button btnClose;

    public final Button btnCta;

    public final TextView tvDesc;

    public AppViewModel presenter;

    public DialogActionBinding(Object beef, View x, int y, Button this_btnClose, Button btnCta, Guideline divider, Guideline divider2, ImageView this_presenter, TextView this_btnClose0, TextView this_btnCta) {
        super(beef, x, y);
        this.btnClose = this_btnClose;
        this.btnCta = btnCta;
        // tvDesc takes the last TextView argument; the guidelines, image and other TextView are
        // not stored, and presenter stays unset.
        this.tvDesc = this_btnCta;
    }
}
