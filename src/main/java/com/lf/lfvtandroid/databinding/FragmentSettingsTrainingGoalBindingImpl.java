/*
 * Concrete binding for fragment_settings_training_goal that finds the layout's views by id and
 * hands them to the abstract parent. It tracks pending work with a single dirty-flag field guarded
 * by the instance lock. No expressions in the layout write to views, so a rebind only clears the
 * flags, and setting the view model just stores it.
 */
package com.lf.lfvtandroid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.BR;
import com.lf.lfvtandroid.R;

public class FragmentSettingsTrainingGoalBindingImpl extends FragmentSettingsTrainingGoalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_back, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_save, 4);
    sViewsWithIds.put(R.id.tv_add_adjustments, 5);
    sViewsWithIds.put(R.id.rv_settings_training_goal, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSettingsTrainingGoalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots hold the root ConstraintLayout at index 0 plus the six id-mapped views at
    // indices 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsTrainingGoalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag records this binding on the root view, so a
    // later bind call can find the binding from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value set by the field initializer; any nonzero value makes
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the viewModel id, and any other id is reported as not set. A value of
    // the wrong type fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads a bound value here, so executing the bindings only marks the state clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
