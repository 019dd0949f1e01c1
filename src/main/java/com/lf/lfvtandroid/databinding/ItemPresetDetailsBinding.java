/*
 * Declares the binding surface for the preset details item layout. It holds final references to an
 * icon, a value container and three text views, plus seven bindable variables that a subclass
 * stores and applies. Every static inflate and bind method resolves to the item_preset_details
 * layout. The short forms pass the default binding component to the longer ones. Getters return
 * the last stored value, which can be null because every variable is a boxed type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemPresetDetailsBinding extends ViewDataBinding {
  /**
   * The view references are set once in the constructor and stay fixed for the life of the
   * binding.
   */
  public final ImageView ivGoalIcon;

  public final LinearLayout llValue;

  public final TextView tvGoalLabel;

  public final TextView tvGoalValue;

  public final TextView tvParametersTitle;

  /**
   * Null and false are treated alike: the implementation unboxes with safeUnbox, which gives false
   * for null.
   */
  @Bindable
  protected Boolean mCenter;

  @Bindable
  protected Boolean mMarginLeft;

  @Bindable
  protected Boolean mMarginRight;

  /**
   * Holds a drawable resource id; the implementation shows the icon only when it is non-null.
   */
  @Bindable
  protected Integer mImage;

  /**
   * Holds a string resource id, which the implementation resolves with Context.getString.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected String mLabel;

  @Bindable
  protected String mValue;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may track.
   */
  protected ItemPresetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoalIcon, LinearLayout llValue, TextView tvGoalLabel, TextView tvGoalValue,
      TextView tvParametersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoalIcon = ivGoalIcon;
    this.llValue = llValue;
    this.tvGoalLabel = tvGoalLabel;
    this.tvGoalValue = tvGoalValue;
    this.tvParametersTitle = tvParametersTitle;
  }

  /**
   * Left abstract so the implementation can mark its own dirty bit and request a rebind after
   * storing the value.
   */
  public abstract void setCenter(Boolean center);

  public abstract void setMarginLeft(Boolean marginLeft);

  public abstract void setMarginRight(Boolean marginRight);

  public abstract void setImage(Integer image);

  public abstract void setTitle(Integer title);

  public abstract void setLabel(String label);

  public abstract void setValue(String value);

  public Boolean getCenter() {
    return mCenter;
  }

  public Boolean getMarginLeft() {
    return mMarginLeft;
  }

  public Boolean getMarginRight() {
    return mMarginRight;
  }

  public Integer getImage() {
    return mImage;
  }

  public Integer getTitle() {
    return mTitle;
  }

  public String getLabel() {
    return mLabel;
  }

  public String getValue() {
    return mValue;
  }

  @NonNull
  public static ItemPresetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With a non-null root and attachToRoot true, the inflated view
    // is added to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresetDetailsBinding>inflateInternal(inflater, R.layout.item_preset_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the result is not attached to anything.
    return ViewDataBinding.<ItemPresetDetailsBinding>inflateInternal(inflater, R.layout.item_preset_details, null, false, component);
  }

  public static ItemPresetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_preset_details layout.
    return (ItemPresetDetailsBinding)bind(component, view, R.layout.item_preset_details);
  }
}
