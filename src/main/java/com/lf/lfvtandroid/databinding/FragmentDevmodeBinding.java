/*
 * Declares the dev mode layout's typed views and a bindable DevModeViewModel. The views are a
 * login button, email and UUID inputs with their layouts and labels, two guidelines and a menu
 * title. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_devmode, using DataBindingUtil's default component when none is given, and
 * cast the result to this type. setViewModel is abstract, so the concrete subclass stores the
 * value that getViewModel returns.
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
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.devmode.DevModeViewModel;

public abstract class FragmentDevmodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etUuid;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilUuid;

  @NonNull
  public final TextView tvDevelopmentMenu;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUuid;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it unchanged and may return null
   * before a view model is set.
   */
  @Bindable
  protected DevModeViewModel mViewModel;

  protected FragmentDevmodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextInputEditText etEmail, TextInputEditText etUuid, Guideline guidelineEnd,
      Guideline guidelineStart, TextInputLayout tilEmail, TextInputLayout tilUuid,
      TextView tvDevelopmentMenu, TextView tvEmail, TextView tvUuid) {
    // Passes the count of observable slots through to the base class. Each field below keeps the
    // view that the subclass cast from its binding slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etUuid = etUuid;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tilEmail = tilEmail;
    this.tilUuid = tilUuid;
    this.tvDevelopmentMenu = tvDevelopmentMenu;
    this.tvEmail = tvEmail;
    this.tvUuid = tvUuid;
  }

  public abstract void setViewModel(@Nullable DevModeViewModel viewModel);

  @Nullable
  public DevModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, then to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_devmode being bound to this binding type.
    return (FragmentDevmodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_devmode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return (FragmentDevmodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_devmode, null, false, component);
  }

  @NonNull
  public static FragmentDevmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, looked up against the fragment_devmode layout id.
    return (FragmentDevmodeBinding)bind(component, view, R.layout.fragment_devmode);
  }
}
