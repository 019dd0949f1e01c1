/*
 * Declares the binding base for a layout with an icon and a title, with two bindable variables,
 * count and enabled, whose setters subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @Bindable
    public Integer count;
    @Bindable
    public Boolean enabled;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * The root view and local field count go straight to ViewDataBinding; the two views are kept
     * as final references for subclasses and callers.
     */
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    public abstract void setCount(@Nullable Integer count);

    public abstract void setEnabled(@Nullable Boolean enabled);

    @SuppressWarnings("unused")
    public static final int DEFAULT_VALUE = 0;

}
