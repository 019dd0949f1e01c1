/*
 * Holds the four views of the history-summary row and one bindable ResultItem, and offers the
 * static inflate and bind overloads for layout item_history_summary. The setter is abstract, so a
 * subclass decides how a new item marks the binding for rebinding, while getResultItem only
 * returns the stored field. The shorter overloads delegate using DataBindingUtil's default
 * component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemHistorySummaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivGoalIcon;
    @NonNull
    public final android.widget.LinearLayout llValue;
    @NonNull
    public final android.widget.TextView tvGoalLabel;
    @NonNull
    public final android.widget.TextView tvGoalValue;
    // variables
    @Bindable
    protected com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem mResultItem;

    /**
     * Stores the views in the order given; a subclass must pass them in this order.
     */
    protected ItemHistorySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivGoalIcon
            , android.widget.LinearLayout llValue
            , android.widget.TextView tvGoalLabel
            , android.widget.TextView tvGoalValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoalIcon = ivGoalIcon;
        this.llValue = llValue;
        this.tvGoalLabel = tvGoalLabel;
        this.tvGoalValue = tvGoalValue;
    }

    public abstract void setResultItem(@Nullable com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem ResultItem);

    @Nullable
    public com.lf.lfvtandroid.ui.shared.viewHolders.models.ResultItem getResultItem() {
        return mResultItem;
    }

    /**
     * Inflates item_history_summary under root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static com.lf.lfvtandroid.databinding.ItemHistorySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.lf.lfvtandroid.databinding.ItemHistorySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemHistorySummaryBinding>inflateInternal(inflater, R.layout.item_history_summary, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.lf.lfvtandroid.databinding.ItemHistorySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Detached inflation: passes a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static com.lf.lfvtandroid.databinding.ItemHistorySummaryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ItemHistorySummaryBinding>inflateInternal(inflater, R.layout.item_history_summary, null, false, bindingComponent);
    }

    @NonNull
    public static com.lf.lfvtandroid.databinding.ItemHistorySummaryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view; the result of bind is cast to this type.
     */
    @NonNull
    @Deprecated
    public static com.lf.lfvtandroid.databinding.ItemHistorySummaryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemHistorySummaryBinding) bind(bindingComponent, view, R.layout.item_history_summary);
    }
}
