/*
 * Exposes the views of the fragment_cardio_manual_log layout and the CardioManualLogViewModel
 * bound to it, and provides static ways to build the binding. Each inflate and bind overload
 * delegates to the data-binding library with this layout's id, and the library returns a subclass
 * that implements setViewModel. Callers set the view model after creating the binding, and the
 * view fields stay fixed from the constructor on.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.manuallog.CardioManualLogViewModel;

public abstract class FragmentCardioManualLogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivEquipmentIcon;

  @NonNull
  public final LinearLayout llEquiqment;

  @NonNull
  public final RecyclerView rvSelectionList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEquipmentText;

  @NonNull
  public final TextView tvLogActivity;

  @Bindable
  protected CardioManualLogViewModel mViewModel;

  /**
   * Stores each resolved view exactly as passed, so the arguments must come from the same inflated
   * root, in the order of this parameter list.
   */
  protected FragmentCardioManualLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      ImageView ivEquipmentIcon, LinearLayout llEquiqment, RecyclerView rvSelectionList,
      TextView tvCancel, TextView tvDone, TextView tvEquipmentText, TextView tvLogActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.llEquiqment = llEquiqment;
    this.rvSelectionList = rvSelectionList;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvEquipmentText = tvEquipmentText;
    this.tvLogActivity = tvLogActivity;
  }

  /**
   * The generated subclass supplies this method and accepts null.
   */
  public abstract void setViewModel(@Nullable CardioManualLogViewModel viewModel);

  @Nullable
  public CardioManualLogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCardioManualLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component matters only to binding adapters that need one; the three-argument overload
   * passes the default.
   */
  @NonNull
  @Deprecated
  public static FragmentCardioManualLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardioManualLogBinding>inflateInternal(inflater, R.layout.fragment_cardio_manual_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardioManualLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentCardioManualLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardioManualLogBinding>inflateInternal(inflater, R.layout.fragment_cardio_manual_log, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_cardio_manual_log instead of creating a new one.
   */
  @NonNull
  public static FragmentCardioManualLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardioManualLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardioManualLogBinding)bind(component, view, R.layout.fragment_cardio_manual_log);
  }
}
