/*
 * Gives typed access to the item_goal_history views and holds sixteen bindable values for them:
 * strings, boxed progress integers and boxed booleans. The views are three constraint sections,
 * three progress bars, seven text views, a frame container and two guidelines, all public final
 * fields set once in the constructor. Each bindable value has an abstract setter, left to a
 * concrete subclass that marks it dirty and rebinds, and a getter that returns only the last
 * stored value. The static factories inflate the layout or wrap an existing view through
 * ViewDataBinding, keyed by R.layout.item_goal_history.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.lf.lfvtandroid.R;

public abstract class ItemGoalHistoryBinding extends ViewDataBinding {
  /**
   * The three ConstraintLayout fields and the FrameLayout are containers whose visibility or
   * content the bindings can change. Which expressions touch them is decided by the layout, not
   * here.
   */
  @NonNull
  public final ConstraintLayout calorieLayout;

  @NonNull
  public final ConstraintLayout distanceLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar pbDistanceGoalProgress;

  @NonNull
  public final ProgressBar pbGoalProgress;

  @NonNull
  public final ProgressBar pbTimeGoalProgress;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView tvBurnedCalories;

  @NonNull
  public final TextView tvBurnedCaloriesUnit;

  @NonNull
  public final TextView tvBurnedDistance;

  @NonNull
  public final TextView tvBurnedDistanceUnit;

  @NonNull
  public final TextView tvBurnedTime;

  @NonNull
  public final TextView tvBurnedTimeUnit;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final FrameLayout weekLayout;

  /**
   * Every bindable field is protected and written only by the subclass setters, so a getter
   * returns null until its setter has run.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected String mCaloriesText;

  @Bindable
  protected String mTimeGoalText;

  @Bindable
  protected String mDistanceGoalText;

  /**
   * The progress values are Integer rather than int, so null is a legal state distinct from 0 and
   * must be handled wherever they are unboxed.
   */
  @Bindable
  protected Integer mProgressCal;

  /**
   * The completion and enabled flags are boxed Booleans, so each can be true, false or null.
   */
  @Bindable
  protected Boolean mCompletedCal;

  @Bindable
  protected Integer mProgressTime;

  @Bindable
  protected Boolean mCompletedTime;

  @Bindable
  protected Integer mProgressDistance;

  @Bindable
  protected Boolean mCompletedDistance;

  @Bindable
  protected Boolean mCalEnabled;

  @Bindable
  protected Boolean mTimeEnabled;

  @Bindable
  protected Boolean mDistanceEnabled;

  /**
   * Kept apart from mDistanceGoalText, so the unit can change without rebuilding the value string.
   */
  @Bindable
  protected String mDistanceUnitText;

  /**
   * Paired with mNoGoalsSetText: one holds a flag and the other the message, and they are set
   * through separate setters.
   */
  @Bindable
  protected Boolean mShowNoGoalsSet;

  @Bindable
  protected String mNoGoalsSetText;

  /**
   * The parameters arrive in alphabetical order of field name, matching the field declarations.
   * The subclass must cast its mapped views into this same order, or fields would receive the
   * wrong views.
   */
  protected ItemGoalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calorieLayout, ConstraintLayout distanceLayout, Guideline guidelineEnd,
      Guideline guidelineStart, ProgressBar pbDistanceGoalProgress, ProgressBar pbGoalProgress,
      ProgressBar pbTimeGoalProgress, ConstraintLayout timeLayout, TextView tvBurnedCalories,
      TextView tvBurnedCaloriesUnit, TextView tvBurnedDistance, TextView tvBurnedDistanceUnit,
      TextView tvBurnedTime, TextView tvBurnedTimeUnit, TextView tvPeriod, FrameLayout weekLayout) {
    // The local field count goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.calorieLayout = calorieLayout;
    this.distanceLayout = distanceLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.pbDistanceGoalProgress = pbDistanceGoalProgress;
    this.pbGoalProgress = pbGoalProgress;
    this.pbTimeGoalProgress = pbTimeGoalProgress;
    this.timeLayout = timeLayout;
    this.tvBurnedCalories = tvBurnedCalories;
    this.tvBurnedCaloriesUnit = tvBurnedCaloriesUnit;
    this.tvBurnedDistance = tvBurnedDistance;
    this.tvBurnedDistanceUnit = tvBurnedDistanceUnit;
    this.tvBurnedTime = tvBurnedTime;
    this.tvBurnedTimeUnit = tvBurnedTimeUnit;
    this.tvPeriod = tvPeriod;
    this.weekLayout = weekLayout;
  }

  /**
   * Each setter is abstract; the concrete binding decides which dirty bit to set and when the
   * views refresh.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setCaloriesText(@Nullable String caloriesText);

  @Nullable
  public String getCaloriesText() {
    return mCaloriesText;
  }

  public abstract void setTimeGoalText(@Nullable String timeGoalText);

  @Nullable
  public String getTimeGoalText() {
    return mTimeGoalText;
  }

  public abstract void setDistanceGoalText(@Nullable String distanceGoalText);

  @Nullable
  public String getDistanceGoalText() {
    return mDistanceGoalText;
  }

  /**
   * Accepts null, which leaves progress unset rather than zero.
   */
  public abstract void setProgressCal(@Nullable Integer progressCal);

  @Nullable
  public Integer getProgressCal() {
    return mProgressCal;
  }

  public abstract void setCompletedCal(@Nullable Boolean completedCal);

  @Nullable
  public Boolean getCompletedCal() {
    return mCompletedCal;
  }

  public abstract void setProgressTime(@Nullable Integer progressTime);

  @Nullable
  public Integer getProgressTime() {
    return mProgressTime;
  }

  public abstract void setCompletedTime(@Nullable Boolean completedTime);

  @Nullable
  public Boolean getCompletedTime() {
    return mCompletedTime;
  }

  public abstract void setProgressDistance(@Nullable Integer progressDistance);

  @Nullable
  public Integer getProgressDistance() {
    return mProgressDistance;
  }

  public abstract void setCompletedDistance(@Nullable Boolean completedDistance);

  @Nullable
  public Boolean getCompletedDistance() {
    return mCompletedDistance;
  }

  /**
   * Three separate enabled flags let each goal section be switched on its own.
   */
  public abstract void setCalEnabled(@Nullable Boolean calEnabled);

  @Nullable
  public Boolean getCalEnabled() {
    return mCalEnabled;
  }

  public abstract void setTimeEnabled(@Nullable Boolean timeEnabled);

  @Nullable
  public Boolean getTimeEnabled() {
    return mTimeEnabled;
  }

  public abstract void setDistanceEnabled(@Nullable Boolean distanceEnabled);

  @Nullable
  public Boolean getDistanceEnabled() {
    return mDistanceEnabled;
  }

  public abstract void setDistanceUnitText(@Nullable String distanceUnitText);

  @Nullable
  public String getDistanceUnitText() {
    return mDistanceUnitText;
  }

  /**
   * Takes a boxed Boolean, so null is allowed alongside true and false.
   */
  public abstract void setShowNoGoalsSet(@Nullable Boolean showNoGoalsSet);

  @Nullable
  public Boolean getShowNoGoalsSet() {
    return mShowNoGoalsSet;
  }

  public abstract void setNoGoalsSetText(@Nullable String noGoalsSetText);

  @Nullable
  public String getNoGoalsSetText() {
    return mNoGoalsSetText;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the layout is added to root.
   */
  @NonNull
  public static ItemGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id, so the result is always this
    // binding type.
    return ViewDataBinding.<ItemGoalHistoryBinding>inflateInternal(inflater, R.layout.item_goal_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must attach the root view itself.
    return ViewDataBinding.<ItemGoalHistoryBinding>inflateInternal(inflater, R.layout.item_goal_history, null, false, component);
  }

  public static ItemGoalHistoryBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_goal_history, since the lookup is keyed by that layout id and
    // the cast depends on it.
    return (ItemGoalHistoryBinding)bind(component, view, R.layout.item_goal_history);
  }
}
