/*
 * Declares the binding for the select_strength_goal_fragment layout: final references to its
 * views, four of them bindings of included layouts, plus three bound values for a machine name and
 * two view models. The views are set once, through the constructor. The values are stored by
 * abstract setters that a subclass implements, and the getters read them back. Instances come from
 * the inflate or bind factories, which use the app-wide default binding component when none is
 * given.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;

public abstract class SelectLandaBexFragmentBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view, so that layout's own views and
   * values are reached through this field.
   */
  @NonNull
  public final BtnItemGeneralBinding btnBuildMuscle;

  @NonNull
  public final BtnItemGeneralBinding btnImproveEndurance;

  @NonNull
  public final BtnItemGeneralBinding btnIncreaseStrength;

  /**
   * The included connect button's binding; its views and values are reached through this field.
   */
  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoalTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last value passed to setMachineName; null until a value is set.
   */
  @Bindable
  protected String mMachineName;

  /**
   * Shared main view model given to the layout; null until setMainViewModel runs.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected SelectLandaBexViewModel mViewModel;

  /**
   * The view fields are final and assigned only here, so every argument must come from the same
   * inflated layout.
   */
  protected SelectLandaBexFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BtnItemGeneralBinding btnBuildMuscle,
      BtnItemGeneralBinding btnImproveEndurance, BtnItemGeneralBinding btnIncreaseStrength,
      ButtonConnectBinding includeConnect, ImageView ivBack, MaterialToolbar toolbar,
      TextView tvDescription, TextView tvGoalTitle, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuildMuscle = btnBuildMuscle;
    this.btnImproveEndurance = btnImproveEndurance;
    this.btnIncreaseStrength = btnIncreaseStrength;
    this.includeConnect = includeConnect;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvGoalTitle = tvGoalTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable SelectLandaBexViewModel viewModel);

  @Nullable
  public SelectLandaBexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectLandaBexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLandaBexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated resource is select_strength_goal_fragment; the layout is chosen by this id, not
    // by the class name.
    return ViewDataBinding.<SelectLandaBexFragmentBinding>inflateInternal(inflater, R.layout.select_strength_goal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLandaBexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectLandaBexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so the caller must add the root view
    // to a container.
    return ViewDataBinding.<SelectLandaBexFragmentBinding>inflateInternal(inflater, R.layout.select_strength_goal_fragment, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from select_strength_goal_fragment instead of
   * inflating a new one.
   */
  public static SelectLandaBexFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectLandaBexFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectLandaBexFragmentBinding)bind(component, view, R.layout.select_strength_goal_fragment);
  }
}
