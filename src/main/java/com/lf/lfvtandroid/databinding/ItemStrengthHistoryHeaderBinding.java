/*
 * Declares the handles for the strength history header layout: plain views, three nested bindings
 * for included layouts, and three bindable variables for item, units and view model. Getters read
 * the protected fields directly, while the setters are abstract, so the subclass decides whether a
 * new value triggers a rebind. In the subclass shown, only setViewModel marks the binding dirty.
 * The static inflate and bind overloads resolve DataBindingUtil's default component and end in
 * R.layout.item_strength_history_header.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

public abstract class ItemStrengthHistoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerTop;

  @NonNull
  public final Group groupResultInfo;

  /**
   * includeCalories and includeTime share the ItemPresetDetailsBinding type and differ only by the
   * included slot they come from, while includeIntensity uses a separate binding type.
   */
  @NonNull
  public final ItemPresetDetailsBinding includeCalories;

  @NonNull
  public final ItemItensityPresetBinding includeIntensity;

  @NonNull
  public final ItemPresetDetailsBinding includeTime;

  @NonNull
  public final ImageView ivEquipment;

  @NonNull
  public final ImageView ivGoalEdit;

  @NonNull
  public final TextView tvTrackedBySmartConnect;

  /**
   * Holds whatever setItem stored, but the subclass's executeBindings does not read it, so
   * changing it alone leaves the views as they were.
   */
  @Bindable
  protected SetItem mItem;

  @Bindable
  protected String mUnits;

  @Bindable
  protected StrengthPresetDetailsViewModel mViewModel;

  /**
   * The eight view and nested-binding references arrive already resolved from the subclass's slot
   * array and stay fixed for the life of the binding.
   */
  protected ItemStrengthHistoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, Group groupResultInfo,
      ItemPresetDetailsBinding includeCalories, ItemItensityPresetBinding includeIntensity,
      ItemPresetDetailsBinding includeTime, ImageView ivEquipment, ImageView ivGoalEdit,
      TextView tvTrackedBySmartConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.groupResultInfo = groupResultInfo;
    this.includeCalories = includeCalories;
    this.includeIntensity = includeIntensity;
    this.includeTime = includeTime;
    this.ivEquipment = ivEquipment;
    this.ivGoalEdit = ivGoalEdit;
    this.tvTrackedBySmartConnect = tvTrackedBySmartConnect;
  }

  public abstract void setItem(@Nullable SetItem item);

  @Nullable
  public SetItem getItem() {
    return mItem;
  }

  public abstract void setUnits(@Nullable String units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  /**
   * In the subclass shown, the value is stored and a rebind is requested, so getViewModel returns
   * the new value at once while the views reflect it only after the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable StrengthPresetDetailsViewModel viewModel);

  @Nullable
  public StrengthPresetDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStrengthHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrengthHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrengthHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_strength_history_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrengthHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrengthHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means no container layout params are applied, and the caller must
    // attach the root itself.
    return ViewDataBinding.<ItemStrengthHistoryHeaderBinding>inflateInternal(inflater, R.layout.item_strength_history_header, null, false, component);
  }

  public static ItemStrengthHistoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrengthHistoryHeaderBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ItemStrengthHistoryHeaderBinding)bind(component, view, R.layout.item_strength_history_header);
  }
}
