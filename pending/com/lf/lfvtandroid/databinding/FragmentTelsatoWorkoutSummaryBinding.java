/*
 * Gives typed access to the inflated workout-summary layout. The three view references are fixed
 * at construction, and the view model sits in a bindable field whose setter is left to the
 * concrete subclass. Every static inflate and bind overload hands off to the library's
 * inflateInternal or bind with this layout's id, so callers get a binding without naming the
 * concrete class.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.telsato.summary.TelsatoWorkoutSummaryViewModel;

/**
 * Base class extending {@link ViewDataBinding} to bind to xml layout R.layout.fragment_telsato_workout_summary.
 */
public abstract class FragmentTelsatoWorkoutSummaryBinding extends ViewDataBinding {
    // View Binding
    @NonNull
    public final PartialTelsatoVideoThumbnailBinding includeIxvoRiaThumbnail;
    /**
     * Like the other view fields, it is final and set once by the constructor from a view the
     * subclass has already found.
     */
    @NonNull
    public final RecyclerView rvSummaryStats;
    @NonNull
    public final MaterialToolbar toolbar;

    // Data Binding
    @Bindable
    protected TelsatoWorkoutSummaryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete subclass watches, and the
     * super constructor sizes its listener slots from it.
     */
    protected FragmentTelsatoWorkoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, PartialTelsatoVideoThumbnailBinding includeIxvoRiaThumbnail, RecyclerView rvSummaryStats, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeIxvoRiaThumbnail = includeIxvoRiaThumbnail;
        this.rvSummaryStats = rvSummaryStats;
        this.toolbar = toolbar;
    }

    // Data Binding
    public abstract void setViewModel(@Nullable TelsatoWorkoutSummaryViewModel viewModel);

    /**
     * Returns the value last passed to setViewModel, or null if setViewModel has not been called.
     */
    @Nullable
    public TelsatoWorkoutSummaryViewModel getViewModel() {
        return mViewModel;
    }

    // Inflate Binding
    @NonNull
    public static FragmentTelsatoWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is null unless one has been registered.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTelsatoWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent provides layout params for the root, and the root is added to the parent only
        // when attachToParent is true.
        return inflateInternal(inflater, R.layout.fragment_telsato_workout_summary, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentTelsatoWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload without a parent delegates the same way, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTelsatoWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout params from a container, so the caller must
        // attach it to a hierarchy later.
        return inflateInternal(inflater, R.layout.fragment_telsato_workout_summary, null, false, component);
    }

    @NonNull
    public static FragmentTelsatoWorkoutSummaryBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTelsatoWorkoutSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_telsato_workout_summary, since that layout id selects
        // the binding.
        return bind(component, view, R.layout.fragment_telsato_workout_summary);
    }
}
