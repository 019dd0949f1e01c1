/*
 * Gives typed access to the icon and name views of the item_telsato_category_horizontal layout and
 * provides the static ways to create that binding. A subclass maps the views and passes them to
 * the protected constructor, which stores them in public final fields. The inflate overloads
 * without a component use DataBindingUtil's default component. They end in
 * ViewDataBinding.inflateInternal with R.layout.item_telsato_category_horizontal and cast the
 * result to this type, while bind wraps a view that is already inflated.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Base for item_telsato_category_horizontal. Unlike the vertical item it has no gradient view,
 * exposing only the icon and name.
 */
public abstract class ItemTelsatoCategoryHorizontalBinding extends ViewDataBinding {

    /**
     * Both fields are set once in the constructor and never reassigned. No binding expression
     * writes to them, so their content comes from code that holds the binding.
     */
    @NonNull
    public final android.widget.ImageView ivCategoryIcon;
    @NonNull
    public final android.widget.TextView tvCategoryName;


    /**
     * The view arguments must follow the layout's mapping order, icon then name, because the
     * subclass casts them from slots 1 and 2.
     */
    protected ItemTelsatoCategoryHorizontalBinding(Object _bindingComponent,
                                                   View _root,
                                                   int _localFieldCount,
                                                   ImageView ivCategoryIcon,
                                                   TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivCategoryIcon = ivCategoryIcon;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * attachLayout true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ItemTelsatoCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachLayout) {
        return ItemTelsatoCategoryHorizontalBinding.inflate(inflater, root, attachLayout,
                                                            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root,
                                                               boolean attachLayout,
                                                               @Nullable Object bindingComponent) {
        return (ItemTelsatoCategoryHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_telsato_category_horizontal, root,
                                               attachLayout, bindingComponent);
    }

    /**
     * No parent is given, so the inflated view is not attached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ItemTelsatoCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemTelsatoCategoryHorizontalBinding.inflate(inflater,
                                                            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        return (ItemTelsatoCategoryHorizontalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_telsato_category_horizontal, null, false,
                                               bindingComponent);
    }

    /**
     * For a view already inflated from this layout, this uses the default component.
     */
    @NonNull
    public static ItemTelsatoCategoryHorizontalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoCategoryHorizontalBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to build for the view.
        return (ItemTelsatoCategoryHorizontalBinding) bind(bindingComponent, view,
                                                           com.lf.lfvtandroid.R.layout.item_telsato_category_horizontal);
    }
}
