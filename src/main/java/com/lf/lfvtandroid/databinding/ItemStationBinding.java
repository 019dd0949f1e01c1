/*
 * Gives typed access to the icon and name views of the item_station layout, and creates instances
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. Those overloads end in ViewDataBinding.inflateInternal or in the superclass bind
 * for R.layout.item_station.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final TextView tvStationName;

  /**
   * Both view references are final and are set once here, already resolved by the subclass;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStationIcon, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStationIcon = ivStationIcon;
    this.tvStationName = tvStationName;
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, null, false, component);
  }

  public static ItemStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view whose layout is item_station, because the superclass call returns
    // only the general binding type.
    return (ItemStationBinding)bind(component, view, R.layout.item_station);
  }
}
