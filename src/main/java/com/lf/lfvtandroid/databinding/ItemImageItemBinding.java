/*
 * Declares the view fields and bindable properties of the image item layout: an icon, a value
 * container, a label, two nullable margin flags, and integer image and label values. A subclass
 * implements the four setters, and each getter only returns its stored field. The static inflate
 * and bind methods all resolve to R.layout.item_image_item. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class ItemImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoalIcon;
    @NonNull
    public final LinearLayout llValue;
    @NonNull
    public final TextView tvGoalLabel;
  /**
   * These are boxed types, so each property is null until its setter runs. The implementation
   * unboxes null as false or 0.
   */
  @Bindable
  protected Boolean mMarginRight;
  @Bindable
  protected Boolean mMarginLeft;
  /**
   * mImage and mLabel hold resource ids, which the implementation passes to Context.getDrawable
   * and getString.
   */
  @Bindable
  protected Integer mImage;
  @Bindable
  protected Integer mLabel;

  protected ItemImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoalIcon, LinearLayout llValue, TextView tvGoalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoalIcon = ivGoalIcon;
    this.llValue = llValue;
    this.tvGoalLabel = tvGoalLabel;
  }

  /**
   * The setters are abstract so the implementation can set its dirty bit and request a rebind. The
   * getters read only the field, so they return the last value set even before the views are
   * updated.
   */
  public abstract void setMarginRight(@Nullable Boolean marginRight);

  @Nullable
  public Boolean getMarginRight() {
    return mMarginRight;
  }

  public abstract void setMarginLeft(@Nullable Boolean marginLeft);

  @Nullable
  public Boolean getMarginLeft() {
    return mMarginLeft;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  public abstract void setLabel(@Nullable Integer label);

  @Nullable
  public Integer getLabel() {
    return mLabel;
  }

  @NonNull
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. root supplies layout params,
    // and attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageItemBinding>inflateInternal(inflater, R.layout.item_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: the deprecated overload inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageItemBinding>inflateInternal(inflater, R.layout.item_image_item, null, false, component);
  }

  @NonNull
  public static ItemImageItemBinding bind(@NonNull View view) {
    // Wraps an already inflated item_image_item hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageItemBinding)bind(component, view, R.layout.item_image_item);
  }
}
