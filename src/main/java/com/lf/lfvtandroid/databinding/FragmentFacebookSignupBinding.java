/*
 * Declares the typed view holder for the Facebook sign-up form layout: one final reference per
 * widget, a view-model slot, and static factories. The factories either inflate the layout
 * resource or bind an already inflated view, and either way return a concrete subclass that fills
 * the view fields through the protected constructor and implements setViewModel. Callers inflate
 * or bind first, then set the view model and a lifecycle owner so the bound expressions have data
 * to read.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.facebook.FacebookSignUpViewModel;

public abstract class FragmentFacebookSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final CheckBox cbSignupForEmails;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvSignupForEmails;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current view model, written only through the subclass's setViewModel and returned by
   * getViewModel; null until one is set.
   */
  @Bindable
  protected FacebookSignUpViewModel mViewModel;

  /**
   * Receives views the concrete subclass has already located in the inflated tree, in this exact
   * parameter order; _localFieldCount is passed up so the base class can size its table of
   * observed sources, one slot per observable the subclass registers.
   */
  protected FragmentFacebookSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnCreateAccount, CheckBox cbSignupForEmails, CheckBox cbTerms,
      ConstraintLayout clTerms, TextInputEditText etEmail, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivLogo, TextInputLayout tilEmail, TextView tvDescription,
      TextView tvEmail, TextView tvSignupForEmails, TextView tvTerms, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCreateAccount = btnCreateAccount;
    this.cbSignupForEmails = cbSignupForEmails;
    this.cbTerms = cbTerms;
    this.clTerms = clTerms;
    this.etEmail = etEmail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.tilEmail = tilEmail;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvSignupForEmails = tvSignupForEmails;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the model, marks its bindings dirty and
   * schedules a rebind; with null the views fall back to default values.
   */
  public abstract void setViewModel(@Nullable FacebookSignUpViewModel viewModel);

  @Nullable
  public FacebookSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFacebookSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this is the overload to use unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.<FragmentFacebookSignupBinding>inflateInternal(inflater, R.layout.fragment_facebook_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacebookSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root with attachToRoot false, for callers that add the view to a
    // parent themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacebookSignupBinding>inflateInternal(inflater, R.layout.fragment_facebook_signup, null, false, component);
  }

  public static FragmentFacebookSignupBinding bind(@NonNull View view) {
    // Binds a view already inflated from the sign-up layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacebookSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this same layout id.
    return (FragmentFacebookSignupBinding)bind(component, view, R.layout.fragment_facebook_signup);
  }
}
