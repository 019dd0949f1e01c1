/*
 * Declares the typed handle for the smart-guide list element layout, which binds two string
 * values, a number and a title. The values live in @Bindable fields. Getters read them here, and a
 * subclass's setters write them and trigger the view update. Static inflate and bind methods
 * create the concrete binding through the data-binding runtime using this layout's resource id.
 * Overloads without a component argument pass the default component from DataBindingUtil.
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

import com.lf.lfvtandroid.R;

public abstract class ItemSmartguideListElementBinding extends ViewDataBinding {
  @Bindable
  protected String mNumber;

  @Bindable
  protected String mTitle;

  /**
   * This layout has no observed fields, so subclasses pass a local field count of 0.
   */
  protected ItemSmartguideListElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and schedule a rebind so the new text reaches the view.
   */
  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates into root only if attachToRoot is true. Root may be null.
   */
  @NonNull
  public static ItemSmartguideListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_smartguide_list_element through the runtime, which returns the matching concrete
   * binding.
   */
  @NonNull
  @Deprecated
  public static ItemSmartguideListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmartguideListElementBinding>inflateInternal(inflater, R.layout.item_smartguide_list_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmartguideListElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ItemSmartguideListElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmartguideListElementBinding>inflateInternal(inflater, R.layout.item_smartguide_list_element, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, or the cast fails.
   */
  public static ItemSmartguideListElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for an existing view through the runtime, then casts it to this
   * type.
   */
  @Deprecated
  public static ItemSmartguideListElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSmartguideListElementBinding)bind(component, view, R.layout.item_smartguide_list_element);
  }
}
