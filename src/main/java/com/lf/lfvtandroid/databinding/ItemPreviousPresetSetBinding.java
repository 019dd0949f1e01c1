/*
 * Declares the binding contract for the item_previous_preset_set layout. It holds five TextView
 * references and two nullable bindable inputs: a PreviousPresetSetItem model and an Integer
 * weight-unit value. The getters return the stored fields, and the abstract setters are left to a
 * subclass that applies the values to the views. The static inflate and bind factories create or
 * attach the binding through ViewDataBinding using this layout's resource id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.PreviousPresetSetItem;

public abstract class ItemPreviousPresetSetBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and is non-null afterwards, and every one of
   * them is exposed as a plain TextView.
   */
  @NonNull
  public final TextView chooserRepsCount;

  @NonNull
  public final TextView etWeight;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSetNumber;

  @NonNull
  public final TextView tvWeight;

  /**
   * The item model and the weight-unit value are kept exactly as set, and null is accepted for
   * both.
   */
  @Bindable
  protected PreviousPresetSetItem mItem;

  @Bindable
  protected Integer mWeightUnitText;

  protected ItemPreviousPresetSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooserRepsCount, TextView etWeight, TextView tvReps, TextView tvSetNumber,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooserRepsCount = chooserRepsCount;
    this.etWeight = etWeight;
    this.tvReps = tvReps;
    this.tvSetNumber = tvSetNumber;
    this.tvWeight = tvWeight;
  }

  /**
   * The setter is abstract so the subclass can record the change and schedule the views to update,
   * while getItem returns the stored model.
   */
  public abstract void setItem(@Nullable PreviousPresetSetItem item);

  @Nullable
  public PreviousPresetSetItem getItem() {
    return mItem;
  }

  public abstract void setWeightUnitText(@Nullable Integer weightUnitText);

  @Nullable
  public Integer getWeightUnitText() {
    return mWeightUnitText;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * returned root itself.
   */
  @NonNull
  public static ItemPreviousPresetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousPresetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviousPresetSetBinding>inflateInternal(inflater, R.layout.item_previous_preset_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is added to one.
   */
  @NonNull
  public static ItemPreviousPresetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousPresetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreviousPresetSetBinding>inflateInternal(inflater, R.layout.item_previous_preset_set, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_previous_preset_set, using the default
   * component.
   */
  public static ItemPreviousPresetSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousPresetSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreviousPresetSetBinding)bind(component, view, R.layout.item_previous_preset_set);
  }
}
