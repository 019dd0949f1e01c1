/*
 * Exposes the views of the subscription selector layout as typed fields and offers static
 * factories that either inflate that layout or attach to an already inflated root. The inflate and
 * bind overloads without a component fill in the default binding component and forward to their
 * deprecated twins. Those twins do the work through the data binding base class, using the
 * layout's resource id. The constructor only stores the views it is handed; finding them in the
 * tree is left to the concrete subclass.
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

public abstract class ViewSubscriptionSelectorBinding extends ViewDataBinding {
  /**
   * Binding for the included monthly item; it is null when the concrete subclass finds no view for
   * it.
   */
  @Nullable
  public final ItemSubscriptionSelectorBinding tabMonthly;

  @Nullable
  public final ItemSubscriptionSelectorBinding tabYearly;

  @Nullable
  public final View viewDelimiter;

  protected ViewSubscriptionSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSubscriptionSelectorBinding tabMonthly,
      ItemSubscriptionSelectorBinding tabYearly, View viewDelimiter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMonthly = tabMonthly;
    this.tabYearly = tabYearly;
    this.viewDelimiter = viewDelimiter;
  }

  @NonNull
  public static ViewSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent supply layout params without
    // adding the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSubscriptionSelectorBinding>inflateInternal(inflater, R.layout.view_subscription_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSubscriptionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and carries no layout
    // params from a parent.
    return ViewDataBinding.<ViewSubscriptionSelectorBinding>inflateInternal(inflater, R.layout.view_subscription_selector, null, false, component);
  }

  public static ViewSubscriptionSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSubscriptionSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSubscriptionSelectorBinding)bind(component, view, R.layout.view_subscription_selector);
  }
}
