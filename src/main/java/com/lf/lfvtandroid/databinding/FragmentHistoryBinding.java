/*
 * Declares the binding for the history screen's layout: it holds final references to its views,
 * among them a bar chart, period buttons, two recycler lists, toggle groups and a nested binding
 * for an included connect button. Five @Bindable values are held: three view models and two
 * empty-state strings. Their setters are left to a subclass, while the getters here return
 * whatever was last stored. Static inflate and bind methods create an instance from
 * R.layout.fragment_history, either by inflating the layout or by wrapping a view already inflated
 * from it.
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

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;

    @NonNull
    public final android.widget.Button btnMonth;

    @NonNull
    public final android.widget.ImageButton btnToNext;

    @NonNull
    public final android.widget.ImageButton btnToPrevious;

    @NonNull
    public final android.widget.Button btnWeek;

    @NonNull
    public final android.widget.Button btnYear;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupChartView;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupListView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    /**
     * Typed as ButtonConnectBinding, not a View: the included layout has its own binding object.
     */
    @NonNull
    public final ButtonConnectBinding includeConnect;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistoryList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSummaryParameters;

    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleButton;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvContentDescription;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvSwitchHistoryView;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * These fields are written only through the abstract setters below; each getter returns null
     * until its value has been set.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    @Bindable
    protected HistoryViewModel mViewModel;

    @Bindable
    protected HomeViewModel mHomeViewModel;

    /**
     * The two empty-view strings are plain Strings, not observables, so a change reaches the views
     * only through their setters.
     */
    @Bindable
    protected String mEmptyViewTitle;

    @Bindable
    protected String mEmptyViewDescription;

    /**
     * Parameters follow the field names in alphabetical order, and a subclass must pass its views
     * in exactly this order.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.mikephil.charting.charts.BarChart barChart, android.widget.Button btnMonth,
        android.widget.ImageButton btnToNext, android.widget.ImageButton btnToPrevious,
        android.widget.Button btnWeek, android.widget.Button btnYear,
        androidx.constraintlayout.widget.Group groupChartView, androidx.constraintlayout.widget.Group groupListView,
        androidx.constraintlayout.widget.Guideline guidelineEnd,
        androidx.constraintlayout.widget.Guideline guidelineStart, ButtonConnectBinding includeConnect, android.view.View line,
        androidx.recyclerview.widget.RecyclerView rvHistoryList,
        androidx.recyclerview.widget.RecyclerView rvSummaryParameters,
        com.google.android.material.button.MaterialButtonToggleGroup toggleButton,
        com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvContentDescription,
        android.widget.TextView tvDate, android.widget.TextView tvSwitchHistoryView, android.widget.TextView tvTitle) {
        // The local field count tells the base class how many observable fields this binding
        // tracks, before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.btnMonth = btnMonth;
        this.btnToNext = btnToNext;
        this.btnToPrevious = btnToPrevious;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.groupChartView = groupChartView;
        this.groupListView = groupListView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.includeConnect = includeConnect;
        this.line = line;
        this.rvHistoryList = rvHistoryList;
        this.rvSummaryParameters = rvSummaryParameters;
        this.toggleButton = toggleButton;
        this.toolbar = toolbar;
        this.tvContentDescription = tvContentDescription;
        this.tvDate = tvDate;
        this.tvSwitchHistoryView = tvSwitchHistoryView;
        this.tvTitle = tvTitle;
    }

    /**
     * The write side of the bindable values lives here; with no subclass, these values can only be
     * read.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);
    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);
    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);
    public abstract void setEmptyViewTitle(@Nullable String emptyViewTitle);
    public abstract void setEmptyViewDescription(@Nullable String emptyViewDescription);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @Nullable
    public String getEmptyViewTitle() {
        return mEmptyViewTitle;
    }

    @Nullable
    public String getEmptyViewDescription() {
        return mEmptyViewDescription;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot works as for LayoutInflater, adding the
        // inflated view to root when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_history and returns its binding typed as
        // FragmentHistoryBinding.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned detached and
        // without layout params from any parent.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_history, for example one a fragment created
        // itself, instead of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}
