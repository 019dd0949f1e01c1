/*
 * Declares a one-button bottom option item with a single bindable Integer, mTextRes, plus static
 * entry points that inflate item_bottom_option or bind an existing view of it. Overloads without a
 * component delegate with DataBindingUtil's default component. The setter that stores mTextRes is
 * left to a subclass.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;

public abstract class ItemBottomOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  /**
   * Boxed, so null is an accepted value; getTextRes returns it unchanged.
   */
  @Bindable
  protected Integer mTextRes;

  protected ItemBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    // The button arrives already located by the subclass from the inflated layout.
    this.btnAction = btnAction;
  }

  public abstract void setTextRes(@Nullable Integer textRes);

  @Nullable
  public Integer getTextRes() {
    return mTextRes;
  }

  @NonNull
  public static ItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the item_bottom_option layout id; when attachToRoot is
    // true, the view is also added to root.
    return ViewDataBinding.<ItemBottomOptionBinding>inflateInternal(inflater, R.layout.item_bottom_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the view itself.
    return ViewDataBinding.<ItemBottomOptionBinding>inflateInternal(inflater, R.layout.item_bottom_option, null, false, component);
  }

  @NonNull
  public static ItemBottomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_bottom_option; the cast assumes that layout maps
    // to this binding type.
    return (ItemBottomOptionBinding)bind(component, view, R.layout.item_bottom_option);
  }
}
