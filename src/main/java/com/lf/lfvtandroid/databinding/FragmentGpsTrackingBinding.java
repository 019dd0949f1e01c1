/*
 * Declares the view fields and variable accessors for the GPS tracking screen, plus the static
 * ways to get one: inflate builds the views from R.layout.fragment_gps_tracking, and bind wraps an
 * existing view tree. Each view field is assigned once in the constructor from views a concrete
 * subclass has already looked up. The three bindable variables live in protected fields that
 * subclasses write through the abstract setters and callers read through the getters.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.gps.GpsTrackingViewModel;

/**
 * Subclasses supply the setters and the rebinding logic; this type only holds view references and
 * variable values.
 */
public abstract class FragmentGpsTrackingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinishGps;

  @NonNull
  public final Button btnMapGps;

  @NonNull
  public final MaterialButton btnPauseGps;

  @NonNull
  public final Button btnSummaryGps;

  @NonNull
  public final ConstraintLayout clLocationDisabled;

  @NonNull
  public final ConstraintLayout clResultParameters;

  @NonNull
  public final Group groupGpsBikeMode;

  @NonNull
  public final Group groupGpsRunMode;

  @NonNull
  public final Group groupGpsWalk;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivWalk;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final TextView tvBike;

  @NonNull
  public final TextView tvEnableLocation;

  @NonNull
  public final TextView tvGpsBpm;

  @NonNull
  public final TextView tvGpsCalories;

  @NonNull
  public final TextView tvGpsDuration;

  @NonNull
  public final TextView tvGpsMiles;

  @NonNull
  public final TextView tvGpsMilesPerMin;

  @NonNull
  public final TextView tvGpsMph;

  @NonNull
  public final TextView tvLocationDisabled;

  @NonNull
  public final TextView tvRun;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWalk;

  /**
   * Marked Bindable so the setter can report a change through notifyPropertyChanged; the getters
   * return the stored value, which is null until set.
   */
  @Bindable
  protected GpsTrackingViewModel mViewModel;

  @Bindable
  protected String mGpsDistanceValue;

  @Bindable
  protected String mGpsSpeedValue;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass will
   * track. The views arrive already found and cast, so the caller's argument order must match this
   * parameter list exactly.
   */
  protected FragmentGpsTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinishGps, Button btnMapGps, MaterialButton btnPauseGps, Button btnSummaryGps,
      ConstraintLayout clLocationDisabled, ConstraintLayout clResultParameters,
      Group groupGpsBikeMode, Group groupGpsRunMode, Group groupGpsWalk, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivBike, ImageView ivRun, ImageView ivWalk,
      LinearLayout llButton, FragmentContainerView map, MaterialButtonToggleGroup toggleButton,
      TextView tvBike, TextView tvEnableLocation, TextView tvGpsBpm, TextView tvGpsCalories,
      TextView tvGpsDuration, TextView tvGpsMiles, TextView tvGpsMilesPerMin, TextView tvGpsMph,
      TextView tvLocationDisabled, TextView tvRun, TextView tvText, TextView tvWalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishGps = btnFinishGps;
    this.btnMapGps = btnMapGps;
    this.btnPauseGps = btnPauseGps;
    this.btnSummaryGps = btnSummaryGps;
    this.clLocationDisabled = clLocationDisabled;
    this.clResultParameters = clResultParameters;
    this.groupGpsBikeMode = groupGpsBikeMode;
    this.groupGpsRunMode = groupGpsRunMode;
    this.groupGpsWalk = groupGpsWalk;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBike = ivBike;
    this.ivRun = ivRun;
    this.ivWalk = ivWalk;
    this.llButton = llButton;
    this.map = map;
    this.toggleButton = toggleButton;
    this.tvBike = tvBike;
    this.tvEnableLocation = tvEnableLocation;
    this.tvGpsBpm = tvGpsBpm;
    this.tvGpsCalories = tvGpsCalories;
    this.tvGpsDuration = tvGpsDuration;
    this.tvGpsMiles = tvGpsMiles;
    this.tvGpsMilesPerMin = tvGpsMilesPerMin;
    this.tvGpsMph = tvGpsMph;
    this.tvLocationDisabled = tvLocationDisabled;
    this.tvRun = tvRun;
    this.tvText = tvText;
    this.tvWalk = tvWalk;
  }

  /**
   * Abstract so the subclass can mark its bindings dirty and request a rebind when the value
   * changes.
   */
  public abstract void setViewModel(@Nullable GpsTrackingViewModel viewModel);

  @Nullable
  public GpsTrackingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Distance and speed are held as already formatted strings; nothing here parses or converts
   * them.
   */
  public abstract void setGpsDistanceValue(@Nullable String gpsDistanceValue);

  @Nullable
  public String getGpsDistanceValue() {
    return mGpsDistanceValue;
  }

  public abstract void setGpsSpeedValue(@Nullable String gpsSpeedValue);

  @Nullable
  public String getGpsSpeedValue() {
    return mGpsSpeedValue;
  }

  @NonNull
  public static FragmentGpsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGpsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root; when root is null nothing is
    // attached and no parent layout params apply.
    return ViewDataBinding.<FragmentGpsTrackingBinding>inflateInternal(inflater, R.layout.fragment_gps_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGpsTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGpsTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGpsTrackingBinding>inflateInternal(inflater, R.layout.fragment_gps_tracking, null, false, component);
  }

  @NonNull
  public static FragmentGpsTrackingBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from fragment_gps_tracking, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGpsTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the layout id to create the matching subclass; the cast relies on the view being
    // the root of that layout.
    return (FragmentGpsTrackingBinding)bind(component, view, R.layout.fragment_gps_tracking);
  }
}
