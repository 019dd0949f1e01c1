/*
 * Declares typed handles for the two text views of item_rv_empty_view and two bindable strings,
 * emptyTitle and emptyDesc, for the texts they show. The static factories inflate that layout or
 * attach to an existing view. ItemRvEmptyViewBindingImpl implements the setters, which store a
 * value in the protected field that the getters read back and then schedule a rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemRvEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyViewDesc;

  @NonNull
  public final TextView tvEmptyViewTitle;

  /**
   * Holds the last value given to setEmptyTitle, which getEmptyTitle returns; it is null until
   * set.
   */
  @Bindable
  protected String mEmptyTitle;

  @Bindable
  protected String mEmptyDesc;

  /**
   * Stores views that the subclass has found. The subclass passes 0 as _localFieldCount because it
   * observes no fields.
   */
  protected ItemRvEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyViewDesc, TextView tvEmptyViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyViewDesc = tvEmptyViewDesc;
    this.tvEmptyViewTitle = tvEmptyViewTitle;
  }

  public abstract void setEmptyTitle(@Nullable String emptyTitle);

  @Nullable
  public String getEmptyTitle() {
    return mEmptyTitle;
  }

  public abstract void setEmptyDesc(@Nullable String emptyDesc);

  @Nullable
  public String getEmptyDesc() {
    return mEmptyDesc;
  }

  @NonNull
  public static ItemRvEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvEmptyViewBinding>inflateInternal(inflater, R.layout.item_rv_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemRvEmptyViewBinding>inflateInternal(inflater, R.layout.item_rv_empty_view, null, false, component);
  }

  @NonNull
  public static ItemRvEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from item_rv_empty_view.
    return (ItemRvEmptyViewBinding)bind(component, view, R.layout.item_rv_empty_view);
  }
}
