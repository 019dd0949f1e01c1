/*
 * Declares the typed binding for the workout summary layout: public final references to its
 * buttons, guidelines, images, containers, progress bars, list, toolbar and text views, plus one
 * bindable WorkoutSummaryViewModel slot. The static inflate and bind factories pass
 * R.layout.fragment_workout_summary to ViewDataBinding, which builds the concrete subclass and
 * hands every view to the protected constructor. Callers inflate or bind first and then call
 * setViewModel. getViewModel only reads back the stored field, which stays null until a subclass
 * assigns it.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.lf.lfvtandroid.ui.workouts.workoutSummary.WorkoutSummaryViewModel;

public abstract class FragmentWorkoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final ImageView ivGoalIcon;

  @NonNull
  public final ImageView ivMachineIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final LinearLayout llValue;

  /**
   * pbBackground, pbWorkoutComplete and pbWorkoutProgress are shown or hidden separately by the
   * concrete binding: the background follows the preset flag, and the other two follow whether
   * progress equals 100.
   */
  @NonNull
  public final ProgressBar pbBackground;

  @NonNull
  public final ProgressBar pbWorkoutComplete;

  @NonNull
  public final ProgressBar pbWorkoutProgress;

  @NonNull
  public final RecyclerView rvSummaryParameters;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEquiqmentName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalLabel;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvInitialValue;

  @NonNull
  public final TextView tvSlash;

  /**
   * Backing field for the bindable viewModel property, written by the concrete setViewModel;
   * getViewModel returns null until that setter has run.
   */
  @Bindable
  protected WorkoutSummaryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments arrive already resolved and are stored unchanged, so each view field is set exactly
   * once, here.
   */
  protected FragmentWorkoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnDone, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivGoal, ImageView ivGoalIcon, ImageView ivMachineIcon, LinearLayout llButton,
      LinearLayout llTextContainer, LinearLayout llValue, ProgressBar pbBackground,
      ProgressBar pbWorkoutComplete, ProgressBar pbWorkoutProgress,
      RecyclerView rvSummaryParameters, MaterialToolbar toolbar, TextView tvEquiqmentName,
      TextView tvGoal, TextView tvGoalLabel, TextView tvGoalValue, TextView tvInitialValue,
      TextView tvSlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivGoal = ivGoal;
    this.ivGoalIcon = ivGoalIcon;
    this.ivMachineIcon = ivMachineIcon;
    this.llButton = llButton;
    this.llTextContainer = llTextContainer;
    this.llValue = llValue;
    this.pbBackground = pbBackground;
    this.pbWorkoutComplete = pbWorkoutComplete;
    this.pbWorkoutProgress = pbWorkoutProgress;
    this.rvSummaryParameters = rvSummaryParameters;
    this.toolbar = toolbar;
    this.tvEquiqmentName = tvEquiqmentName;
    this.tvGoal = tvGoal;
    this.tvGoalLabel = tvGoalLabel;
    this.tvGoalValue = tvGoalValue;
    this.tvInitialValue = tvInitialValue;
    this.tvSlash = tvSlash;
  }

  public abstract void setViewModel(@Nullable WorkoutSummaryViewModel viewModel);

  @Nullable
  public WorkoutSummaryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. As with LayoutInflater, root
   * supplies layout parameters and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutSummaryBinding>inflateInternal(inflater, R.layout.fragment_workout_summary, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the delegate passes a null root and false for attachToRoot, so the
   * returned root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutSummaryBinding>inflateInternal(inflater, R.layout.fragment_workout_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_workout_summary instead of inflating a new one;
   * the cast in the delegate assumes the view came from that layout.
   */
  @NonNull
  public static FragmentWorkoutSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutSummaryBinding)bind(component, view, R.layout.fragment_workout_summary);
  }
}
