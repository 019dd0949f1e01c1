/*
 * Declares the typed view holder for the fragment_strength_workout_display layout. Each view the
 * screen code needs becomes a public final field, and three bindable variables feed the layout's
 * expressions: a machine name, a MainViewModel and a StrengthWelraVexViewModel. Callers get an
 * instance through the static inflate or bind overloads. All of these end in
 * ViewDataBinding.inflateInternal or bind with that one layout id, so the runtime builds the
 * concrete subclass that implements the abstract setters. Setters store the variable and schedule
 * a rebind. Getters return the last value stored, which may be null.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

/**
 * Fields are filled once in the constructor and never reassigned, so a held reference stays valid
 * for the life of this binding.
 */
public abstract class FragmentStrengthWelraVexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csBluetoothDisabled;

  /**
   * This is a nested binding for the included button_connect layout, not a plain View. It keeps
   * its own variables and pending state, which the subclass drives from its own invalidate,
   * lifecycle and execute steps.
   */
  @NonNull
  public final app.databinding.AbstractButtonConnectBinding includeConnect;

  @NonNull
  public final ImageView ivRepsResult;

  @NonNull
  public final ImageView ivResultWeight;

  @NonNull
  public final ImageView ivSetResult;

  /**
   * Shown or hidden together with the Bluetooth-disabled texts, always in the opposite state from
   * them.
   */
  @NonNull
  public final LineChart lcInWorkoutGraphics;

  @NonNull
  public final PieChart pcRepsProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBluetoothDisabled;

  @NonNull
  public final TextView tvBluetoothDisabledDescription;

  @NonNull
  public final TextView tvRangeOfMotion;

  @NonNull
  public final TextView tvRealTimeResultsLabel;

  @NonNull
  public final TextView tvRealtimeReps;

  @NonNull
  public final TextView tvRealtimeWeight;

  @NonNull
  public final TextView tvRealtimeWeightMeasurement;

  @NonNull
  public final TextView tvRepsResult;

  @NonNull
  public final TextView tvResultWeight;

  @NonNull
  public final TextView tvSetNumber;

  @NonNull
  public final TextView tvSetResult;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDelimiter;

  @NonNull
  public final View viewRealtimeReps;

  @NonNull
  public final View viewRealtimeWeight;

  @NonNull
  public final View viewSetNumber;

  @NonNull
  public final BenchmarkRecommendationsView viewSmartguideRecommendations;

  /**
   * These are the variables executeBindings reads. The setters assign them right away, so a getter
   * returns the new value even before the views have been rebound.
   */
  @Bindable
  protected String mMachineName;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected StrengthWelraVexViewModel mViewModel;

  /**
   * Receives every view already located and cast by the subclass. _localFieldCount sizes the table
   * of observed sources (LiveData and the included binding) that the base class tracks by slot.
   */
  protected FragmentStrengthWelraVexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout csBluetoothDisabled,
      app.databinding.AbstractButtonConnectBinding includeConnect, ImageView ivRepsResult, ImageView ivResultWeight,
      ImageView ivSetResult, LineChart lcInWorkoutGraphics, PieChart pcRepsProgress,
      MaterialToolbar toolbar, TextView tvBluetoothDisabled, TextView tvBluetoothDisabledDescription,
      TextView tvRangeOfMotion, TextView tvRealTimeResultsLabel, TextView tvRealtimeReps,
      TextView tvRealtimeWeight, TextView tvRealtimeWeightMeasurement, TextView tvRepsResult,
      TextView tvResultWeight, TextView tvSetNumber, TextView tvSetResult, TextView tvSubTitle,
      TextView tvTitle, View vDelimiter, View viewRealtimeReps, View viewRealtimeWeight,
      View viewSetNumber, BenchmarkRecommendationsView viewSmartguideRecommendations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csBluetoothDisabled = csBluetoothDisabled;
    this.includeConnect = includeConnect;
    this.ivRepsResult = ivRepsResult;
    this.ivResultWeight = ivResultWeight;
    this.ivSetResult = ivSetResult;
    this.lcInWorkoutGraphics = lcInWorkoutGraphics;
    this.pcRepsProgress = pcRepsProgress;
    this.toolbar = toolbar;
    this.tvBluetoothDisabled = tvBluetoothDisabled;
    this.tvBluetoothDisabledDescription = tvBluetoothDisabledDescription;
    this.tvRangeOfMotion = tvRangeOfMotion;
    this.tvRealTimeResultsLabel = tvRealTimeResultsLabel;
    this.tvRealtimeReps = tvRealtimeReps;
    this.tvRealtimeWeight = tvRealtimeWeight;
    this.tvRealtimeWeightMeasurement = tvRealtimeWeightMeasurement;
    this.tvRepsResult = tvRepsResult;
    this.tvResultWeight = tvResultWeight;
    this.tvSetNumber = tvSetNumber;
    this.tvSetResult = tvSetResult;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDelimiter = vDelimiter;
    this.viewRealtimeReps = viewRealtimeReps;
    this.viewRealtimeWeight = viewRealtimeWeight;
    this.viewSetNumber = viewSetNumber;
    this.viewSmartguideRecommendations = viewSmartguideRecommendations;
  }

  /**
   * The subclass assigns the field, marks the title dirty and requests a rebind. The text view
   * changes on the next binding pass, not during this call.
   */
  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  /**
   * A new MainViewModel refreshes the weight text, the set number and the included connect
   * binding.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * A new view model moves the observers for rep text, banner visibility and unit label onto the
   * new model's LiveData.
   */
  public abstract void setViewModel(@Nullable StrengthWelraVexViewModel viewModel);

  @Nullable
  public StrengthWelraVexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent supplies only layout params
   * and the caller must add the view itself.
   */
  @NonNull
  public static FragmentStrengthWelraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrengthWelraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and mapping happen together here. The returned fields are already populated, and a
    // full first rebind is already pending.
    return ViewDataBinding.<FragmentStrengthWelraVexBinding>inflateInternal(inflater, R.layout.fragment_strength_workout_display, root, attachToRoot, component);
  }

  /**
   * Overload with no parent. The root view gets no parent layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentStrengthWelraVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrengthWelraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is inflated detached.
    return ViewDataBinding.<FragmentStrengthWelraVexBinding>inflateInternal(inflater, R.layout.fragment_strength_workout_display, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The view must be the root of this layout, because the
   * result is cast to this type.
   */
  @NonNull
  public static FragmentStrengthWelraVexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrengthWelraVexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime pick the matching concrete class. A view from another layout
    // does not produce this binding type.
    return (FragmentStrengthWelraVexBinding)bind(component, view, R.layout.fragment_strength_workout_display);
  }
}
