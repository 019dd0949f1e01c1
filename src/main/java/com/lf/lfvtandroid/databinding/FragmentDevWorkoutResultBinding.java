/*
 * Holds typed references to the views of the fragment_dev_workout_result layout, a RecyclerView, a
 * toolbar and two text views, together with one bindable DevWorkoutResultViewModel. The static
 * inflate and bind methods produce an instance for that layout through ViewDataBinding. The
 * abstract setViewModel leaves storing the model and requesting a rebind to the concrete subclass,
 * while getViewModel only reads the protected field back.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.devmode.DevWorkoutResultViewModel;

public abstract class FragmentDevWorkoutResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDevWorkoutResult;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a view model is set; getViewModel returns it unchanged.
   */
  @Bindable
  protected DevWorkoutResultViewModel mViewModel;

  /**
   * Stores the four located views unchanged; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentDevWorkoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDevWorkoutResult, MaterialToolbar toolbar, TextView tvBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDevWorkoutResult = rvDevWorkoutResult;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable DevWorkoutResultViewModel viewModel);

  @Nullable
  public DevWorkoutResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the root is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDevWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dev_workout_result and returns its binding, with component used to look up
    // any custom binding adapters.
    return ViewDataBinding.<FragmentDevWorkoutResultBinding>inflateInternal(inflater, R.layout.fragment_dev_workout_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevWorkoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevWorkoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentDevWorkoutResultBinding>inflateInternal(inflater, R.layout.fragment_dev_workout_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dev_workout_result, using the default component.
   */
  public static FragmentDevWorkoutResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevWorkoutResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a
    // FragmentDevWorkoutResultBinding.
    return (FragmentDevWorkoutResultBinding)bind(component, view, R.layout.fragment_dev_workout_result);
  }
}
