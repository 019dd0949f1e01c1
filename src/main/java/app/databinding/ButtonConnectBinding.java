package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Base for the connect button layout binding. It exposes the button and its icon; model holds the
 * MainViewModel the button shows.
 */
public abstract class ButtonConnectBinding extends ViewDataBinding {
    public ButtonConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button connectButton
            , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectButton = connectButton;
        this.icon = icon;
    }
    public MainViewModel model;
    public final Button connectButton;
    public final ImageView icon;
}
