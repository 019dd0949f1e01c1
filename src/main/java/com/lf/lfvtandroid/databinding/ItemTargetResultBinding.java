/*
 * Declares the binding contract for the target result layout: final references to its container,
 * divider, smart-guide texts, three value rows and their TextViews, plus one bindable
 * TargetResultItem. A subclass implements setItem and writes the item into the views. The static
 * inflate and bind helpers all resolve to item_target_result through ViewDataBinding, and the
 * non-deprecated overloads pass DataBindingUtil's default component. The view fields are set once
 * in the constructor and let callers reach the views directly.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.TargetResultItem;

/**
 * Kept abstract so that the concrete binding decides how mItem reaches the views, while callers
 * only hold this type.
 */
@SuppressWarnings("unchecked")
public abstract class ItemTargetResultBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTarget;

  @NonNull
  public final ConstraintLayout targetContainer;

  @NonNull
  public final LinearLayout targetRepsContainer;

  @NonNull
  public final LinearLayout targetSeatContainer;

  @NonNull
  public final LinearLayout targetWeightContainer;

  @NonNull
  public final TextView tvSmartGuide;

  @NonNull
  public final TextView tvSmartGuideTitle;

  @NonNull
  public final TextView tvTargetReps;

  @NonNull
  public final TextView tvTargetSeat;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightUnit;

  /**
   * Only the subclass's setItem writes this. getItem just reads it back and never triggers a
   * rebind.
   */
  @Bindable
  protected TargetResultItem mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped bindings array.
   */
  protected ItemTargetResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTarget, ConstraintLayout targetContainer, LinearLayout targetRepsContainer,
      LinearLayout targetSeatContainer, LinearLayout targetWeightContainer, TextView tvSmartGuide,
      TextView tvSmartGuideTitle, TextView tvTargetReps, TextView tvTargetSeat,
      TextView tvTargetWeight, TextView tvTargetWeightUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTarget = dividerTarget;
    this.targetContainer = targetContainer;
    this.targetRepsContainer = targetRepsContainer;
    this.targetSeatContainer = targetSeatContainer;
    this.targetWeightContainer = targetWeightContainer;
    this.tvSmartGuide = tvSmartGuide;
    this.tvSmartGuideTitle = tvSmartGuideTitle;
    this.tvTargetReps = tvTargetReps;
    this.tvTargetSeat = tvTargetSeat;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightUnit = tvTargetWeightUnit;
  }

  public abstract void setItem(@Nullable TargetResultItem item);

  @Nullable
  public TargetResultItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTargetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the new view. When it is
    // true, the inflated view is added to root.
    return ViewDataBinding.<ItemTargetResultBinding>inflateInternal(inflater, R.layout.item_target_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTargetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemTargetResultBinding>inflateInternal(inflater, R.layout.item_target_result, null, false, component);
  }

  @NonNull
  public static ItemTargetResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast only holds if that view came from
    // item_target_result.
    return (ItemTargetResultBinding)bind(component, view, R.layout.item_target_result);
  }
}
