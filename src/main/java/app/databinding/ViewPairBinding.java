package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the two panes as given. The addActionDrawer view is accepted but not stored.
 */
public abstract class ViewPairBinding extends ViewDataBinding {
    @NonNull
    public final ViewDataBinding.IncludedLayouts startPane;
    @NonNull
    public final ViewDataBinding.IncludedLayouts endPane;

    public ViewPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewDataBinding.IncludedLayouts startPane
        , ViewDataBinding.IncludedLayouts endPane
        , View addActionDrawer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startPane = startPane;
        this.endPane = endPane;
    }

    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;

}
