/*
 * Declares the binding type for the fragment_weight layout: it exposes the layout's id-bearing
 * views as final fields and holds the OnboardingViewModel the layout reads. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_weight.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies setViewModel and the view wiring, so callers get an instance from a factory,
 * then set the view model and a lifecycle owner so LiveData changes reach the views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel;

public abstract class FragmentWeightBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextInputEditText etKilograms;

  @NonNull
  public final TextInputEditText etPounds;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvChangeLater;

  @NonNull
  public final TextView tvKilograms;

  @NonNull
  public final TextView tvPounds;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStep;

  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the weight subclass passes
   * 5, one per LiveData it registers. The views arrive already located in the root's hierarchy.
   */
  protected FragmentWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, TextInputEditText etKilograms, TextInputEditText etPounds,
      Guideline guidelineEnd, Guideline guidelineStart, TextView tvChangeLater,
      TextView tvKilograms, TextView tvPounds, TextView tvQuestion, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etKilograms = etKilograms;
    this.etPounds = etPounds;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvChangeLater = tvChangeLater;
    this.tvKilograms = tvKilograms;
    this.tvPounds = tvPounds;
    this.tvQuestion = tvQuestion;
    this.tvStep = tvStep;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, only when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must place the
    // returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBinding>inflateInternal(inflater, R.layout.fragment_weight, null, false, component);
  }

  /**
   * The view must be the root of a fragment_weight layout; the result is cast to this type.
   */
  @NonNull
  public static FragmentWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeightBinding)bind(component, view, R.layout.fragment_weight);
  }
}
