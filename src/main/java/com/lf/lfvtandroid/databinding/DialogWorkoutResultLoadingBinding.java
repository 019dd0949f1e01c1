/*
 * Keeps typed references to the ImageView and title TextView of dialog_workout_result_loading and
 * builds the binding by inflating that layout or by binding an inflated view. No bindable values
 * are declared.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lf.lfvtandroid.R;

/**
 * Base binding for dialog_workout_result_loading: the animated image and title shown while a workout result loads.
 */
public abstract class DialogWorkoutResultLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views exactly as the subclass passes them, while the component, root and local
   * field count go to ViewDataBinding.
   */
  protected DialogWorkoutResultLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWorkoutResultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.dialog_workout_result_loading through the default
    // component and returns the typed binding for it.
    return ViewDataBinding.<DialogWorkoutResultLoadingBinding>inflateInternal(inflater,
        R.layout.dialog_workout_result_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWorkoutResultLoadingBinding bind(@NonNull View view) {
    return (DialogWorkoutResultLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_workout_result_loading);
  }
}
