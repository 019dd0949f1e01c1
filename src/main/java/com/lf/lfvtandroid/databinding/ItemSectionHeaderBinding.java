/*
 * Declares typed handles for the two text views of item_section_header and two bindable strings,
 * text and date. Its static factories inflate the layout or attach to a view that is already
 * inflated. ItemSectionHeaderBindingImpl implements the setters, which store a value in the
 * protected field that the getters read and then schedule a rebind.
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

public abstract class ItemSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextDate;

  /**
   * Hold the last values passed to setText and setDate; both are null until set.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected String mDate;

  /**
   * The subclass passes 0 as _localFieldCount because the layout observes no fields.
   */
  protected ItemSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvText, TextView tvTextDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.tvTextDate = tvTextDate;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set app-wide. Root
    // supplies layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionHeaderBinding>inflateInternal(inflater, R.layout.item_section_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached.
    return ViewDataBinding.<ItemSectionHeaderBinding>inflateInternal(inflater, R.layout.item_section_header, null, false, component);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_section_header.
    return (ItemSectionHeaderBinding)bind(component, view, R.layout.item_section_header);
  }
}
