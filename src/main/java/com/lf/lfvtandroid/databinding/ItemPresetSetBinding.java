/*
 * Declares the typed binding for the item_preset_set row. It holds public final references to its
 * seven child views, three bindable variables and static factories. The variables are a SetItem, a
 * set number and a string resource id for the weight unit. The inflate overloads inflate
 * R.layout.item_preset_set through ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. Each returns the layout's concrete subclass, which fills the view fields and
 * implements the abstract setters that push values into the views.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

@SuppressWarnings("unchecked")
public abstract class ItemPresetSetBinding extends ViewDataBinding {
  /**
   * Supplies the texts for chooserRepsCount, etWeight and tvSetNumber. A null item shows as zero
   * weight, position and repetitions.
   */
  @Nullable
  @Bindable
  protected SetItem mItem;

  @Nullable
  @Bindable
  protected Integer mSetNumber;

  /**
   * Holds a string resource id, not text. It is resolved with Context.getString when the bindings
   * run and is shown in tvWeight.
   */
  @Nullable
  @Bindable
  protected Integer mWeightUnitText;

  @NonNull
  public final ImageButton btnDots;

  @NonNull
  public final PresetEditorEditText chooserRepsCount;

  @NonNull
  public final PresetEditorEditText etWeight;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSetNumber;

  @NonNull
  public final TextView tvWeight;

  /**
   * The subclass looks up each view before calling this. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  protected ItemPresetSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnDots, PresetEditorEditText chooserRepsCount, PresetEditorEditText etWeight,
      ImageView ivSort, TextView tvReps, TextView tvSetNumber, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDots = btnDots;
    this.chooserRepsCount = chooserRepsCount;
    this.etWeight = etWeight;
    this.ivSort = ivSort;
    this.tvReps = tvReps;
    this.tvSetNumber = tvSetNumber;
    this.tvWeight = tvWeight;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable SetItem item);

  @Nullable
  public SetItem getItem() {
    return mItem;
  }

  public abstract void setSetNumber(@Nullable Integer setNumber);

  @Nullable
  public Integer getSetNumber() {
    return mSetNumber;
  }

  public abstract void setWeightUnitText(@Nullable Integer weightUnitText);

  @Nullable
  public Integer getWeightUnitText() {
    return mWeightUnitText;
  }

  @NonNull
  public static ItemPresetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that are not deprecated pass DataBindingUtil.getDefaultComponent(), so callers
    // need not supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresetSetBinding>inflateInternal(inflater, com.lf.lfvtandroid.R.layout.item_preset_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row starts detached and is not
    // given layout params from a parent.
    return ViewDataBinding.<ItemPresetSetBinding>inflateInternal(inflater, com.lf.lfvtandroid.R.layout.item_preset_set, null, false, component);
  }

  @NonNull
  public static ItemPresetSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresetSetBinding)bind(component, view, com.lf.lfvtandroid.R.layout.item_preset_set);
  }
}
