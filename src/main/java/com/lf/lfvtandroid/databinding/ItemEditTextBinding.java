/*
 * Declares view handles and seven bindable values for the item_edit_text layout, including a
 * PresetEditorEditText for the entered value and a click listener, with abstract setters left to a
 * subclass. Each getter returns the last value its setter stored, and all of them are null until
 * set. The Boolean and Integer values are boxed, so null stays distinct from false or zero. The
 * static inflate methods create the layout by its id, and bind attaches to an existing view; both
 * use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnitLabel;

  @NonNull
  public final PresetEditorEditText tvValue;

  /**
   * Boxed like mTextLength, so anything that reads it must allow for null before unboxing.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mLabelValue;

  @Bindable
  protected Boolean mDecimalInput;

  @Bindable
  protected Boolean mNumberInput;

  /**
   * Only stored here as a value; this class attaches it to no view.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Integer mTextLength;

  /**
   * Stores the views that the caller located. tvValue uses the app's PresetEditorEditText type
   * instead of a plain TextView, so the layout's view must be of that class.
   */
  protected ItemEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, Guideline guidelineEnd, Guideline guidelineStart, TextView tvText,
      TextView tvUnitLabel, PresetEditorEditText tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvText = tvText;
    this.tvUnitLabel = tvUnitLabel;
    this.tvValue = tvValue;
  }

  /**
   * Abstract because this class never writes the m-fields itself; only a subclass stores the value
   * on set.
   */
  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setLabelValue(@Nullable String labelValue);

  @Nullable
  public String getLabelValue() {
    return mLabelValue;
  }

  public abstract void setDecimalInput(@Nullable Boolean decimalInput);

  @Nullable
  public Boolean getDecimalInput() {
    return mDecimalInput;
  }

  public abstract void setNumberInput(@Nullable Boolean numberInput);

  @Nullable
  public Boolean getNumberInput() {
    return mNumberInput;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setTextLength(@Nullable Integer textLength);

  @Nullable
  public Integer getTextLength() {
    return mTextLength;
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only provides layout
   * params.
   */
  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemEditTextBinding>inflateInternal(inflater, R.layout.item_edit_text, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root has no layout params until it is added to a container.
   */
  @NonNull
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEditTextBinding>inflateInternal(inflater, R.layout.item_edit_text, null, false, component);
  }

  /**
   * The view must come from item_edit_text, because the lookup is keyed by that layout id.
   */
  public static ItemEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditTextBinding)bind(component, view, R.layout.item_edit_text);
  }
}
