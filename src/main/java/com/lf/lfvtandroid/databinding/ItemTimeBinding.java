/*
 * Declares the binding contract for the time entry layout: a ConstraintLayout, a TimeEditText, two
 * guidelines and a label TextView, plus two bindable values, an Integer title and a String
 * timeValue. The concrete binding looks up title as a string resource through the root's context
 * and puts it in tvText, and writes timeValue into etTime. Every static inflate and bind helper
 * targets item_time, and the non-deprecated ones pass DataBindingUtil's default component.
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
import com.lf.lfvtandroid.ui.shared.controls.TimeEditText;

@SuppressWarnings("unchecked")
public abstract class ItemTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final TimeEditText etTime;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvText;

  /**
   * Holds a string resource id, not display text. The concrete binding passes it to getString.
   */
  @Bindable
  protected Integer mTitle;

  /**
   * getTimeValue returns the last value given to setTimeValue. Nothing here copies text back from
   * etTime.
   */
  @Bindable
  protected String mTimeValue;

  protected ItemTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, TimeEditText etTime, Guideline guidelineEnd,
      Guideline guidelineStart, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.etTime = etTime;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvText = tvText;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setTimeValue(@Nullable String timeValue);

  @Nullable
  public String getTimeValue() {
    return mTimeValue;
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemTimeBinding>inflateInternal(inflater, R.layout.item_time, null, false, component);
  }

  @NonNull
  public static ItemTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_time for the cast to hold.
    return (ItemTimeBinding)bind(component, view, R.layout.item_time);
  }
}
