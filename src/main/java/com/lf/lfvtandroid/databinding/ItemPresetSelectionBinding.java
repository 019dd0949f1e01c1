/*
 * Declares the binding surface for the preset selection item layout: an equipment icon, a steps
 * text view, two margin switches and the preset item that supplies the icon and the name. The
 * implementation stores each variable through the abstract setters and applies them in its binding
 * pass. Every static inflate and bind method resolves to the item_preset_selection layout. The
 * short forms pass the default binding component to the longer ones.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.BasicPresetActivity;

public abstract class ItemPresetSelectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and fixed for the life of the binding.
   */
  public final ImageView ivEquipmentIcon;

  public final TextView tvSteps;

  /**
   * A null margin switch is unboxed as false by the implementation, so no margin is added on that
   * side.
   */
  @Bindable
  protected Boolean mMarginRight;

  @Bindable
  protected Boolean mMarginLeft;

  /**
   * Source of both the icon image and the displayed name. When it is null, both views receive
   * null.
   */
  @Bindable
  protected BasicPresetActivity mItem;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may track.
   */
  protected ItemPresetSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEquipmentIcon, TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.tvSteps = tvSteps;
  }

  public abstract void setMarginRight(Boolean marginRight);

  public abstract void setMarginLeft(Boolean marginLeft);

  /**
   * Left abstract so the implementation can set its dirty bit and request a rebind.
   */
  public abstract void setItem(BasicPresetActivity item);

  public Boolean getMarginRight() {
    return mMarginRight;
  }

  public Boolean getMarginLeft() {
    return mMarginLeft;
  }

  public BasicPresetActivity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPresetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With a non-null root and attachToRoot true, the view is added
    // to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresetSelectionBinding>inflateInternal(inflater, R.layout.item_preset_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the result is not attached to anything.
    return ViewDataBinding.<ItemPresetSelectionBinding>inflateInternal(inflater, R.layout.item_preset_selection, null, false, component);
  }

  public static ItemPresetSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresetSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_preset_selection layout.
    return (ItemPresetSelectionBinding)bind(component, view, R.layout.item_preset_selection);
  }
}
