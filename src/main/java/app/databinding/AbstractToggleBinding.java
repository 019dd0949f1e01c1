package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToggleBinding extends ViewDataBinding {
    public boolean checked;

    /**
     * i2 is the observed-field count passed to ViewDataBinding.
     */
    public AbstractToggleBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setChecked(boolean z);
}
