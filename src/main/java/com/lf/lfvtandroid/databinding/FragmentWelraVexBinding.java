/*
 * Holds typed references to the views of the fragment_workout_display layout, plus the bindable
 * variables that drive them, and offers static factories that inflate or bind that layout. A
 * subclass fills the view references through the constructor and implements the abstract setters,
 * which store a value and schedule a view update. The getters only return the last value stored in
 * the protected m-fields, so each may be null until its setter runs. Every inflate and bind
 * overload ends in ViewDataBinding's internal inflate or bind with the same layout id. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lf.lfvtandroid.ui.workouts.welraVex.WelraVexViewModel;

/**
 * Callers use this type rather than the subclass. The view fields are fixed for the binding's
 * life, while the bindable fields change through the setters.
 */
public abstract class FragmentWelraVexBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, from views the subclass looks
   * up by slot in the inflated layout.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final ImageView ivGoalIcon;

  @NonNull
  public final ImageView ivMachineIcon;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final ProgressBar pbBackground;

  @NonNull
  public final ProgressBar pbWorkoutComplete;

  @NonNull
  public final ProgressBar pbWorkoutProgress;

  @NonNull
  public final RecyclerView rvParameters;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvConnected;

  /**
   * The subclass puts the title variable's text into this view.
   */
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
   * The subclass shows this text in tvGoalValue.
   */
  @Bindable
  protected String mGoalValue;

  /**
   * A drawable resource id for ivMachineIcon. The subclass unboxes a null to 0 before passing it
   * to getDrawable, so it must hold a real id before the first update pass.
   */
  @Bindable
  protected Integer mMachineImage;

  /**
   * The subclass treats exactly 100 as complete and a null as 0; for example 99 still counts as in
   * progress.
   */
  @Bindable
  protected Integer mWorkoutProgress;

  /**
   * The subclass shows this text in tvInitialValue.
   */
  @Bindable
  protected String mGoalStreamValue;

  /**
   * A drawable resource id that the subclass loads for ivGoalIcon only when mIsFromPresets is
   * true.
   */
  @Bindable
  protected Integer mGoalImage;

  /**
   * The subclass treats a null as false, which hides every preset-only view.
   */
  @Bindable
  protected Boolean mIsFromPresets;

  @Bindable
  protected String mGoalLabel;

  /**
   * The subclass shows this text in tvGoal.
   */
  @Bindable
  protected String mGoalType;

  @Bindable
  protected String mTitle;

  /**
   * The subclass uses this only when the back arrow is tapped, calling close() on it if it is
   * non-null.
   */
  @Bindable
  protected WelraVexViewModel mViewModelWelraVex;

  /**
   * _localFieldCount is the number of observable objects the base class tracks; the subclass
   * passes 0. The view arguments arrive in the same order as the fields.
   */
  protected FragmentWelraVexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivBack, ImageView ivConnect,
      ImageView ivGoal, ImageView ivGoalIcon, ImageView ivMachineIcon,
      LinearLayout llTextContainer, LinearLayout llValue, ProgressBar pbBackground,
      ProgressBar pbWorkoutComplete, ProgressBar pbWorkoutProgress, RecyclerView rvParameters,
      MaterialToolbar toolbar, TextView tvConnected, TextView tvEquiqmentName, TextView tvGoal,
      TextView tvGoalLabel, TextView tvGoalValue, TextView tvInitialValue, TextView tvSlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivConnect = ivConnect;
    this.ivGoal = ivGoal;
    this.ivGoalIcon = ivGoalIcon;
    this.ivMachineIcon = ivMachineIcon;
    this.llTextContainer = llTextContainer;
    this.llValue = llValue;
    this.pbBackground = pbBackground;
    this.pbWorkoutComplete = pbWorkoutComplete;
    this.pbWorkoutProgress = pbWorkoutProgress;
    this.rvParameters = rvParameters;
    this.toolbar = toolbar;
    this.tvConnected = tvConnected;
    this.tvEquiqmentName = tvEquiqmentName;
    this.tvGoal = tvGoal;
    this.tvGoalLabel = tvGoalLabel;
    this.tvGoalValue = tvGoalValue;
    this.tvInitialValue = tvInitialValue;
    this.tvSlash = tvSlash;
  }

  /**
   * Each abstract setter is implemented by the subclass to store the value, mark its part of the
   * views for update and schedule a rebind. The matching getter reads the stored field back.
   */
  public abstract void setGoalValue(@Nullable String goalValue);

  @Nullable
  public String getGoalValue() {
    return mGoalValue;
  }

  public abstract void setMachineImage(@Nullable Integer machineImage);

  @Nullable
  public Integer getMachineImage() {
    return mMachineImage;
  }

  public abstract void setWorkoutProgress(@Nullable Integer workoutProgress);

  @Nullable
  public Integer getWorkoutProgress() {
    return mWorkoutProgress;
  }

  public abstract void setGoalStreamValue(@Nullable String goalStreamValue);

  @Nullable
  public String getGoalStreamValue() {
    return mGoalStreamValue;
  }

  public abstract void setGoalImage(@Nullable Integer goalImage);

  @Nullable
  public Integer getGoalImage() {
    return mGoalImage;
  }

  public abstract void setIsFromPresets(@Nullable Boolean isFromPresets);

  @Nullable
  public Boolean getIsFromPresets() {
    return mIsFromPresets;
  }

  public abstract void setGoalLabel(@Nullable String goalLabel);

  @Nullable
  public String getGoalLabel() {
    return mGoalLabel;
  }

  public abstract void setGoalType(@Nullable String goalType);

  @Nullable
  public String getGoalType() {
    return mGoalType;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModelWelraVex(@Nullable WelraVexViewModel ViewModelWelraVex);

  @Nullable
  public WelraVexViewModel getViewModelWelraVex() {
    return mViewModelWelraVex;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentWelraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the fragment_workout_display layout id, so the result is always this
    // binding type for that layout.
    return ViewDataBinding.<FragmentWelraVexBinding>inflateInternal(inflater, R.layout.fragment_workout_display, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentWelraVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelraVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelraVexBinding>inflateInternal(inflater, R.layout.fragment_workout_display, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_workout_display layout for the cast in the
   * overload below to succeed.
   */
  @NonNull
  public static FragmentWelraVexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelraVexBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelraVexBinding)bind(component, view, R.layout.fragment_workout_display);
  }
}
