/*
 * Typed binding for the fragment_connecting layout. It holds non-null references to the stream
 * group, its speed, calorie and duration labels and values, and the summary text. Static inflate
 * and bind helpers produce an instance through the data binding runtime, and the subclass
 * FragmentConnectingBindingImpl finds the views and passes them to the protected constructor.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class FragmentConnectingBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group, so the stream views it references can be shown or hidden together.
   */
  @NonNull
  public final Group groupStream;

  @NonNull
  public final TextView tvStreamCalorieLabel;

  @NonNull
  public final TextView tvStreamCalorieValue;

  @NonNull
  public final TextView tvStreamDurationLabel;

  @NonNull
  public final TextView tvStreamDurationValue;

  @NonNull
  public final TextView tvStreamLabel;

  @NonNull
  public final TextView tvStreamSpeedLabel;

  @NonNull
  public final TextView tvStreamSpeedValue;

  @NonNull
  public final TextView tvSummary;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentConnectingBindingImpl passes 0.
   */
  protected FragmentConnectingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupStream, TextView tvStreamCalorieLabel, TextView tvStreamCalorieValue,
      TextView tvStreamDurationLabel, TextView tvStreamDurationValue, TextView tvStreamLabel,
      TextView tvStreamSpeedLabel, TextView tvStreamSpeedValue, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupStream = groupStream;
    this.tvStreamCalorieLabel = tvStreamCalorieLabel;
    this.tvStreamCalorieValue = tvStreamCalorieValue;
    this.tvStreamDurationLabel = tvStreamDurationLabel;
    this.tvStreamDurationValue = tvStreamDurationValue;
    this.tvStreamLabel = tvStreamLabel;
    this.tvStreamSpeedLabel = tvStreamSpeedLabel;
    this.tvStreamSpeedValue = tvStreamSpeedValue;
    this.tvSummary = tvSummary;
  }

  @NonNull
  public static FragmentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the overloads below differ only in component and
    // parent handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_connecting and returns the binding for it; with
    // attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentConnectingBinding>inflateInternal(inflater, R.layout.fragment_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, exactly as attachToRoot false with a null
    // root.
    return ViewDataBinding.<FragmentConnectingBinding>inflateInternal(inflater, R.layout.fragment_connecting, null, false, component);
  }

  public static FragmentConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // fragment_connecting.
    return (FragmentConnectingBinding)bind(component, view, R.layout.fragment_connecting);
  }
}
