/*
 * Exposes the views of the benchmark onboarding layout (R.layout.fragment_benchmark_onboarding) as
 * typed final fields, and holds three bindable variables: a machine name string, a MainViewModel
 * and a BenchmarkOnboardingViewModel. Callers get an instance from one of the static inflate or
 * bind factories, which all resolve to the same layout id. They then assign the variables through
 * the abstract setters; the implementing subclass stores each value and schedules a rebind. The
 * getters return whatever was last stored, so they yield null until a setter has run. Included
 * layouts appear as their own binding objects rather than as raw views.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkOnboardingViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

public abstract class FragmentBenchmarkOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBenchmarkRecommendations;

  /**
   * This and the next two fields are bindings of included layouts rather than plain views. Their
   * child views are reached through these objects.
   */
  @NonNull
  public final ItemBluetoothDisabledBinding iBluetoothDisabled;

  @NonNull
  public final ItemWatchVideoBinding iVideoLink;

  /**
   * Binding for the included connect button. The subclass passes the main view model down to it
   * and runs its pending work as part of each binding pass.
   */
  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final ImageView ivPrevPage;

  @NonNull
  public final LinearLayout llYourExerciseData;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvAdjWeight;

  @NonNull
  public final TextView tvAdjWeightNumber;

  @NonNull
  public final TextView tvAdjustSeatHeight;

  @NonNull
  public final TextView tvAdjustSeatHeightNumber;

  @NonNull
  public final TextView tvAdjustWeightDescription;

  @NonNull
  public final TextView tvBeginLift;

  @NonNull
  public final TextView tvBeginLiftNumber;

  @NonNull
  public final TextView tvBenchmarkDescription;

  @NonNull
  public final TextView tvBenchmarkTestTitle;

  @NonNull
  public final TextView tvEquipmentOnboardingTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBenchmarkRecommendationsDelimiter;

  @NonNull
  public final View vVideoDelimiter;

  @NonNull
  public final View vWeightDelimiter;

  @NonNull
  public final BenchmarkRecommendationsView viewBenchmarkRecommendations;

  @NonNull
  public final View viewSectionHeightDelimiter;

  /**
   * Backing fields for the three bindable variables. The subclass setters write them and the
   * getters below read them.
   */
  @Bindable
  protected String mMachineName;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected BenchmarkOnboardingViewModel mViewModel;

  /**
   * Receives each view already located and cast by the subclass. _localFieldCount tells the base
   * class how many observable fields it must track for change notifications.
   */
  protected FragmentBenchmarkOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBenchmarkRecommendations,
      ItemBluetoothDisabledBinding iBluetoothDisabled, ItemWatchVideoBinding iVideoLink,
      ButtonConnectBinding includeConnect, ImageView ivPrevPage, LinearLayout llYourExerciseData,
      MaterialToolbar toolbar, TextView tvActivityType, TextView tvAdjWeight,
      TextView tvAdjWeightNumber, TextView tvAdjustSeatHeight, TextView tvAdjustSeatHeightNumber,
      TextView tvAdjustWeightDescription, TextView tvBeginLift, TextView tvBeginLiftNumber,
      TextView tvBenchmarkDescription, TextView tvBenchmarkTestTitle,
      TextView tvEquipmentOnboardingTitle, TextView tvTitle,
      View vBenchmarkRecommendationsDelimiter, View vVideoDelimiter, View vWeightDelimiter,
      BenchmarkRecommendationsView viewBenchmarkRecommendations,
      View viewSectionHeightDelimiter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBenchmarkRecommendations = flBenchmarkRecommendations;
    this.iBluetoothDisabled = iBluetoothDisabled;
    this.iVideoLink = iVideoLink;
    this.includeConnect = includeConnect;
    this.ivPrevPage = ivPrevPage;
    this.llYourExerciseData = llYourExerciseData;
    this.toolbar = toolbar;
    this.tvActivityType = tvActivityType;
    this.tvAdjWeight = tvAdjWeight;
    this.tvAdjWeightNumber = tvAdjWeightNumber;
    this.tvAdjustSeatHeight = tvAdjustSeatHeight;
    this.tvAdjustSeatHeightNumber = tvAdjustSeatHeightNumber;
    this.tvAdjustWeightDescription = tvAdjustWeightDescription;
    this.tvBeginLift = tvBeginLift;
    this.tvBeginLiftNumber = tvBeginLiftNumber;
    this.tvBenchmarkDescription = tvBenchmarkDescription;
    this.tvBenchmarkTestTitle = tvBenchmarkTestTitle;
    this.tvEquipmentOnboardingTitle = tvEquipmentOnboardingTitle;
    this.tvTitle = tvTitle;
    this.vBenchmarkRecommendationsDelimiter = vBenchmarkRecommendationsDelimiter;
    this.vVideoDelimiter = vVideoDelimiter;
    this.vWeightDelimiter = vWeightDelimiter;
    this.viewBenchmarkRecommendations = viewBenchmarkRecommendations;
    this.viewSectionHeightDelimiter = viewSectionHeightDelimiter;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the title text changes
   * on the next binding pass rather than immediately.
   */
  public abstract void setMachineName(@Nullable String machineName);

  /**
   * Returns the value last passed to setMachineName, or null if none has been set.
   */
  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * After this setter runs, the back-arrow visibility is recomputed from the view model's
   * machine-model LiveData on the next pass.
   */
  public abstract void setViewModel(@Nullable BenchmarkOnboardingViewModel viewModel);

  @Nullable
  public BenchmarkOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the process-wide default binding component. When attachToRoot is false, root
   * supplies only layout parameters.
   */
  @NonNull
  public static FragmentBenchmarkOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenchmarkOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root view,
    // cast to this type.
    return ViewDataBinding.<FragmentBenchmarkOnboardingBinding>inflateInternal(inflater, R.layout.fragment_benchmark_onboarding, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view stays detached and gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentBenchmarkOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenchmarkOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenchmarkOnboardingBinding>inflateInternal(inflater, R.layout.fragment_benchmark_onboarding, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_benchmark_onboarding, for example a
   * fragment's root.
   */
  @NonNull
  public static FragmentBenchmarkOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenchmarkOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only if the view really came from
    // this layout.
    return (FragmentBenchmarkOnboardingBinding)bind(component, view, R.layout.fragment_benchmark_onboarding);
  }
}
