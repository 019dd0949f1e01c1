/*
 * Declares the view fields and bindable variables of the benchmark in-workout layout and leaves
 * the setters to a subclass that performs the binding. The constructor stores each view it is
 * given. The static inflate and bind methods create or attach an instance for layout
 * fragment_benchmark_inworkout, and each shorter overload fills in the default binding component.
 * Getters return whatever the last setter stored, which may be null.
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

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkInworkout.BenchmarkInworkoutViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

/**
 * Subclasses must implement the three setters; the view fields are final and assigned once in the
 * constructor.
 */
public abstract class FragmentBenchmarkInworkoutBinding extends ViewDataBinding {
  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final ImageView ivPrevPage;

  @NonNull
  public final LinearLayout llRealtimeWeight;

  @NonNull
  public final PieChart pcRepsProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvBluetoothDisabled;

  @NonNull
  public final TextView tvBluetoothDisabledDescription;

  @NonNull
  public final TextView tvRealTimeResultsLabel;

  @NonNull
  public final TextView tvRealtimeReps;

  @NonNull
  public final TextView tvRealtimeWeight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDelimiter;

  @NonNull
  public final BenchmarkRecommendationsView viewBenchmarkRecommendations;

  /**
   * These bindable variables are written by the subclass setters and read back by the getters
   * below; each is null until set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected String mMachineName;

  @Bindable
  protected BenchmarkInworkoutViewModel mViewModel;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views are stored exactly
   * as passed, in the subclass's slot order.
   */
  protected FragmentBenchmarkInworkoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonConnectBinding includeConnect, ImageView ivPrevPage,
      LinearLayout llRealtimeWeight, PieChart pcRepsProgress, MaterialToolbar toolbar,
      TextView tvActivityType, TextView tvBluetoothDisabled,
      TextView tvBluetoothDisabledDescription, TextView tvRealTimeResultsLabel,
      TextView tvRealtimeReps, TextView tvRealtimeWeight, TextView tvTitle, View vDelimiter,
      BenchmarkRecommendationsView viewBenchmarkRecommendations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeConnect = includeConnect;
    this.ivPrevPage = ivPrevPage;
    this.llRealtimeWeight = llRealtimeWeight;
    this.pcRepsProgress = pcRepsProgress;
    this.toolbar = toolbar;
    this.tvActivityType = tvActivityType;
    this.tvBluetoothDisabled = tvBluetoothDisabled;
    this.tvBluetoothDisabledDescription = tvBluetoothDisabledDescription;
    this.tvRealTimeResultsLabel = tvRealTimeResultsLabel;
    this.tvRealtimeReps = tvRealtimeReps;
    this.tvRealtimeWeight = tvRealtimeWeight;
    this.tvTitle = tvTitle;
    this.vDelimiter = vDelimiter;
    this.viewBenchmarkRecommendations = viewBenchmarkRecommendations;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setViewModel(@Nullable BenchmarkInworkoutViewModel viewModel);

  @Nullable
  public BenchmarkInworkoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root using the default component; with attachToRoot true the new view is added
   * to root.
   */
  @NonNull
  public static FragmentBenchmarkInworkoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenchmarkInworkoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBenchmarkInworkoutBinding>inflateInternal(inflater, R.layout.fragment_benchmark_inworkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBenchmarkInworkoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBenchmarkInworkoutBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenchmarkInworkoutBinding>inflateInternal(inflater, R.layout.fragment_benchmark_inworkout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentBenchmarkInworkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBenchmarkInworkoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base bind with this layout's id and casts the result to this type.
    return (FragmentBenchmarkInworkoutBinding)bind(component, view, R.layout.fragment_benchmark_inworkout);
  }
}
