package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.observers.ConnectViewModel;

/**
 * Base for the connect button layout binding. It exposes the button and its icon; model holds the
 * ConnectViewModel the button shows.
 */
public abstract class ButtonConnectBinding extends ViewDataBinding {
    public ButtonConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button connectButton
            , ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectButton = connectButton;
        this.icon = icon;
    }
    public ConnectViewModel model;
    public final Button connectButton;
    public final ImageView icon;
}
