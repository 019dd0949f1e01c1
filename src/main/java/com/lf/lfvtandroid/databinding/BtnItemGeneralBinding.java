/*
 * Declares the data binding contract for R.layout.btn_item_general: four final view references,
 * four @Bindable values with getters, and abstract setters that BtnItemGeneralBindingImpl
 * implements. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class BtnItemGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLevel;

  /**
   * The fields are protected so the implementation's setters write them directly; the getters here
   * only read them back.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected String mDescription;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * BtnItemGeneralBindingImpl passes 0.
   */
  protected BtnItemGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForward, ImageView ivLevel, TextView tvDescription, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForward = ivForward;
    this.ivLevel = ivLevel;
    this.tvDescription = tvDescription;
    this.tvLevel = tvLevel;
  }

  /**
   * The implementation decides which setters mark views dirty and request a rebind; the label
   * setter there only stores the value.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  @NonNull
  public static BtnItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the result type comes from the generic argument.
    return ViewDataBinding.<BtnItemGeneralBinding>inflateInternal(inflater, R.layout.btn_item_general, root, attachToRoot, component);
  }

  @NonNull
  public static BtnItemGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnItemGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtnItemGeneralBinding>inflateInternal(inflater, R.layout.btn_item_general, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static BtnItemGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnItemGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view.
    return (BtnItemGeneralBinding)bind(component, view, R.layout.btn_item_general);
  }
}
