/*
 * Declares the typed view holder for the fragment_signup screen. Its final fields cover every view
 * with an id in that layout: the name, email and password inputs with their password-rule
 * indicators, the terms and mailing-list checkboxes, the Facebook login button and the layout
 * guides. It also carries one bindable SignUpViewModel variable, set through the abstract
 * setViewModel that a subclass implements. The static inflate and bind overloads pass this layout
 * id to the androidx data binding base class, which creates the subclass and fills the fields
 * through the protected constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.signup.SignUpViewModel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnCreateAccount;

  /**
   * This is a Facebook SDK login widget rather than a plain Button, so its methods come from the
   * Facebook login library.
   */
  @NonNull
  public final LoginButton btnFacebook;

  @NonNull
  public final CheckBox cbSignupForEmails;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clTerms;

  /**
   * These four edit texts hold the entered values. The til fields with the same suffixes are
   * Material TextInputLayout containers, which that library uses for hints and error text.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstname;

  @NonNull
  public final TextInputEditText etLastname;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references at once, so
   * each of these two groups shows or hides a whole section together.
   */
  @NonNull
  public final Group grpForm;

  @NonNull
  public final Group grpPasswordRules;

  /**
   * Guidelines are never drawn and serve only as anchors for constraints.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The four rule icons pair with the tvRule texts below by the same suffixes: Case, Min, Num and
   * Special.
   */
  @NonNull
  public final ImageView ivRuleCase;

  @NonNull
  public final ImageView ivRuleMin;

  @NonNull
  public final ImageView ivRuleNum;

  @NonNull
  public final ImageView ivRuleSpecial;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRuleCase;

  @NonNull
  public final TextView tvRuleMin;

  @NonNull
  public final TextView tvRuleNum;

  @NonNull
  public final TextView tvRuleSpecial;

  @NonNull
  public final TextView tvSignupForEmails;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * These are typed only as View, so only generic View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  @NonNull
  public final View vSpace;

  /**
   * Written by the subclass's setViewModel; it stays null until set, and getViewModel returns the
   * last value stored.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name and are stored by position. A subclass must
   * pass them in exactly this order, or fields would hold the wrong widgets.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnCreateAccount, LoginButton btnFacebook, CheckBox cbSignupForEmails,
      CheckBox cbTerms, ConstraintLayout clTerms, TextInputEditText etEmail,
      TextInputEditText etFirstname, TextInputEditText etLastname, TextInputEditText etPassword,
      Group grpForm, Group grpPasswordRules, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivLogo, ImageView ivRuleCase, ImageView ivRuleMin, ImageView ivRuleNum,
      ImageView ivRuleSpecial, TextInputLayout tilEmail, TextInputLayout tilFirstname,
      TextInputLayout tilLastname, TextInputLayout tilPassword, TextView tvEmail,
      TextView tvFirstname, TextView tvLastname, TextView tvOr, TextView tvPassword,
      TextView tvRuleCase, TextView tvRuleMin, TextView tvRuleNum, TextView tvRuleSpecial,
      TextView tvSignupForEmails, TextView tvTerms, TextView tvTitle, View vLineLeft,
      View vLineRight, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCreateAccount = btnCreateAccount;
    this.btnFacebook = btnFacebook;
    this.cbSignupForEmails = cbSignupForEmails;
    this.cbTerms = cbTerms;
    this.clTerms = clTerms;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etPassword = etPassword;
    this.grpForm = grpForm;
    this.grpPasswordRules = grpPasswordRules;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.ivRuleCase = ivRuleCase;
    this.ivRuleMin = ivRuleMin;
    this.ivRuleNum = ivRuleNum;
    this.ivRuleSpecial = ivRuleSpecial;
    this.tilEmail = tilEmail;
    this.tilFirstname = tilFirstname;
    this.tilLastname = tilLastname;
    this.tilPassword = tilPassword;
    this.tvEmail = tvEmail;
    this.tvFirstname = tvFirstname;
    this.tvLastname = tvLastname;
    this.tvOr = tvOr;
    this.tvPassword = tvPassword;
    this.tvRuleCase = tvRuleCase;
    this.tvRuleMin = tvRuleMin;
    this.tvRuleNum = tvRuleNum;
    this.tvRuleSpecial = tvRuleSpecial;
    this.tvSignupForEmails = tvSignupForEmails;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
    this.vSpace = vSpace;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_signup under root, attaching it only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  /**
   * Expects the root of a view hierarchy inflated from fragment_signup.
   */
  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
