/*
 * Declares the typed view handles for the bottom_sheet_telsato_confirmation layout, one bindable
 * view-model variable, and the static factories that create the binding. Factory overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads
 * taking an Object. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. A subclass supplies setViewModel, and getViewModel returns the last value
 * it stored, or null before then.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;
import com.lf.lfvtandroid.ui.shared.controls.PresetEditorEditText;

/**
 * Binding for R.layout.bottom_sheet_telsato_confirmation. The view fields are set once in the
 * constructor and never change. mViewModel changes only through the abstract setViewModel.
 */
public abstract class BottomSheetTelsatoConfirmationBinding extends ViewDataBinding {

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final PresetEditorEditText etDistanceInput;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout tilDistanceInput;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvResumeWorkout;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Starts null and is written only by the subclass's setViewModel; nothing in this class observes
   * it.
   */
  @Bindable
  protected BottomSheetCoachConfirmationViewModel mViewModel;

  /**
   * Each view argument is stored as given, so the subclass must pass views it has already found
   * inside _root; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected BottomSheetTelsatoConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPositive, PresetEditorEditText etDistanceInput,
      Guideline guidelineEnd, Guideline guidelineStart, TextInputLayout tilDistanceInput,
      TextView tvDesc, TextView tvDistance, TextView tvResumeWorkout, TextView tvSkip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.etDistanceInput = etDistanceInput;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tilDistanceInput = tilDistanceInput;
    this.tvDesc = tvDesc;
    this.tvDistance = tvDistance;
    this.tvResumeWorkout = tvResumeWorkout;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable BottomSheetCoachConfirmationViewModel viewModel);

  @Nullable
  public BottomSheetCoachConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root serves only as the parent handed to inflateInternal, and attachToRoot decides whether the
   * new view is added to it; the component is the default one, which may be null.
   */
  @NonNull
  public static BottomSheetTelsatoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTelsatoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetTelsatoConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_telsato_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the overload that takes a component.
   */
  @NonNull
  public static BottomSheetTelsatoConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BottomSheetTelsatoConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent and the attach flag, so the returned view has no
    // container.
    return ViewDataBinding.<BottomSheetTelsatoConfirmationBinding>inflateInternal(inflater, R.layout.bottom_sheet_telsato_confirmation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating one; the cast in the
   * delegate assumes the view came from bottom_sheet_telsato_confirmation.
   */
  @Nullable
  public static BottomSheetTelsatoConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Nullable
  @Deprecated
  public static BottomSheetTelsatoConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetTelsatoConfirmationBinding)bind(component, view, R.layout.bottom_sheet_telsato_confirmation);
  }
}
