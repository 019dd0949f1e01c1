/*
 * Gives typed, non-null handles to the reset-password screen's widgets and holds its view model,
 * while a subclass does the actual wiring. Callers get an instance through one of the inflate
 * overloads or through bind, and all of them resolve to the fragment_reset_password layout.
 * setViewModel is abstract, so storing a new view model and reacting to it is the subclass's job.
 * getViewModel only reads the protected field that the subclass fills.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.auth.resetPassword.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReset;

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
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvResetPasswordDesc;

  /**
   * Written only by the subclass's setViewModel and null until a model is set, so getViewModel can
   * return null.
   */
  @Bindable
  protected ResetPasswordViewModel mViewModel;

  /**
   * Each widget argument is stored as-is in a final field. The subclass passes them from its
   * mapped view array, and _localFieldCount tells the base class how many observable slots it
   * tracks.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnReset, TextInputEditText etEmail, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivLogo, TextInputLayout tilEmail, TextView tvEmail,
      TextView tvResetPassword, TextView tvResetPasswordDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.etEmail = etEmail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivLogo = ivLogo;
    this.tilEmail = tilEmail;
    this.tvEmail = tvEmail;
    this.tvResetPassword = tvResetPassword;
    this.tvResetPasswordDesc = tvResetPasswordDesc;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one; root and attachToRoot keep
    // LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_reset_password, the same layout id that every
    // inflate overload here uses.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
