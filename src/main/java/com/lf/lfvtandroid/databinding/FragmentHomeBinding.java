/*
 * Declares the views and two bindable view models of the home screen layout as a data-binding base
 * class, with static helpers that inflate or bind R.layout.fragment_home. A concrete subclass
 * implements both setters and decides how the views react to MainViewModel and HomeViewModel; this
 * class only stores what its constructor receives and returns the stored view models. Callers get
 * an instance through inflate or bind and then set the view models.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCreateGoal;

  @NonNull
  public final Button btnSetGoals;

  @NonNull
  public final FrameLayout clReload;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This field and includeNoRecentActivities hold bindings of included layouts, not views; the
   * included views are reached through them.
   */
  @NonNull
  public final ButtonConnectLargeBinding includeConnect;

  @NonNull
  public final PartialNoRecentActivitiesBinding includeNoRecentActivities;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final FrameLayout layoutMyGoal;

  @NonNull
  public final FrameLayout layoutRecentContent;

  @NonNull
  public final ConstraintLayout layoutWeeklyGoal;

  @NonNull
  public final ProgressBar pbGoalProgress;

  @NonNull
  public final ProgressBar pbGoalProgressDistance;

  @NonNull
  public final ProgressBar pbGoalProgressTime;

  @NonNull
  public final RecyclerView rvRecentActivity;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMyGoal;

  @NonNull
  public final TextView tvRecentActivity;

  @NonNull
  public final TextView tvRecentActivityViewAll;

  @NonNull
  public final TextView tvRemainingDays;

  @NonNull
  public final TextView tvTargetGoal;

  @NonNull
  public final TextView tvTargetGoalDistance;

  @NonNull
  public final TextView tvTargetGoalTime;

  @NonNull
  public final TextView tvTargetGoalUnit;

  @NonNull
  public final TextView tvTargetGoalUnitDistance;

  @NonNull
  public final TextView tvTargetGoalUnitTime;

  /**
   * Written only through the subclass's setMainViewModel; getMainViewModel returns null until
   * then.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Same pattern for HomeViewModel: set through setViewModel, null until then.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; each view argument is stored as given in the matching final field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCreateGoal, Button btnSetGoals, FrameLayout clReload, Guideline guidelineEnd,
      Guideline guidelineStart, ButtonConnectLargeBinding includeConnect,
      PartialNoRecentActivitiesBinding includeNoRecentActivities, CircleImageView ivPhoto,
      FrameLayout layoutMyGoal, FrameLayout layoutRecentContent, ConstraintLayout layoutWeeklyGoal,
      ProgressBar pbGoalProgress, ProgressBar pbGoalProgressDistance,
      ProgressBar pbGoalProgressTime, RecyclerView rvRecentActivity, MaterialToolbar toolbar,
      TextView tvMyGoal, TextView tvRecentActivity, TextView tvRecentActivityViewAll,
      TextView tvRemainingDays, TextView tvTargetGoal, TextView tvTargetGoalDistance,
      TextView tvTargetGoalTime, TextView tvTargetGoalUnit, TextView tvTargetGoalUnitDistance,
      TextView tvTargetGoalUnitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateGoal = btnCreateGoal;
    this.btnSetGoals = btnSetGoals;
    this.clReload = clReload;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeConnect = includeConnect;
    this.includeNoRecentActivities = includeNoRecentActivities;
    this.ivPhoto = ivPhoto;
    this.layoutMyGoal = layoutMyGoal;
    this.layoutRecentContent = layoutRecentContent;
    this.layoutWeeklyGoal = layoutWeeklyGoal;
    this.pbGoalProgress = pbGoalProgress;
    this.pbGoalProgressDistance = pbGoalProgressDistance;
    this.pbGoalProgressTime = pbGoalProgressTime;
    this.rvRecentActivity = rvRecentActivity;
    this.toolbar = toolbar;
    this.tvMyGoal = tvMyGoal;
    this.tvRecentActivity = tvRecentActivity;
    this.tvRecentActivityViewAll = tvRecentActivityViewAll;
    this.tvRemainingDays = tvRemainingDays;
    this.tvTargetGoal = tvTargetGoal;
    this.tvTargetGoalDistance = tvTargetGoalDistance;
    this.tvTargetGoalTime = tvTargetGoalTime;
    this.tvTargetGoalUnit = tvTargetGoalUnit;
    this.tvTargetGoalUnitDistance = tvTargetGoalUnitDistance;
    this.tvTargetGoalUnitTime = tvTargetGoalUnitTime;
  }

  /**
   * Abstract: the concrete binding decides how a new MainViewModel is applied to the views.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; inflateInternal inflates fragment_home and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is left unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * For a view already inflated from fragment_home, gets its binding using the default component.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
