/*
 * Exposes the rower preset screen's delete button, its two included sub-layouts and its options
 * list as non-null fields. It also holds a RowerPresetViewModel, which is set through an abstract
 * setter that a subclass implements. Instances come from the inflate overloads or from bind, and
 * all of them resolve to the fragment_rower_preset layout.
 */
package com.lf.lfvtandroid.databinding;

import app.databinding.AbstractToggleBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.rower.RowerPresetViewModel;

public abstract class FragmentRowerPresetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  /**
   * A binding of an included layout rather than a view; its root view is reached through getRoot.
   */
  @NonNull
  public final PartialSetupPresetTopBinding includePresetSetupTop;

  /**
   * Included progress overlay, typed by its binding class; the subclass shows or hides its root
   * according to the view model's loading state.
   */
  @NonNull
  public final AbstractToggleBinding overlayProgress;

  @NonNull
  public final RecyclerView rvPresetOptions;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected RowerPresetViewModel mViewModel;

  /**
   * The included bindings arrive already built, so this constructor only stores them alongside the
   * plain views.
   */
  protected FragmentRowerPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, PartialSetupPresetTopBinding includePresetSetupTop,
      AbstractToggleBinding overlayProgress, RecyclerView rvPresetOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.includePresetSetupTop = includePresetSetupTop;
    this.overlayProgress = overlayProgress;
    this.rvPresetOptions = rvPresetOptions;
  }

  public abstract void setViewModel(@Nullable RowerPresetViewModel viewModel);

  @Nullable
  public RowerPresetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRowerPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root and attachToRoot keep LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRowerPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRowerPresetBinding>inflateInternal(inflater, R.layout.fragment_rower_preset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRowerPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRowerPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRowerPresetBinding>inflateInternal(inflater, R.layout.fragment_rower_preset, null, false, component);
  }

  public static FragmentRowerPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRowerPresetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_rower_preset, the layout every inflate
    // overload here uses.
    return (FragmentRowerPresetBinding)bind(component, view, R.layout.fragment_rower_preset);
  }
}
