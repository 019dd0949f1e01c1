/*
 * Holds the three views and the single bindable item of the item_telsato_filer_detail layout, and
 * provides the static ways to create that binding. mItem is written only through the abstract
 * setItem, and the subclass's setItem also schedules a refresh of the views. getItem returns
 * whatever was last set, which may be null. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to their deprecated variants. Those variants inflate or
 * bind R.layout.item_telsato_filer_detail through ViewDataBinding and cast the result to this
 * type.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItemDetail;

/**
 * Base for item_telsato_filer_detail. It shows a TelsatoFilterItemDetail as an icon, a name and a
 * value.
 */
public abstract class ItemTelsatoFilerDetailBinding extends ViewDataBinding {

    /**
     * These final view references come from the subclass's mapped bindings and are never
     * reassigned after construction.
     */
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvValue;
    @Bindable
    protected TelsatoFilterItemDetail mItem;


    /**
     * The views must be passed in layout order: icon, then name, then value.
     */
    protected ItemTelsatoFilerDetailBinding(Object _bindingComponent,
                                            View _root,
                                            int _localFieldCount,
                                            ImageView ivIcon,
                                            TextView tvName,
                                            TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    /**
     * Returns null until setItem has been called with an item.
     */
    public TelsatoFilterItemDetail getItem() {
        return mItem;
    }

    /**
     * Implementations must store the item and request a rebind so that the views follow the new
     * value.
     */
    public abstract void setItem(@Nullable TelsatoFilterItemDetail item);


    /**
     * attachLayout true adds the inflated view to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemTelsatoFilerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachLayout) {
        return ItemTelsatoFilerDetailBinding.inflate(inflater, root, attachLayout,
                                                     androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoFilerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachLayout,
                                                        @Nullable Object bindingComponent) {
        return (ItemTelsatoFilerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_telsato_filer_detail, root,
                                               attachLayout, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root view is detached.
     */
    @NonNull
    public static ItemTelsatoFilerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemTelsatoFilerDetailBinding.inflate(inflater,
                                                     androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoFilerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (ItemTelsatoFilerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_telsato_filer_detail, null, false,
                                               bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static ItemTelsatoFilerDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoFilerDetailBinding bind(@NonNull View view,
                                                     @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_telsato_filer_detail, and the layout id picks
        // the binding class.
        return (ItemTelsatoFilerDetailBinding) bind(bindingComponent, view,
                                                    com.lf.lfvtandroid.R.layout.item_telsato_filer_detail);
    }
}
