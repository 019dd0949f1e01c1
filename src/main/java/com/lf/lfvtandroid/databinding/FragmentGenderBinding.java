/*
 * Binds fragment_gender to one bindable OnboardingViewModel. The model is written through the
 * abstract setViewModel, which a concrete subclass implements, and getViewModel reads it back from
 * mViewModel. Factory overloads without a component pass the default binding component on to the
 * deprecated overloads that take one, and those call ViewDataBinding directly.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel;

/**
 * Binding for fragment_gender: the sex-assigned-at-birth step of onboarding, two check boxes, an
 * info icon and the next button, bound to an OnboardingViewModel.
 */
public abstract class FragmentGenderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  /**
   * cbFemale and cbMale are independent CheckBox views rather than a RadioGroup, so nothing in
   * this class keeps them mutually exclusive.
   */
  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAboutYou;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSexAssigned;

  /**
   * Left null by the constructor, so getViewModel returns null until a value is stored here.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  protected FragmentGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      CheckBox cbFemale,
      CheckBox cbMale,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      ImageView ivInfo,
      ImageView ivLogo,
      TextView tvAboutYou,
      TextView tvDescription,
      TextView tvSexAssigned) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.tvAboutYou = tvAboutYou;
    this.tvDescription = tvDescription;
    this.tvSexAssigned = tvSexAssigned;
  }

  /**
   * Abstract. The getter reads mViewModel directly, so an implementation has to assign that field
   * for getViewModel to return the new model.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, through the overload that takes
    // a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenderBinding>inflateInternal(inflater, R.layout.fragment_gender, null, false, component);
  }

  public static FragmentGenderBinding bind(@NonNull View view) {
    // Forwards with the default component. The cast in the overload below assumes view is this
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenderBinding)bind(component, view, R.layout.fragment_gender);
  }
}
