/*
 * Declares the binding for the workouts layout: final references to a create-preset button, the
 * nested ButtonConnectBinding of an included layout, the presets list, the toolbar and a title,
 * plus two bindable slots, one MainViewModel and one PresetsViewModel. The static inflate and bind
 * factories pass R.layout.fragment_workouts to ViewDataBinding, which builds the concrete subclass
 * and fills the constructor. Both getters only read the protected fields, which are null until a
 * subclass assigns them.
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
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.presetlist.PresetsViewModel;

public abstract class FragmentWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreatePreset;

  /**
   * includeConnect is itself a binding, so the included layout's views are reached through it
   * rather than as fields of this class.
   */
  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final RecyclerView rvPresets;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Two independent bindable slots: the layout can read both a MainViewModel and a
   * PresetsViewModel, and each is set through its own abstract setter.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected PresetsViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class unchanged; the five view arguments are stored
   * once and never reassigned.
   */
  protected FragmentWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreatePreset, ButtonConnectBinding includeConnect,
      RecyclerView rvPresets, MaterialToolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePreset = btnCreatePreset;
    this.includeConnect = includeConnect;
    this.rvPresets = rvPresets;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable PresetsViewModel viewModel);

  @Nullable
  public PresetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkoutsBinding>inflateInternal(inflater, R.layout.fragment_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: a null root and false for attachToRoot leave the new root view detached.
    return ViewDataBinding.<FragmentWorkoutsBinding>inflateInternal(inflater, R.layout.fragment_workouts, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_workouts instead of inflating a new one; the cast
   * in the delegate relies on the view coming from that layout.
   */
  @NonNull
  public static FragmentWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWorkoutsBinding)bind(component, view, R.layout.fragment_workouts);
  }
}
