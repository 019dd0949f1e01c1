/*
 * Base binding that keeps the action button and its container layout; a subclass constructor maps
 * the layout and passes these views and its local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ConstraintLayout container;

    public AbstractButtonBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
    }

}
