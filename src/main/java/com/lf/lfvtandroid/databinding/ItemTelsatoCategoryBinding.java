/*
 * Gives typed access to the three views of the item_telsato_category layout and provides the
 * static ways to create that binding. Only a subclass can build an instance: it passes the mapped
 * views into the protected constructor, which stores them in public final fields. The inflate
 * overloads without a component fall back to DataBindingUtil's default component. They end in
 * ViewDataBinding.inflateInternal with R.layout.item_telsato_category and cast the result to this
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
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Base for item_telsato_category. It exposes the icon, gradient and name views as fields and has
 * no bound variables.
 */
public abstract class ItemTelsatoCategoryBinding extends ViewDataBinding {

    /**
     * Set once from the subclass's mapped views and never reassigned. No binding expression writes
     * to these views, so their content comes from code that holds the binding.
     */
    @NonNull
    public final android.widget.ImageView ivCategoryIcon;
    @NonNull
    public final android.widget.ImageView ivGradient;
    @NonNull
    public final android.widget.TextView tvCategoryName;


    /**
     * _localFieldCount is the number of observable fields watched. The view arguments must come
     * from the inflated layout in this order: icon, gradient, name.
     */
    protected ItemTelsatoCategoryBinding(Object _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         ImageView ivCategoryIcon,
                                         ImageView ivGradient,
                                         TextView tvCategoryName) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.ivCategoryIcon = ivCategoryIcon;
        this.ivGradient = ivGradient;
        this.tvCategoryName = tvCategoryName;
    }

    /**
     * With attachLayout true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemTelsatoCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachLayout) {
        return ItemTelsatoCategoryBinding.inflate(inflater, root, attachLayout,
                                                  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachLayout,
                                                     @Nullable Object bindingComponent) {
        return (ItemTelsatoCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_telsato_category, root,
                                               attachLayout, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static ItemTelsatoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemTelsatoCategoryBinding.inflate(inflater,
                                                  androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return (ItemTelsatoCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_telsato_category, null, false,
                                               bindingComponent);
    }

    /**
     * For a view already inflated from this layout, this uses DataBindingUtil's default component.
     */
    @NonNull
    public static ItemTelsatoCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTelsatoCategoryBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // For a view already inflated from item_telsato_category. The layout id selects the
        // binding class.
        return (ItemTelsatoCategoryBinding) bind(bindingComponent, view,
                                                 com.lf.lfvtandroid.R.layout.item_telsato_category);
    }
}
