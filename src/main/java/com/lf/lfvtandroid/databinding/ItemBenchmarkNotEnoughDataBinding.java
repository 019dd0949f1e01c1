/*
 * Declares the view fields and bindable variables of the benchmark "not enough data" item, plus
 * static entry points that inflate item_benchmark_not_enough_data or bind an already inflated view
 * of it. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and funnel into the overloads that take one, which hand the layout id to
 * ViewDataBinding. The concrete subclass supplies the setters and the actual view updates.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

public abstract class ItemBenchmarkNotEnoughDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeNewRecommendations;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvNotEnoughData;

  @NonNull
  public final TextView tvNotEnoughDataSubtitle;

  @NonNull
  public final View viewBackground;

  /**
   * Read by the subclass's click handler and stored through setViewModel.
   */
  @Bindable
  protected BenchmarkResultViewModel mViewModel;

  /**
   * Supplies the connected LiveData that drives the button's enabled state.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
   * The views arrive already located by the subclass.
   */
  protected ItemBenchmarkNotEnoughDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSeeNewRecommendations, ImageView ivInfo, TextView tvNotEnoughData,
      TextView tvNotEnoughDataSubtitle, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeNewRecommendations = buttonSeeNewRecommendations;
    this.ivInfo = ivInfo;
    this.tvNotEnoughData = tvNotEnoughData;
    this.tvNotEnoughDataSubtitle = tvNotEnoughDataSubtitle;
    this.viewBackground = viewBackground;
  }

  public abstract void setViewModel(@Nullable BenchmarkResultViewModel viewModel);

  @Nullable
  public BenchmarkResultViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ItemBenchmarkNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenchmarkNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenchmarkNotEnoughDataBinding>inflateInternal(inflater, R.layout.item_benchmark_not_enough_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenchmarkNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenchmarkNotEnoughDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemBenchmarkNotEnoughDataBinding>inflateInternal(inflater, R.layout.item_benchmark_not_enough_data, null, false, component);
  }

  @NonNull
  public static ItemBenchmarkNotEnoughDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenchmarkNotEnoughDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_benchmark_not_enough_data; the cast assumes the
    // layout id maps to this binding type.
    return (ItemBenchmarkNotEnoughDataBinding)bind(component, view, R.layout.item_benchmark_not_enough_data);
  }
}
