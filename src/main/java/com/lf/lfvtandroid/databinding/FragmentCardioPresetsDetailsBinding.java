/*
 * Base binding for the fragment_cardio_presets_details layout. It holds final references to the
 * layout's views and the bindable PresetsViewModel, and offers static inflate and bind factories.
 * Each factory ends in the data binding library's inflateInternal or bind with this layout id,
 * while a concrete subclass supplies setViewModel and the actual view updates.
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
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public abstract class FragmentCardioPresetsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnLogActivity;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoalIcon;

  @NonNull
  public final ImageView ivMachineIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final RecyclerView rvParameters;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEquiqmentName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalLabel;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvWorkoutName;

  /**
   * Set by the subclass's setViewModel and null until then; getViewModel returns it as is.
   */
  @Bindable
  protected PresetsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments come from the subclass's slot array and are stored unchanged.
   */
  protected FragmentCardioPresetsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, Button btnLogActivity, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivBack, ImageView ivGoalIcon, ImageView ivMachineIcon,
      LinearLayout llButton, LinearLayout llTextContainer, RecyclerView rvParameters,
      MaterialToolbar toolbar, TextView tvEdit, TextView tvEquiqmentName, TextView tvGoal,
      TextView tvGoalLabel, TextView tvGoalValue, TextView tvWorkoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnLogActivity = btnLogActivity;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivGoalIcon = ivGoalIcon;
    this.ivMachineIcon = ivMachineIcon;
    this.llButton = llButton;
    this.llTextContainer = llTextContainer;
    this.rvParameters = rvParameters;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvEquiqmentName = tvEquiqmentName;
    this.tvGoal = tvGoal;
    this.tvGoalLabel = tvGoalLabel;
    this.tvGoalValue = tvGoalValue;
    this.tvWorkoutName = tvWorkoutName;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PresetsViewModel viewModel);

  @Nullable
  public PresetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardioPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the deprecated
    // overloads, which do the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardioPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. A non-null root also supplies
    // the layout params.
    return ViewDataBinding.<FragmentCardioPresetsDetailsBinding>inflateInternal(inflater, R.layout.fragment_cardio_presets_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardioPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardioPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCardioPresetsDetailsBinding>inflateInternal(inflater, R.layout.fragment_cardio_presets_details, null, false, component);
  }

  @NonNull
  public static FragmentCardioPresetsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCardioPresetsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_cardio_presets_details, since bind
    // resolves the binding by that layout id.
    return (FragmentCardioPresetsDetailsBinding)bind(component, view, R.layout.fragment_cardio_presets_details);
  }
}
