/*
 * Binds fragment_bellus_login, which has two view groups for the connecting and connection-failed
 * states, and carries two bindable inputs: a view model and an error string. Values reach the
 * binding through the abstract setters, which a concrete subclass implements, and the getters
 * return the stored fields. Each inflate and bind overload without a component delegates to an
 * overload that takes one, passing the default component. Those component-taking overloads are
 * marked deprecated.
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

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.bellus.BellusLoginViewModel;

/**
 * Binding for fragment_bellus_login: the connecting and connection-failed states of a console
 * login, bound to a BellusLoginViewModel and a connection error text.
 */
public abstract class FragmentBellusLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDifferentMethod;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references. A
   * single visibility change on each group therefore shows or hides its whole set of views.
   */
  @NonNull
  public final Group groupConnecting;

  @NonNull
  public final Group groupConnectionFail;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivEquipmentIcon;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView tvEquipmentSubtitle;

  @NonNull
  public final TextView tvEquipmentTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableConnectSubtitle;

  @NonNull
  public final TextView tvUnableConnectTitle;

  /**
   * Null until a value is stored here, since the constructor does not touch it.
   */
  @Bindable
  protected String mConnectionError;

  @Bindable
  protected BellusLoginViewModel mViewModel;

  protected FragmentBellusLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnClose,
      Button btnDifferentMethod,
      Group groupConnecting,
      Group groupConnectionFail,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      ImageView ivCircle,
      ImageView ivEquipmentIcon,
      ImageView ivWarning,
      TextView tvEquipmentSubtitle,
      TextView tvEquipmentTitle,
      TextView tvSubtitle,
      TextView tvTitle,
      TextView tvUnableConnectSubtitle,
      TextView tvUnableConnectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnDifferentMethod = btnDifferentMethod;
    this.groupConnecting = groupConnecting;
    this.groupConnectionFail = groupConnectionFail;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCircle = ivCircle;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.ivWarning = ivWarning;
    this.tvEquipmentSubtitle = tvEquipmentSubtitle;
    this.tvEquipmentTitle = tvEquipmentTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnableConnectSubtitle = tvUnableConnectSubtitle;
    this.tvUnableConnectTitle = tvUnableConnectTitle;
  }

  /**
   * Abstract. getConnectionError reads mConnectionError directly, so the implementation has to
   * write that field for the getter to return the new value.
   */
  public abstract void setConnectionError(@Nullable String connectionError);

  @Nullable
  public String getConnectionError() {
    return mConnectionError;
  }

  public abstract void setViewModel(@Nullable BellusLoginViewModel viewModel);

  @Nullable
  public BellusLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBellusLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBellusLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is passed on as given and may be null.
    return ViewDataBinding.<FragmentBellusLoginBinding>inflateInternal(inflater, R.layout.fragment_bellus_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBellusLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBellusLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the root's layout parameters are not resolved against a parent,
    // and the caller must attach the root view itself.
    return ViewDataBinding.<FragmentBellusLoginBinding>inflateInternal(inflater, R.layout.fragment_bellus_login, null, false, component);
  }

  public static FragmentBellusLoginBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBellusLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_bellus_login. A view from a layout with a
    // different binding class fails here with ClassCastException.
    return (FragmentBellusLoginBinding)bind(component, view, R.layout.fragment_bellus_login);
  }
}
