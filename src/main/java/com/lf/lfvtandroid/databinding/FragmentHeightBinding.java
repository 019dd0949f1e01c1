/*
 * Gives typed, non-null access to the views of the height entry screen and holds the
 * OnboardingViewModel they display. A concrete subclass implements setViewModel and does the
 * actual view updates; this class only stores the view references and the model. The static
 * methods either inflate R.layout.fragment_height into a new view tree or attach to one that
 * already exists, and both paths end in ViewDataBinding, which returns the concrete binding.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel;

public abstract class FragmentHeightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbImperial;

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
  public final TextView tvCentimeters;

  @NonNull
  public final TextView tvChangeLater;

  @NonNull
  public final TextView tvFeet;

  @NonNull
  public final TextView tvInches;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStep;

  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks, one slot
   * per LiveData. The view arguments arrive already cast from the subclass's bindings array.
   */
  protected FragmentHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbImperial, TextInputEditText etCentimeters,
      TextInputEditText etFeet, TextInputEditText etInches, Guideline guidelineEnd,
      Guideline guidelineStart, TextView tvCentimeters, TextView tvChangeLater, TextView tvFeet,
      TextView tvInches, TextView tvQuestion, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbImperial = cbImperial;
    this.etCentimeters = etCentimeters;
    this.etFeet = etFeet;
    this.etInches = etInches;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvCentimeters = tvCentimeters;
    this.tvChangeLater = tvChangeLater;
    this.tvFeet = tvFeet;
    this.tvInches = tvInches;
    this.tvQuestion = tvQuestion;
    this.tvStep = tvStep;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload that lets a caller choose the binding component. The other inflate
   * overloads pass the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHeightBinding>inflateInternal(inflater, R.layout.fragment_height, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_height layout. The result is cast to
   * this type.
   */
  public static FragmentHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeightBinding)bind(component, view, R.layout.fragment_height);
  }
}
