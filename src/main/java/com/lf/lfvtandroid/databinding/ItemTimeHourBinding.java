/*
 * Declares the binding contract for the hour-based time entry layout: a ConstraintLayout, an
 * HourTimeEditText, two guidelines and a label TextView, plus a bindable Integer title and String
 * timeValue. The concrete binding resolves title as a string resource for tvText and writes
 * timeValue into etTime. The static inflate and bind helpers all target item_time_hour, and the
 * non-deprecated ones go through DataBindingUtil's default component.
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
import com.lf.lfvtandroid.ui.shared.controls.HourTimeEditText;

@SuppressWarnings("unchecked")
public abstract class ItemTimeHourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final HourTimeEditText etTime;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvText;

  /**
   * Holds a string resource id. The concrete binding turns it into text with getString before
   * showing it.
   */
  @Bindable
  protected Integer mTitle;

  /**
   * This is the text last passed to setTimeValue. Edits made in etTime are not copied back into
   * this field here.
   */
  @Bindable
  protected String mTimeValue;

  protected ItemTimeHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, HourTimeEditText etTime, Guideline guidelineEnd,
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
  public static ItemTimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root. Otherwise root is used only for
    // layout params.
    return ViewDataBinding.<ItemTimeHourBinding>inflateInternal(inflater, R.layout.item_time_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemTimeHourBinding>inflateInternal(inflater, R.layout.item_time_hour, null, false, component);
  }

  @NonNull
  public static ItemTimeHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_time_hour.
    return (ItemTimeHourBinding)bind(component, view, R.layout.item_time_hour);
  }
}
