/*
 * Gives typed, non-null access to the views of the fragment_cru_weekly_goal layout and holds three
 * bindable inputs: a WeeklyGoalViewModel, an Integer title and a Boolean flag for a view-history
 * button. Callers get an instance from one of the static inflate or bind methods, which resolve
 * the layout through ViewDataBinding; the view fields are final and fixed once the constructor has
 * run. The setters for the three inputs are abstract, so storing a value and scheduling a rebind
 * is left to the concrete subclass, while the getters here only read back the protected fields
 * that subclass writes.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.HourShortTimeEditText;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import com.lf.lfvtandroid.ui.weeklygoal.WeeklyGoalViewModel;

public abstract class FragmentCruWeeklyGoalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnGen;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final TextView callTv;

  @NonNull
  public final ConstraintLayout caloriesGoalsLayout;

  @NonNull
  public final SwitchCompat caloriesSwitch;

  @NonNull
  public final ConstraintLayout currentGoalsLayout;

  @NonNull
  public final PresetEditorEditText distanceGoal;

  @NonNull
  public final ConstraintLayout distanceGoalsLayout;

  @NonNull
  public final SwitchCompat distanceSwitch;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextInputEditText tietGoal;

  @NonNull
  public final HourShortTimeEditText timeGoal;

  @NonNull
  public final ConstraintLayout timeGoalsLayout;

  @NonNull
  public final SwitchCompat timeSwitch;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCruWeeklygoalSubtitle;

  @NonNull
  public final TextView tvCruWeeklygoalTitle;

  @NonNull
  public final TextView tvRecommendedGoal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected WeeklyGoalViewModel mViewModel;

  /**
   * Boxed Integer rather than int, so it stays null until a title is set and getWeeklyGoalTitle
   * returns that null as is.
   */
  @Bindable
  protected Integer mWeeklyGoalTitle;

  /**
   * Boxed Boolean that stays null until setShowViewHistoryButton is called, so any reader of
   * getShowViewHistoryButton must allow for null before unboxing.
   */
  @Bindable
  protected Boolean mShowViewHistoryButton;

  /**
   * Each view argument is stored unchanged in the matching final field, and _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change tracking.
   */
  protected FragmentCruWeeklyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnDone, Button btnGen, Button btnReset, TextView callTv,
      ConstraintLayout caloriesGoalsLayout, SwitchCompat caloriesSwitch,
      ConstraintLayout currentGoalsLayout, PresetEditorEditText distanceGoal,
      ConstraintLayout distanceGoalsLayout, SwitchCompat distanceSwitch, TextView distanceTv,
      ImageView ivInfo, LinearLayout llButton, TextView textView, TextView textViewDistance,
      TextView textViewTime, TextInputEditText tietGoal, HourShortTimeEditText timeGoal,
      ConstraintLayout timeGoalsLayout, SwitchCompat timeSwitch, TextView timeTv, MaterialToolbar toolbar,
      TextView tvCruWeeklygoalSubtitle, TextView tvCruWeeklygoalTitle, TextView tvRecommendedGoal,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnGen = btnGen;
    this.btnReset = btnReset;
    this.callTv = callTv;
    this.caloriesGoalsLayout = caloriesGoalsLayout;
    this.caloriesSwitch = caloriesSwitch;
    this.currentGoalsLayout = currentGoalsLayout;
    this.distanceGoal = distanceGoal;
    this.distanceGoalsLayout = distanceGoalsLayout;
    this.distanceSwitch = distanceSwitch;
    this.distanceTv = distanceTv;
    this.ivInfo = ivInfo;
    this.llButton = llButton;
    this.textView = textView;
    this.textViewDistance = textViewDistance;
    this.textViewTime = textViewTime;
    this.tietGoal = tietGoal;
    this.timeGoal = timeGoal;
    this.timeGoalsLayout = timeGoalsLayout;
    this.timeSwitch = timeSwitch;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    this.tvCruWeeklygoalSubtitle = tvCruWeeklygoalSubtitle;
    this.tvCruWeeklygoalTitle = tvCruWeeklygoalTitle;
    this.tvRecommendedGoal = tvRecommendedGoal;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the concrete binding decides how storing the view model marks its bindings for
   * refresh.
   */
  public abstract void setViewModel(@Nullable WeeklyGoalViewModel viewModel);

  @Nullable
  public WeeklyGoalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null; the getter then hands back that null.
   */
  public abstract void setWeeklyGoalTitle(@Nullable Integer weeklyGoalTitle);

  @Nullable
  public Integer getWeeklyGoalTitle() {
    return mWeeklyGoalTitle;
  }

  public abstract void setShowViewHistoryButton(@Nullable Boolean showViewHistoryButton);

  @Nullable
  public Boolean getShowViewHistoryButton() {
    return mShowViewHistoryButton;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * root is added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCruWeeklyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCruWeeklyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cru_weekly_goal and returns its binding, passing component through so any
    // binding adapters it supplies are used.
    return ViewDataBinding.<FragmentCruWeeklyGoalBinding>inflateInternal(inflater, R.layout.fragment_cru_weekly_goal, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not resolved against any
   * container until it is added to one.
   */
  @NonNull
  public static FragmentCruWeeklyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCruWeeklyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCruWeeklyGoalBinding>inflateInternal(inflater, R.layout.fragment_cru_weekly_goal, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cru_weekly_goal, using the default component.
   */
  public static FragmentCruWeeklyGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCruWeeklyGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a
    // FragmentCruWeeklyGoalBinding.
    return (FragmentCruWeeklyGoalBinding)bind(component, view, R.layout.fragment_cru_weekly_goal);
  }
}
