/*
 * Declares the binding type for the fragment_subscription_nav layout, which exposes no view fields
 * and no variables. Every static inflate and bind overload resolves to the base ViewDataBinding
 * helpers keyed on that layout ID. The shorter forms fill in the default binding component, and
 * the forms without a parent inflate the view unattached.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class FragmentSubscriptionNavBinding extends ViewDataBinding {
  /**
   * Passes the observable slot count straight through; the subclass shown uses zero.
   */
  protected FragmentSubscriptionNavBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSubscriptionNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the concrete binding for this layout ID. When attachToRoot is true,
    // the view is added to root.
    return ViewDataBinding.<FragmentSubscriptionNavBinding>inflateInternal(inflater, R.layout.fragment_subscription_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view is unattached and the caller must add it.
    return ViewDataBinding.<FragmentSubscriptionNavBinding>inflateInternal(inflater, R.layout.fragment_subscription_nav, null, false, component);
  }

  @NonNull
  public static FragmentSubscriptionNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FragmentSubscriptionNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type. The result is @Nullable, so callers must handle
    // null.
    return (FragmentSubscriptionNavBinding)bind(component, view, R.layout.fragment_subscription_nav);
  }
}
