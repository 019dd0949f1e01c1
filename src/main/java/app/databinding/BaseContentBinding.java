package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds no views of its own and only passes the root and field count to ViewDataBinding.
 */
public abstract class BaseContentBinding extends ViewDataBinding {

    public BaseContentBinding(final Object object, final View view, final int n) {
        super(object, view, n);
    }
}
