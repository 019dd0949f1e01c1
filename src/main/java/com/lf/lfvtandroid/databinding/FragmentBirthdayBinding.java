/*
 * Declares the view fields and the typed inflate and bind helpers for the birthday onboarding
 * layout, and leaves the view model setter abstract for a subclass. Every inflate overload ends in
 * inflateInternal on R.layout.fragment_birthday, and every bind overload ends in bind on that same
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel;

public abstract class FragmentBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final DatePicker dpBirthdate;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvStep;

  /**
   * Holds the view model last given to setViewModel; getViewModel returns it, and it stays null
   * until a setter call.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * _localFieldCount is passed up to ViewDataBinding as the number of observable slots the
   * subclass tracks.
   */
  protected FragmentBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, DatePicker dpBirthdate, Guideline guidelineEnd, Guideline guidelineStart,
      TextView tvBirthdate, TextView tvQuestion, TextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.dpBirthdate = dpBirthdate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvBirthdate = tvBirthdate;
    this.tvQuestion = tvQuestion;
    this.tvStep = tvStep;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root is not attached to any
    // view group.
    return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, R.layout.fragment_birthday, null, false, component);
  }

  @NonNull
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayBinding>inflateInternal(inflater, R.layout.fragment_birthday, root, attachToRoot, component);
  }

  public static FragmentBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_birthday.
    return (FragmentBirthdayBinding)bind(component, view, R.layout.fragment_birthday);
  }
}
