/*
 * Declares the handles for the strength preset details item layout: a goal value container, the
 * goal icon, three text views, and nine bindable variables. Getters read the protected fields
 * directly, while every setter is abstract, so a subclass decides how each value reaches the
 * views. The static inflate and bind overloads resolve DataBindingUtil's default component and end
 * in R.layout.item_strength_presets_details.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

public abstract class ItemStrengthPresetsDetailsBinding extends ViewDataBinding {
  /**
   * containerGoalValue is the only ConstraintLayout handle; the goal icon, value and unit views
   * are kept as separate fields.
   */
  @NonNull
  public final ConstraintLayout containerGoalValue;

  @NonNull
  public final ImageView ivGoalIcon;

  @NonNull
  public final TextView tvGoalUnit;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvParametersTitle;

  /**
   * A boxed Integer, so null is possible and distinct from 0; a subclass that unboxes it without a
   * null check would throw NullPointerException.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected Integer mImage;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mLabel;

  /**
   * The three Boolean flags are boxed as well, so each can hold null, true or false.
   */
  @Bindable
  protected Boolean mMarginRight;

  @Bindable
  protected Boolean mMarginLeft;

  @Bindable
  protected Boolean mCenter;

  /**
   * mUnits and mViewModel have the same names and types as in the strength history header binding,
   * but the two classes hold separate fields.
   */
  @Bindable
  protected String mUnits;

  @Bindable
  protected StrengthPresetDetailsViewModel mViewModel;

  /**
   * The five view references arrive resolved from a subclass and stay fixed, while
   * _localFieldCount is forwarded unchanged.
   */
  protected ItemStrengthPresetsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerGoalValue, ImageView ivGoalIcon,
      TextView tvGoalUnit, TextView tvGoalValue, TextView tvParametersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGoalValue = containerGoalValue;
    this.ivGoalIcon = ivGoalIcon;
    this.tvGoalUnit = tvGoalUnit;
    this.tvGoalValue = tvGoalValue;
    this.tvParametersTitle = tvParametersTitle;
  }

  /**
   * getTitle returns the stored field, so it shows a new value only if the subclass setter writes
   * mTitle.
   */
  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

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

  public abstract void setCenter(@Nullable Boolean center);

  @Nullable
  public Boolean getCenter() {
    return mCenter;
  }

  public abstract void setUnits(@Nullable String units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  public abstract void setViewModel(@Nullable StrengthPresetDetailsViewModel viewModel);

  @Nullable
  public StrengthPresetDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot as true adds the inflated root to the given parent.
   */
  @NonNull
  public static ItemStrengthPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrengthPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrengthPresetsDetailsBinding>inflateInternal(inflater, R.layout.item_strength_presets_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrengthPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrengthPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached from any parent.
    return ViewDataBinding.<ItemStrengthPresetsDetailsBinding>inflateInternal(inflater, R.layout.item_strength_presets_details, null, false, component);
  }

  public static ItemStrengthPresetsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrengthPresetsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_strength_presets_details.
    return (ItemStrengthPresetsDetailsBinding)bind(component, view, R.layout.item_strength_presets_details);
  }
}
