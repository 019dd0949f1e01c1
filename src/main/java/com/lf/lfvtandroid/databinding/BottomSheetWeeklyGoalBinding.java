/*
 * Holds typed references to the views of the bottom_sheet_weekly_goal layout and builds them
 * either by inflating the layout or by binding a view that already holds it. Both factories go
 * through ViewDataBinding with the default binding component. The constructor only stores the
 * views it is given, so the layout has to contain each of them.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Base binding for bottom_sheet_weekly_goal: the goal history and edit goal entries and the cancel
 * button of the weekly goal sheet.
 */
public abstract class BottomSheetWeeklyGoalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvEditGoal;

  @NonNull
  public final TextView tvGoalHistory;

  @NonNull
  public final View vLine;

  /**
   * Only subclasses can call this. The component, root and local field count go to
   * ViewDataBinding, and each view is stored as passed in a final field.
   */
  protected BottomSheetWeeklyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Guideline guidelineEnd, Guideline guidelineStart, TextView tvEditGoal,
      TextView tvGoalHistory, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvEditGoal = tvEditGoal;
    this.tvGoalHistory = tvGoalHistory;
    this.vLine = vLine;
  }

  @NonNull
  public static BottomSheetWeeklyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<BottomSheetWeeklyGoalBinding>inflateInternal(inflater,
        R.layout.bottom_sheet_weekly_goal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetWeeklyGoalBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of this layout.
    return (BottomSheetWeeklyGoalBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.bottom_sheet_weekly_goal);
  }
}
