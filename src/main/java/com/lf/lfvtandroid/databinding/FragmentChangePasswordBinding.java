/*
 * Declares the view handles and the ChangePasswordViewModel variable for the change-password
 * layout, along with static factories that inflate the layout or bind to a view already inflated
 * from it. It holds three password fields with their labels and input layouts, plus five rule icon
 * and label pairs and a group around the rules. How these react to the view model lives in the
 * subclass that implements setViewModel. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts, which call into ViewDataBinding to build and
 * cast the binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.editProfile.changePassword.ChangePasswordViewModel;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references.
   */
  @NonNull
  public final Group grpPasswordRules;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivRuleCase;

  @NonNull
  public final ImageView ivRuleEqual;

  @NonNull
  public final ImageView ivRuleMin;

  @NonNull
  public final ImageView ivRuleNum;

  @NonNull
  public final ImageView ivRuleSpecial;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvNewPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRuleCase;

  @NonNull
  public final TextView tvRuleEqual;

  @NonNull
  public final TextView tvRuleMin;

  @NonNull
  public final TextView tvRuleNum;

  @NonNull
  public final TextView tvRuleSpecial;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setViewModel last stored, so getViewModel returns null before
   * any call.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * Stores the 26 views passed in by the subclass into final fields. _localFieldCount goes to
   * ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnDone, TextInputEditText etConfirmPassword,
      TextInputEditText etNewPassword, TextInputEditText etPassword, Group grpPasswordRules,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivRuleCase, ImageView ivRuleEqual,
      ImageView ivRuleMin, ImageView ivRuleNum, ImageView ivRuleSpecial,
      TextInputLayout tilConfirmPassword, TextInputLayout tilNewPassword,
      TextInputLayout tilPassword, MaterialToolbar toolbar, TextView tvConfirmPassword,
      TextView tvNewPassword, TextView tvPassword, TextView tvRuleCase, TextView tvRuleEqual,
      TextView tvRuleMin, TextView tvRuleNum, TextView tvRuleSpecial, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.grpPasswordRules = grpPasswordRules;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivRuleCase = ivRuleCase;
    this.ivRuleEqual = ivRuleEqual;
    this.ivRuleMin = ivRuleMin;
    this.ivRuleNum = ivRuleNum;
    this.ivRuleSpecial = ivRuleSpecial;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPassword = tvPassword;
    this.tvRuleCase = tvRuleCase;
    this.tvRuleEqual = tvRuleEqual;
    this.tvRuleMin = tvRuleMin;
    this.tvRuleNum = tvRuleNum;
    this.tvRuleSpecial = tvRuleSpecial;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_password and returns the binding built for
    // that layout.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by the fragment_change_password layout id, so the cast holds only when view is
    // that layout's root.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
