/*
 * Declares the views and nullable bindable variables of the history-details row, together with the
 * static ways to obtain a binding for layout item_history_details. A subclass implements the
 * abstract setters, and the getters only return the stored fields. Every inflate and bind overload
 * ends in inflateInternal or bind with that layout id, and the shorter ones pass DataBindingUtil's
 * default component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Abstract, so the setter bodies that mark dirty state live in ItemHistoryDetailsBindingImpl; this
 * class only holds state and factory methods.
 */
public abstract class ItemHistoryDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivGoalIcon;
    @NonNull
    public final android.widget.LinearLayout llValue;
    @NonNull
    public final android.widget.TextView tvGoalLabel;
    @NonNull
    public final android.widget.TextView tvGoalValue;
    @NonNull
    public final android.widget.TextView tvParametersTitle;
    // variables
    @Bindable
    protected java.lang.Boolean mCenter;
    @Bindable
    protected java.lang.Integer mImage;
    @Bindable
    protected java.lang.String mValue;
    /**
     * The label is held as an Integer while value is a String; the Impl hands it to
     * BindingAdaptersKt.setText instead of the framework text adapter.
     */
    @Bindable
    protected java.lang.Integer mLabel;
    @Bindable
    protected java.lang.Boolean mMarginRight;
    @Bindable
    protected java.lang.Boolean mMarginLeft;
    @Bindable
    protected java.lang.Integer mTitle;

    /**
     * Stores the view references the subclass pulls from its bindings array, so the parameter
     * order is the contract that subclass relies on. _localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ItemHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivGoalIcon
            , android.widget.LinearLayout llValue
            , android.widget.TextView tvGoalLabel
            , android.widget.TextView tvGoalValue
            , android.widget.TextView tvParametersTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoalIcon = ivGoalIcon;
        this.llValue = llValue;
        this.tvGoalLabel = tvGoalLabel;
        this.tvGoalValue = tvGoalValue;
        this.tvParametersTitle = tvParametersTitle;
    }

    /**
     * Calling a setter on this type runs the subclass logic that marks the variable dirty and
     * schedules a rebind.
     */
    public abstract void setCenter(@Nullable java.lang.Boolean Center);

    @Nullable
    public java.lang.Boolean getCenter() {
        return mCenter;
    }

    public abstract void setImage(@Nullable java.lang.Integer Image);

    @Nullable
    public java.lang.Integer getImage() {
        return mImage;
    }

    public abstract void setValue(@Nullable java.lang.String Value);

    @Nullable
    public java.lang.String getValue() {
        return mValue;
    }

    public abstract void setLabel(@Nullable java.lang.Integer Label);

    @Nullable
    public java.lang.Integer getLabel() {
        return mLabel;
    }

    public abstract void setMarginRight(@Nullable java.lang.Boolean MarginRight);

    @Nullable
    public java.lang.Boolean getMarginRight() {
        return mMarginRight;
    }

    public abstract void setMarginLeft(@Nullable java.lang.Boolean MarginLeft);

    @Nullable
    public java.lang.Boolean getMarginLeft() {
        return mMarginLeft;
    }

    public abstract void setTitle(@Nullable java.lang.Integer Title);

    @Nullable
    public java.lang.Integer getTitle() {
        return mTitle;
    }

    /**
     * Inflates item_history_details with the default binding component; root and attachToRoot keep
     * their LayoutInflater meaning.
     */
    @NonNull
    public static com.lf.lfvtandroid.databinding.ItemHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Component-taking variant: inflateInternal inflates the layout and returns the binding typed
     * as this class.
     */
    @NonNull
    @Deprecated
    public static com.lf.lfvtandroid.databinding.ItemHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemHistoryDetailsBinding>inflateInternal(inflater, R.layout.item_history_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.lf.lfvtandroid.databinding.ItemHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent given, the layout is inflated detached, with root null and attachToRoot
     * false.
     */
    @NonNull
    @Deprecated
    public static com.lf.lfvtandroid.databinding.ItemHistoryDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemHistoryDetailsBinding>inflateInternal(inflater, R.layout.item_history_details, null, false, bindingComponent);
    }

    @NonNull
    public static com.lf.lfvtandroid.databinding.ItemHistoryDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view and casts the result of bind to this type.
     */
    @NonNull
    @Deprecated
    public static com.lf.lfvtandroid.databinding.ItemHistoryDetailsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemHistoryDetailsBinding) bind(bindingComponent, view, R.layout.item_history_details);
    }
}
