/*
 * Gives typed access to the views of the edit-profile layout, R.layout.fragment_edit_profile, plus
 * a bindable slot for an EditProfileViewModel. Callers get an instance from one of the static
 * inflate or bind factories. The short overloads fetch DataBindingUtil's default component and
 * pass it to the deprecated overloads, which call ViewDataBinding to inflate the layout or bind an
 * existing view. The constructor fills the view fields once. After that, the view model is read
 * through getViewModel and set through the abstract setViewModel.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so an instance can only be a subclass that implements setViewModel; every factory
 * below returns it typed as this class.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * The view fields are final and declared non-null, so each is assigned exactly once in the
   * constructor and can be used without null checks for the life of the binding.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChangeEmail;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnDeleteProfile;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CheckBox cbFemale;

  @NonNull
  public final CheckBox cbMale;

  @NonNull
  public final TextInputEditText etDateBirth;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ConstraintLayout layoutChangePassword;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ProgressBar progressPhotoLoading;

  @NonNull
  public final TextInputLayout tilDob;

  @NonNull
  public final TextInputLayout tilFirstname;

  @NonNull
  public final TextInputLayout tilHeight;

  @NonNull
  public final TextInputLayout tilLastname;

  @NonNull
  public final TextInputLayout tilWeight;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFirstname;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLastname;

  @NonNull
  public final TextView tvMaskPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTilEmail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineThree;

  @NonNull
  public final View vLineTwo;

  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Each view argument is copied into the field of the same name; _bindingComponent and
   * _localFieldCount are only forwarded to ViewDataBinding.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnChangeEmail, Button btnChangePassword, Button btnDeleteProfile,
      Button btnDone, CheckBox cbFemale, CheckBox cbMale, TextInputEditText etDateBirth,
      TextInputEditText etHeight, TextInputEditText etWeight, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivInfo, CircleImageView ivPhoto,
      ConstraintLayout layoutChangePassword, ConstraintLayout layoutEmail,
      ProgressBar progressPhotoLoading, TextInputLayout tilDob, TextInputLayout tilFirstname,
      TextInputLayout tilHeight, TextInputLayout tilLastname, TextInputLayout tilWeight,
      MaterialToolbar toolbar, TextView tvBmi, TextView tvBmiValue, TextView tvDob, TextView tvEmail,
      TextView tvFirstname, TextView tvGender, TextView tvHeight, TextView tvLastname,
      TextView tvMaskPassword, TextView tvPassword, TextView tvTilEmail, TextView tvTitle,
      TextView tvWeight, View vLineOne, View vLineThree, View vLineTwo) {
    // Java requires the superclass constructor to run first; ViewDataBinding takes the root view
    // and the number of local fields it will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnChangeEmail = btnChangeEmail;
    this.btnChangePassword = btnChangePassword;
    this.btnDeleteProfile = btnDeleteProfile;
    this.btnDone = btnDone;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.etDateBirth = etDateBirth;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivInfo = ivInfo;
    this.ivPhoto = ivPhoto;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutEmail = layoutEmail;
    this.progressPhotoLoading = progressPhotoLoading;
    this.tilDob = tilDob;
    this.tilFirstname = tilFirstname;
    this.tilHeight = tilHeight;
    this.tilLastname = tilLastname;
    this.tilWeight = tilWeight;
    this.toolbar = toolbar;
    this.tvBmi = tvBmi;
    this.tvBmiValue = tvBmiValue;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvFirstname = tvFirstname;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvLastname = tvLastname;
    this.tvMaskPassword = tvMaskPassword;
    this.tvPassword = tvPassword;
    this.tvTilEmail = tvTilEmail;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.vLineOne = vLineOne;
    this.vLineThree = vLineThree;
    this.vLineTwo = vLineTwo;
  }

  /**
   * Abstract here, so how a new model is stored and how the views are refreshed is left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The root gives the inflated views their parent layout params, and with attachToRoot true the
   * inflated view is also added to root.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * Rather than using this method, use the inflate method without the component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_edit_profile with the given parent and attach flag and
    // returns the binding for it, cast to this class by the type argument.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  /**
   * Traced: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal(inflater, layout, null, false, component), so the view comes back with no
   * parent and is never attached.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * Rather than using this method, use the inflate method without the component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example a view inflated by other means from
   * fragment_edit_profile, instead of inflating again.
   */
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * Rather than using this method, use the bind method without the component argument.
   */
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for the given
    // layout id.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
