/*
 * Declares the binding base for a layout that holds two included subscription-selector bindings,
 * exposed as startPane and endPane, with a static inflate that builds the binding from its layout
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.databinding.ItemSubscriptionSelectorBinding;

public abstract class ViewPairBinding extends ViewDataBinding {
    @NonNull
    public final ItemSubscriptionSelectorBinding startPane;
    @NonNull
    public final ItemSubscriptionSelectorBinding endPane;

    public ViewPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemSubscriptionSelectorBinding startPane
        , ItemSubscriptionSelectorBinding endPane
        , View addActionDrawer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startPane = startPane;
        this.endPane = endPane;
    }

    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;

    /**
     * Inflates view_subscription_selector with the default binding component; when attachToRoot is
     * true the view is added to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ViewPairBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPairBinding>inflateInternal(inflater, R.layout.view_subscription_selector,
            root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
