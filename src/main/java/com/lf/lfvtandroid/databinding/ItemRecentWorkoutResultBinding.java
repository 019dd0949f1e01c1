/*
 * Declares the view handles and the single bindable RecentActivityItem for the
 * item_recent_workout_result layout, plus static factories that inflate that layout or bind an
 * existing view to it. The views are fixed once at construction. The item lives in mItem and
 * changes only through the abstract setItem, which a subclass implements to mark the item dirty
 * and schedule a rebind. The four ItemExerciseParameterBinding fields hold bindings of included
 * layouts rather than plain views.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.home.recentactivity.RecentActivityItem;

public abstract class ItemRecentWorkoutResultBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Included layouts are held as their own bindings, so the parent can pass each one an item and
   * run its bindings.
   */
  @NonNull
  public final ItemExerciseParameterBinding includeCalories;

  @NonNull
  public final ItemExerciseParameterBinding includeParameter1;

  @NonNull
  public final ItemExerciseParameterBinding includeParameter2;

  @NonNull
  public final ItemExerciseParameterBinding includeTime;

  @NonNull
  public final ImageView ivTelsato;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getItem; the only writer here is the subclass's setItem.
   */
  @Bindable
  protected RecentActivityItem mItem;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * are stored unchanged into the final fields.
   */
  protected ItemRecentWorkoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideline50, Guideline guidelineEnd, Guideline guidelineStart,
      ItemExerciseParameterBinding includeCalories, ItemExerciseParameterBinding includeParameter1,
      ItemExerciseParameterBinding includeParameter2, ItemExerciseParameterBinding includeTime,
      ImageView ivTelsato, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline50 = guideline50;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeCalories = includeCalories;
    this.includeParameter1 = includeParameter1;
    this.includeParameter2 = includeParameter2;
    this.includeTime = includeTime;
    this.ivTelsato = ivTelsato;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable RecentActivityItem Item);

  @Nullable
  public RecentActivityItem getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemRecentWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for it, so the
    // cast holds only for this layout.
    return ViewDataBinding.<ItemRecentWorkoutResultBinding>inflateInternal(inflater, R.layout.item_recent_workout_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentWorkoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root gets no layout params from a
    // parent and is not attached to anything.
    return ViewDataBinding.<ItemRecentWorkoutResultBinding>inflateInternal(inflater, R.layout.item_recent_workout_result, null, false, component);
  }

  @NonNull
  public static ItemRecentWorkoutResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentWorkoutResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recent_workout_result layout, otherwise the binding
    // returned cannot be cast to this type.
    return (ItemRecentWorkoutResultBinding)bind(component, view, R.layout.item_recent_workout_result);
  }
}
