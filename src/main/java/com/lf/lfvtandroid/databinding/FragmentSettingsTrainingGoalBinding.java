/*
 * Declares the typed view holder for the fragment_settings_training_goal layout. It exposes the
 * layout's six views as final fields and holds one bindable TrainingGoalSettingsViewModel
 * variable. Every static inflate and bind overload funnels into the androidx data binding base
 * class with this layout id. That base class builds a concrete subclass, which passes the views to
 * the protected constructor. Callers inflate or bind first, then call setViewModel, and
 * getViewModel returns only what was last stored.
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
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsViewModel;

public abstract class FragmentSettingsTrainingGoalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSettingsTrainingGoal;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddAdjustments;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setViewModel, so it stays null until a caller sets it.
   */
  @Bindable
  protected TrainingGoalSettingsViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name and are assigned by position, so a subclass
   * passing them in another order would put the wrong view in each field. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected FragmentSettingsTrainingGoalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSettingsTrainingGoal, MaterialToolbar toolbar,
      TextView tvAddAdjustments, TextView tvBack, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSettingsTrainingGoal = rvSettingsTrainingGoal;
    this.toolbar = toolbar;
    this.tvAddAdjustments = tvAddAdjustments;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TrainingGoalSettingsViewModel viewModel);

  @Nullable
  public TrainingGoalSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsTrainingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTrainingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentSettingsTrainingGoalBinding>inflateInternal(inflater, R.layout.fragment_settings_training_goal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsTrainingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsTrainingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsTrainingGoalBinding>inflateInternal(inflater, R.layout.fragment_settings_training_goal, null, false, component);
  }

  /**
   * Wraps an already inflated view, which should be the root of a fragment_settings_training_goal
   * layout.
   */
  public static FragmentSettingsTrainingGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsTrainingGoalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsTrainingGoalBinding)bind(component, view, R.layout.fragment_settings_training_goal);
  }
}
