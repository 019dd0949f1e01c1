/*
 * Base for a toggle layout binding whose checked state is set through setChecked and kept in the
 * public field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToggleBinding extends ViewDataBinding {
    public boolean checked;

    public AbstractToggleBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setChecked(boolean checked);
}
