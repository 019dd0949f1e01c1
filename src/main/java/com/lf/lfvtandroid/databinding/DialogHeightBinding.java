/*
 * Declares the height dialog's binding: public final references to its views, a bindable imperial
 * flag that concrete subclasses set through setImperial, and static factories that inflate or bind
 * R.layout.dialog_height.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;

public abstract class DialogHeightBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etCentimeters;

  @NonNull
  public final TextInputEditText etFeet;

  @NonNull
  public final TextInputEditText etInches;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCentimeters;

  @NonNull
  public final TextView tvFeet;

  @NonNull
  public final TextView tvInches;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mImperial;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the concrete
   * subclass tracks. The view references are stored exactly as passed.
   */
  protected DialogHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etCentimeters, TextInputEditText etFeet, TextInputEditText etInches,
      Guideline guidelineEnd, Guideline guidelineStart, MaterialToolbar toolbar,
      TextView tvCentimeters, TextView tvFeet, TextView tvInches, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCentimeters = etCentimeters;
    this.etFeet = etFeet;
    this.etInches = etInches;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbar = toolbar;
    this.tvCentimeters = tvCentimeters;
    this.tvFeet = tvFeet;
    this.tvInches = tvInches;
    this.tvTitle = tvTitle;
  }

  public abstract void setImperial(@Nullable Boolean imperial);

  @Nullable
  public Boolean getImperial() {
    return mImperial;
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The overloads that take a component are marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_height into root, attaching it only when attachToRoot is true, and returns
    // the binding for the new view tree.
    return ViewDataBinding.<DialogHeightBinding>inflateInternal(inflater, R.layout.dialog_height, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<DialogHeightBinding>inflateInternal(inflater, R.layout.dialog_height, null, false, component);
  }

  public static DialogHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHeightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated dialog_height layout, and the result is
    // cast to this type.
    return (DialogHeightBinding)bind(component, view, R.layout.dialog_height);
  }
}
