/*
 * Declares the view references and the two bindable view models for the
 * fragment_dual_purpose_select layout, with static factories that inflate that layout or bind an
 * existing view. The constructor only stores the views it is handed, and the getters just return
 * the stored fields. The abstract setters are implemented by FragmentDualPurposeSelectBindingImpl,
 * which also marks the binding dirty and requests a rebind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.connect.DualPurposeSelectViewModel;

public abstract class FragmentDualPurposeSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A binding for the included connect layout rather than a plain view; it keeps its own dirty
   * state and lifecycle owner.
   */
  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final RecyclerView rvUseVariants;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvSelectionInfo;

  @NonNull
  public final View viewNameBackground;

  /**
   * Assigned by the subclass setter; null until setMainViewModel is called.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Assigned by setViewModel in the subclass; its null check guards the cancel click.
   */
  @Bindable
  protected DualPurposeSelectViewModel mViewModel;

  protected FragmentDualPurposeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Guideline guidelineEnd, Guideline guidelineStart,
      ButtonConnectBinding includeConnect, RecyclerView rvUseVariants, MaterialToolbar toolbar,
      TextView tvMachineName, TextView tvSelectionInfo, View viewNameBackground) {
    // _localFieldCount sizes the table of observed fields that onFieldChange slots refer to.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.includeConnect = includeConnect;
    this.rvUseVariants = rvUseVariants;
    this.toolbar = toolbar;
    this.tvMachineName = tvMachineName;
    this.tvSelectionInfo = tvSelectionInfo;
    this.viewNameBackground = viewNameBackground;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable DualPurposeSelectViewModel viewModel);

  @Nullable
  public DualPurposeSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDualPurposeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDualPurposeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The inflated root is attached to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentDualPurposeSelectBinding>inflateInternal(inflater, R.layout.fragment_dual_purpose_select, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDualPurposeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDualPurposeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to anything.
    return ViewDataBinding.<FragmentDualPurposeSelectBinding>inflateInternal(inflater, R.layout.fragment_dual_purpose_select, null, false, component);
  }

  @NonNull
  public static FragmentDualPurposeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDualPurposeSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_dual_purpose_select layout for the result to be this
    // type.
    return (FragmentDualPurposeSelectBinding)bind(component, view, R.layout.fragment_dual_purpose_select);
  }
}
