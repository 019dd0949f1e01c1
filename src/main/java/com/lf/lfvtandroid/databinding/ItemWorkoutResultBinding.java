/*
 * Holds the three texts of one set row (the set number, the weight and the reps), handed in by a
 * subclass that maps them from the inflated layout. No binding variables are declared, so callers
 * write each text through its field. inflate and bind both resolve the binding through the default
 * component and the item_workout_result layout id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lf.lfvtandroid.R;

/**
 * Base binding for item_workout_result: one set of a previous workout: its number, weight and reps.
 */
public abstract class ItemWorkoutResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReps;

  @NonNull
  public final TextView tvSetNumber;

  @NonNull
  public final TextView tvWeight;

  protected ItemWorkoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReps,
      TextView tvSetNumber,
      TextView tvWeight) {
    // The local field count from the subclass tells the base class how many observable fields it
    // has to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReps = tvReps;
    this.tvSetNumber = tvSetNumber;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static ItemWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWorkoutResultBinding>inflateInternal(inflater,
        R.layout.item_workout_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWorkoutResultBinding bind(@NonNull View view) {
    return (ItemWorkoutResultBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_workout_result);
  }
}
