/*
 * Declares view handles and two bindable values for the item_date layout, with abstract setters
 * left to a subclass that turns them into view updates. The title is a nullable Integer rather
 * than text, and the date is a String. The getters return whatever the setters last stored. The
 * static inflate and bind methods create or attach this binding through the item_date layout id,
 * passing DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemDateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnitLabel;

  /**
   * ItemDateBindingImpl treats this as a string resource id, not as a number to display.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected String mDate;

  /**
   * Stores the views found by the subclass. clDetails may be the root itself, as it is in
   * ItemDateBindingImpl.
   */
  protected ItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, Guideline guidelineEnd, Guideline guidelineStart, TextView tvText,
      TextView tvUnitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvText = tvText;
    this.tvUnitLabel = tvUnitLabel;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the root is not added to it.
   */
  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDateBinding>inflateInternal(inflater, R.layout.item_date, null, false, component);
  }

  /**
   * The view must have been inflated from item_date, because the lookup uses that layout id.
   */
  public static ItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDateBinding)bind(component, view, R.layout.item_date);
  }
}
