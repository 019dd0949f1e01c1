/*
 * Declares the typed view handles and bindable variables for the item_roller_selection layout: a
 * details container, two guidelines, a NumberPicker and two text views, plus the values
 * showPicker, title and selection. The static inflate and bind methods create or attach a binding
 * through ViewDataBinding. ItemRollerSelectionBindingImpl supplies the abstract setters, which
 * store a value in the protected field that the matching getter returns and then schedule a
 * rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemRollerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NumberPicker npPicker;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvText;

  /**
   * Boxed types let each variable be null; ItemRollerSelectionBindingImpl unboxes a null to false
   * or 0 when it binds.
   */
  @Bindable
  protected Boolean mShowPicker;

  @Bindable
  protected Integer mTitle;

  @Bindable
  protected Integer mSelection;

  /**
   * Receives views that the subclass has already located. The subclass passes 0 as
   * _localFieldCount because it observes no fields.
   */
  protected ItemRollerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, Guideline guidelineEnd, Guideline guidelineStart,
      NumberPicker npPicker, TextView tvSelection, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.npPicker = npPicker;
    this.tvSelection = tvSelection;
    this.tvText = tvText;
  }

  public abstract void setShowPicker(@Nullable Boolean showPicker);

  @Nullable
  public Boolean getShowPicker() {
    return mShowPicker;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setSelection(@Nullable Integer selection);

  @Nullable
  public Integer getSelection() {
    return mSelection;
  }

  @NonNull
  public static ItemRollerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set. When
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRollerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRollerSelectionBinding>inflateInternal(inflater, R.layout.item_roller_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRollerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRollerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the returned root view has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ItemRollerSelectionBinding>inflateInternal(inflater, R.layout.item_roller_selection, null, false, component);
  }

  @NonNull
  public static ItemRollerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRollerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_roller_selection, because the result is cast to this binding
    // type.
    return (ItemRollerSelectionBinding)bind(component, view, R.layout.item_roller_selection);
  }
}
