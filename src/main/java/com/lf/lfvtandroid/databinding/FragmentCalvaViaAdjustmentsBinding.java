/*
 * Abstract binding for the fragment_strength_machine_adjustments layout. It holds final references
 * to that layout's views, including one included toggle binding, plus a bindable
 * CalvaViaAdjustmentsViewModel slot that a subclass fills through setViewModel. The static inflate
 * and bind methods all resolve to that one layout resource and return the binding cast to this
 * type.
 */
package com.lf.lfvtandroid.databinding;

import app.databinding.AbstractToggleBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;

public abstract class FragmentCalvaViaAdjustmentsBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    /**
     * Nested binding for the included toggle layout, exposed so callers can reach its views
     * directly.
     */
    @NonNull
    public final AbstractToggleBinding include;
    @NonNull
    public final LinearLayout llDualPurposeSelect;
    @NonNull
    public final RecyclerView rvAdjustments;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tvAddAdjustments;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvDualPurposeFirst;
    @NonNull
    public final TextView tvDualPurposeSecond;
    @NonNull
    public final TextView tvNoAdjustments;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    /**
     * Assigned only by a subclass's setViewModel, so getViewModel returns null until a view model
     * is bound.
     */
    @Bindable
    protected com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel mViewModel;

    /**
     * Each view is passed in already resolved and assigned once, so callers can read the fields
     * right after inflate or bind.
     */
    protected FragmentCalvaViaAdjustmentsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, AbstractToggleBinding include,
            LinearLayout llDualPurposeSelect, RecyclerView rvAdjustments,
            MaterialToolbar toolbar, TextView tvAddAdjustments,
            TextView tvBack, TextView tvDualPurposeFirst, TextView tvDualPurposeSecond,
            TextView tvNoAdjustments, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.include = include;
        this.llDualPurposeSelect = llDualPurposeSelect;
        this.rvAdjustments = rvAdjustments;
        this.toolbar = toolbar;
        this.tvAddAdjustments = tvAddAdjustments;
        this.tvBack = tvBack;
        this.tvDualPurposeFirst = tvDualPurposeFirst;
        this.tvDualPurposeSecond = tvDualPurposeSecond;
        this.tvNoAdjustments = tvNoAdjustments;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel viewModel);

    @Nullable
    public com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCalvaViaAdjustmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload taking a component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalvaViaAdjustmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, as
        // LayoutInflater does.
        return ViewDataBinding.<FragmentCalvaViaAdjustmentsBinding>inflateInternal(inflater, R.layout.fragment_strength_machine_adjustments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCalvaViaAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalvaViaAdjustmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so no parent supplies layout params for the
        // root view.
        return ViewDataBinding.<FragmentCalvaViaAdjustmentsBinding>inflateInternal(inflater, R.layout.fragment_strength_machine_adjustments, null, false, component);
    }
    @NonNull
    public static FragmentCalvaViaAdjustmentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCalvaViaAdjustmentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (FragmentCalvaViaAdjustmentsBinding)bind(component, view, R.layout.fragment_strength_machine_adjustments);
    }
}
