/*
 * Declares the twelve views and ten bindable properties of the interval row layout
 * R.layout.item_interval. The row values are held in nullable Boolean and String fields: an id, a
 * time string, first and second values with their units, two decimal flags, and dual-input and
 * home-interval flags. A subclass fills these fields through the abstract setters, and the getters
 * return them unchanged. The static inflate and bind methods create or attach the binding for
 * item_interval, using DataBindingUtil's default component unless a component is given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText;

public abstract class ItemIntervalBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once from the constructor arguments, so code holding
     * the binding can reach the views without calling findViewById.
     */
    @NonNull
    public final ConstraintLayout clDetails;
    @NonNull
    public final TimeEditText etTime;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView ivEllipsesIcon;
    @NonNull
    public final ImageView ivSortIcon;
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFirstUnit;
    @NonNull
    public final PresetEditorEditText tvFirstValue;
    @NonNull
    public final TextView tvSecondUnit;
    @NonNull
    public final PresetEditorEditText tvSecondValue;
  /**
   * These are boxed types, so every property reads as null until its setter has run.
   */
  @Bindable
  protected Boolean mIsFirstDecimal;
  @Bindable
  protected Boolean mIsSecondDecimal;
  @Bindable
  protected String mId;
  @Bindable
  protected String mTimeValue;
  @Bindable
  protected String mFirstValue;
  @Bindable
  protected String mSecondValue;
  @Bindable
  protected String mFirstValueUnit;
  @Bindable
  protected String mSecondValueUnit;
  @Bindable
  protected Boolean mIsDualInput;
  @Bindable
  protected Boolean mIsHomeInterval;

  /**
   * The component, root and local field count go straight to ViewDataBinding. The remaining
   * arguments are stored one-to-one into the view fields.
   */
  protected ItemIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, TimeEditText etTime, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivEllipsesIcon, ImageView ivSortIcon,
      ConstraintLayout layout, TextView tvCount, TextView tvFirstUnit,
      PresetEditorEditText tvFirstValue, TextView tvSecondUnit, PresetEditorEditText tvSecondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.etTime = etTime;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEllipsesIcon = ivEllipsesIcon;
    this.ivSortIcon = ivSortIcon;
    this.layout = layout;
    this.tvCount = tvCount;
    this.tvFirstUnit = tvFirstUnit;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondUnit = tvSecondUnit;
    this.tvSecondValue = tvSecondValue;
  }

  /**
   * Each setter is abstract so the implementation can record the change and schedule a rebind. The
   * matching getter reads only the field and does not touch the views.
   */
  public abstract void setIsFirstDecimal(@Nullable Boolean isFirstDecimal);

  @Nullable
  public Boolean getIsFirstDecimal() {
    return mIsFirstDecimal;
  }

  public abstract void setIsSecondDecimal(@Nullable Boolean isSecondDecimal);

  @Nullable
  public Boolean getIsSecondDecimal() {
    return mIsSecondDecimal;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setTimeValue(@Nullable String timeValue);

  @Nullable
  public String getTimeValue() {
    return mTimeValue;
  }

  public abstract void setFirstValue(@Nullable String firstValue);

  @Nullable
  public String getFirstValue() {
    return mFirstValue;
  }

  public abstract void setSecondValue(@Nullable String secondValue);

  @Nullable
  public String getSecondValue() {
    return mSecondValue;
  }

  public abstract void setFirstValueUnit(@Nullable String firstValueUnit);

  @Nullable
  public String getFirstValueUnit() {
    return mFirstValueUnit;
  }

  public abstract void setSecondValueUnit(@Nullable String secondValueUnit);

  @Nullable
  public String getSecondValueUnit() {
    return mSecondValueUnit;
  }

  public abstract void setIsDualInput(@Nullable Boolean isDualInput);

  @Nullable
  public Boolean getIsDualInput() {
    return mIsDualInput;
  }

  public abstract void setIsHomeInterval(@Nullable Boolean isHomeInterval);

  @Nullable
  public Boolean getIsHomeInterval() {
    return mIsHomeInterval;
  }

  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the row is added to root. The
    // default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly, and it is the one the three-argument
   * form calls.
   */
  @Deprecated
  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntervalBinding>inflateInternal(inflater, R.layout.item_interval, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: the overload it calls inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntervalBinding>inflateInternal(inflater, R.layout.item_interval, null, false, component);
  }

  @NonNull
  public static ItemIntervalBinding bind(@NonNull View view) {
    // Wraps an already inflated item_interval hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding by layout id, and the result is cast to this type.
    return (ItemIntervalBinding)bind(component, view, R.layout.item_interval);
  }
}
