/*
 * Declares the bindable state of the item_button layout, a click listener and a button text,
 * together with the static ways to create a binding for that layout. Each inflate overload without
 * a component passes DataBindingUtil's default component to its deprecated twin. That twin
 * inflates R.layout.item_button through ViewDataBinding.inflateInternal and casts the result. bind
 * does the same for a view that is already inflated. Subclasses must implement both setters so
 * that a new value reaches the views.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.listeners.BaseClickListener;

public abstract class ItemButtonBinding extends ViewDataBinding {

    @Bindable
    protected BaseClickListener mClickListener;
    @Bindable
    protected String mButtonText;


    /**
     * _localFieldCount is the number of observable fields that the subclass watches through
     * onFieldChange.
     */
    protected ItemButtonBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setClickListener(@Nullable BaseClickListener clickListener);


    public String getButtonText() {
        return mButtonText;
    }

    public abstract void setButtonText(@Nullable String buttonText);


    public BaseClickListener getClickListener() {
        return mClickListener;
    }


    /**
     * With attachLayout true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachLayout) {
        return ItemButtonBinding.inflate(inflater, root, attachLayout,
                                         androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachLayout,
                                            @Nullable Object bindingComponent) {
        return (ItemButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_button, root, attachLayout,
                                               bindingComponent);
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemButtonBinding.inflate(inflater,
                                         androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is left detached and gets no parent
        // layout parameters.
        return (ItemButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_button, null, false,
                                               bindingComponent);
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to build for the given view.
        return (ItemButtonBinding) bind(bindingComponent, view,
                                        com.lf.lfvtandroid.R.layout.item_button);
    }
}
