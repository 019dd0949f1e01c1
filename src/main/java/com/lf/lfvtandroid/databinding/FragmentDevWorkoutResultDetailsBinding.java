/*
 * Declares the typed view fields and bindable variables for the dev workout result details layout,
 * plus the static factories that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_dev_workout_result_details, and bind
 * resolves an existing view against the same layout. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * writes the protected fields that the getters return.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultDetailsViewModel;

public abstract class FragmentDevWorkoutResultDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivEquipmentIcon;

  @NonNull
  public final LinearLayout llEquiqment;

  @NonNull
  public final RecyclerView rvSelectionList;

  @NonNull
  public final Button sendInternetResult;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nullable Integer, returned by getMachineImage exactly as the subclass's setter stored it.
   */
  @Bindable
  protected Integer mMachineImage;

  /**
   * Written by the subclass's setViewModel. The click handlers and observers read it from there.
   */
  @Bindable
  protected DevWorkoutResultDetailsViewModel mViewModel;

  protected FragmentDevWorkoutResultDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivEquipmentIcon, LinearLayout llEquiqment, RecyclerView rvSelectionList,
      Button sendInternetResult, MaterialToolbar toolbar, TextView tvBack, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass registers. The
    // details implementation passes 3, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.llEquiqment = llEquiqment;
    this.rvSelectionList = rvSelectionList;
    this.sendInternetResult = sendInternetResult;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setMachineImage(@Nullable Integer machineImage);

  @Nullable
  public Integer getMachineImage() {
    return mMachineImage;
  }

  public abstract void setViewModel(@Nullable DevWorkoutResultDetailsViewModel viewModel);

  @Nullable
  public DevWorkoutResultDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevWorkoutResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so the caller does not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevWorkoutResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding. The cast holds because this layout id maps
    // to this binding type.
    return (FragmentDevWorkoutResultDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_workout_result_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevWorkoutResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevWorkoutResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and has no
    // layout params from a parent.
    return (FragmentDevWorkoutResultDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dev_workout_result_details, null, false, component);
  }

  @NonNull
  public static FragmentDevWorkoutResultDetailsBinding bind(@NonNull View view) {
    // Takes a view that is already inflated, such as a fragment's root, instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevWorkoutResultDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base method pick the binding class for the given view before the
    // cast.
    return (FragmentDevWorkoutResultDetailsBinding)bind(component, view, R.layout.fragment_dev_workout_result_details);
  }
}
