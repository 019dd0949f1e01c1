/*
 * Declares the view fields and the viewModel variable of the include_previous_workout_result
 * layout. IncludePreviousWorkoutResultBindingImpl fills them and implements setViewModel. The
 * static inflate and bind methods send work through ViewDataBinding and DataBindingUtil, which
 * create the binding for this layout and return it as this type. The overloads without a component
 * argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public abstract class IncludePreviousWorkoutResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecentWorkout;

  @NonNull
  public final TextView tvPreviousRepsHeader;

  @NonNull
  public final TextView tvPreviousSetHeader;

  @NonNull
  public final TextView tvPreviousWeightHeader;

  @NonNull
  public final TextView tvPreviousWorkoutResults;

  @NonNull
  public final TextView tvRecentUnavailable;

  /**
   * Written only by setViewModel in the subclass, which also marks the visibility bindings dirty.
   * getViewModel returns it unchanged and can return null.
   */
  @Bindable
  protected EquipmentOnboardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   * IncludePreviousWorkoutResultBindingImpl passes 1.
   */
  protected IncludePreviousWorkoutResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecentWorkout, TextView tvPreviousRepsHeader,
      TextView tvPreviousSetHeader, TextView tvPreviousWeightHeader,
      TextView tvPreviousWorkoutResults, TextView tvRecentUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecentWorkout = rvRecentWorkout;
    this.tvPreviousRepsHeader = tvPreviousRepsHeader;
    this.tvPreviousSetHeader = tvPreviousSetHeader;
    this.tvPreviousWeightHeader = tvPreviousWeightHeader;
    this.tvPreviousWorkoutResults = tvPreviousWorkoutResults;
    this.tvRecentUnavailable = tvRecentUnavailable;
  }

  public abstract void setViewModel(@Nullable EquipmentOnboardingViewModel viewModel);

  @Nullable
  public EquipmentOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludePreviousWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePreviousWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<IncludePreviousWorkoutResultBinding>inflateInternal(inflater, R.layout.include_previous_workout_result, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePreviousWorkoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePreviousWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // applied.
    return ViewDataBinding.<IncludePreviousWorkoutResultBinding>inflateInternal(inflater, R.layout.include_previous_workout_result, null, false, component);
  }

  public static IncludePreviousWorkoutResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePreviousWorkoutResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists and casts whatever binding the base bind creates for
    // this layout id to this type.
    return (IncludePreviousWorkoutResultBinding)bind(component, view, R.layout.include_previous_workout_result);
  }
}
