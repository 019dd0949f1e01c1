/*
 * Declares the binding for the item_heart_rate layout: nine view references fixed at construction
 * and eight bindable values. These are title and image as Integer, value and label as String, and
 * four Boolean flags. The setters are abstract and left to a subclass; the getters return the
 * stored fields. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding and cast the result to this type.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

@SuppressWarnings("unchecked")
public abstract class ItemHeartRateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoalIcon;
    @NonNull
    public final ImageView ivHeartRate;
    @NonNull
    public final LinearLayout llConnectHeartRateMonitor;
    @NonNull
    public final LinearLayout llValue;
    @NonNull
    public final TextView tvConnect;
    @NonNull
    public final TextView tvGoalLabel;
    @NonNull
    public final TextView tvGoalValue;
    @NonNull
    public final TextView tvParametersTitle;
    @NonNull
    public final TextView tvPlaceholder;

    /**
     * The fields are protected so that a subclass's setters can store into them; they start out
     * null.
     */
    @Bindable
    protected Integer mTitle;
    @Bindable
    protected Integer mImage;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Boolean mMarginRight;
    @Bindable
    protected Boolean mMarginLeft;
    @Bindable
    protected Boolean mCenter;
    @Bindable
    protected Boolean mShowConnectButton;

    /**
     * Stores the views the caller resolved from the layout. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected ItemHeartRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivGoalIcon, ImageView ivHeartRate, LinearLayout llConnectHeartRateMonitor,
                                   LinearLayout llValue, TextView tvConnect, TextView tvGoalLabel,
                                   TextView tvGoalValue, TextView tvParametersTitle, TextView tvPlaceholder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoalIcon = ivGoalIcon;
        this.ivHeartRate = ivHeartRate;
        this.llConnectHeartRateMonitor = llConnectHeartRateMonitor;
        this.llValue = llValue;
        this.tvConnect = tvConnect;
        this.tvGoalLabel = tvGoalLabel;
        this.tvGoalValue = tvGoalValue;
        this.tvParametersTitle = tvParametersTitle;
        this.tvPlaceholder = tvPlaceholder;
    }

    /**
     * Each setter is left to a subclass, which decides how the value reaches the views.
     */
    public abstract void setTitle(@Nullable Integer title);

    public abstract void setImage(@Nullable Integer image);

    public abstract void setValue(@Nullable String value);

    public abstract void setLabel(@Nullable String label);

    public abstract void setMarginRight(@Nullable Boolean marginRight);

    public abstract void setMarginLeft(@Nullable Boolean marginLeft);

    public abstract void setCenter(@Nullable Boolean center);

    public abstract void setShowConnectButton(@Nullable Boolean showConnectButton);

    /**
     * The getters return the last stored value without any locking.
     */
    public Integer getTitle() {
        return mTitle;
    }

    public Integer getImage() {
        return mImage;
    }

    public String getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }

    public Boolean getMarginRight() {
        return mMarginRight;
    }

    public Boolean getMarginLeft() {
        return mMarginLeft;
    }

    public Boolean getCenter() {
        return mCenter;
    }

    public Boolean getShowConnectButton() {
        return mShowConnectButton;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static ItemHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_heart_rate and returns its binding; the overload that takes an
     * explicit component is deprecated.
     */
    @NonNull
    @Deprecated
    public static ItemHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_heart_rate, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the view anywhere.
     */
    @NonNull
    public static ItemHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeartRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_heart_rate, null, false, component);
    }

    /**
     * Binds a view that was already inflated from item_heart_rate, using the default component.
     */
    public static ItemHeartRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeartRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHeartRateBinding) ViewDataBinding.bind(component, view, R.layout.item_heart_rate);
    }
}
