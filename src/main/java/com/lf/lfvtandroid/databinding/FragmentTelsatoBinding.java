/*
 * Declares the view handles and the MainViewModel variable for the layout it inflates, plus the
 * inflate and bind factories for it. Two fields, includeConnect and progressBar, are child
 * bindings of included layouts rather than views. Callers therefore reach those views and
 * variables through the child bindings. All the factories follow one pattern: overloads without a
 * component use DataBindingUtil's default component and forward to deprecated overloads that go
 * through ViewDataBinding.
 */
package com.lf.lfvtandroid.databinding;

import app.databinding.AbstractToggleBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;

/**
 * Binding for R.layout.fragment_telsato. Its variable is the shared MainViewModel rather than a
 * screen-specific one.
 */
public abstract class FragmentTelsatoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnErrorBiometrics;

  @NonNull
  public final Button btnErrorGeneric;

  /**
   * grpErrorBiometrics and grpErrorGeneric are ConstraintLayout Groups, so visibility set on
   * either one applies to all the views it references.
   */
  @NonNull
  public final Group grpErrorBiometrics;

  @NonNull
  public final Group grpErrorGeneric;

  /**
   * A child binding, not a view; its root view is reached through getRoot().
   */
  @NonNull
  public final ButtonConnectBinding includeConnect;

  /**
   * Typed as AbstractToggleBinding, so the included layout's variables are set through this
   * binding's own setters.
   */
  @NonNull
  public final AbstractToggleBinding progressBar;

  @NonNull
  public final FrameLayout sdkFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvErrorBiometrics;

  @NonNull
  public final TextView tvErrorGeneric;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until the subclass's setMainViewModel stores a value. getMainViewModel returns this field
   * as is.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field slots. The views and child
   * bindings are stored unchanged into final fields.
   */
  protected FragmentTelsatoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnErrorBiometrics, Button btnErrorGeneric, Group grpErrorBiometrics,
      Group grpErrorGeneric, ButtonConnectBinding includeConnect, AbstractToggleBinding progressBar,
      FrameLayout sdkFragmentContainer, MaterialToolbar toolbar, TextView tvErrorBiometrics,
      TextView tvErrorGeneric, TextView tvPremium, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnErrorBiometrics = btnErrorBiometrics;
    this.btnErrorGeneric = btnErrorGeneric;
    this.grpErrorBiometrics = grpErrorBiometrics;
    this.grpErrorGeneric = grpErrorGeneric;
    this.includeConnect = includeConnect;
    this.progressBar = progressBar;
    this.sdkFragmentContainer = sdkFragmentContainer;
    this.toolbar = toolbar;
    this.tvErrorBiometrics = tvErrorBiometrics;
    this.tvErrorGeneric = tvErrorGeneric;
    this.tvPremium = tvPremium;
    this.tvTitle = tvTitle;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentTelsatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelsatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_telsato and returns the binding built for it,
    // including the child bindings of its includes.
    return ViewDataBinding.<FragmentTelsatoBinding>inflateInternal(inflater, R.layout.fragment_telsato, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelsatoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelsatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentTelsatoBinding>inflateInternal(inflater, R.layout.fragment_telsato, null, false, component);
  }

  /**
   * The view must be the root of fragment_telsato, because the result is cast to this type.
   */
  public static FragmentTelsatoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelsatoBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through to the binding lookup by layout id.
    return (FragmentTelsatoBinding)bind(component, view, R.layout.fragment_telsato);
  }
}
