/*
 * Abstract base for a layout with one action button and a bound item, both kept as untyped Object
 * fields. The first constructor leaves actionButton null, while the second stores the
 * MaterialButton it receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public Object item;
    public Object actionButton;

    /**
     * Here the int named actionButton is only the local field count handed to ViewDataBinding.
     */
    public ActionButtonBinding(Object $localFieldCount, View $root, int actionButton) {
        super($localFieldCount, $root, actionButton);
    }

    public ActionButtonBinding(Object $localFieldCount, View $root, int localFieldCount,
                                  MaterialButton actionButton) {
        super($localFieldCount, $root, localFieldCount);
        this.actionButton = actionButton;
    }
}
