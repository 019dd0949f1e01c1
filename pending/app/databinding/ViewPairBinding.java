package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the two panes as given. The addActionDrawer view is accepted but not stored.
 */
public abstract class ViewPairBinding extends ViewDataBinding {
    @NonNull
    public final com.google.common.reflect.p_2 startPane;
    @NonNull
    public final com.google.common.reflect.p_2 endPane;

    public ViewPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.common.reflect.p_2 startPane
        , com.google.common.reflect.p_2 endPane
        , View addActionDrawer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startPane = startPane;
        this.endPane = endPane;
    }

    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;

}
