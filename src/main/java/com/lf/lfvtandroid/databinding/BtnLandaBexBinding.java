/*
 * Declares the data binding contract that BtnLandaBexBindingImpl implements: four final views, and
 * six @Bindable values with getters and abstract setters. Every inflate and bind overload uses
 * R.layout.btn_strength_goal. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.landabex.SelectLandaBexViewModel;

public abstract class BtnLandaBexBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mMachineName;

  /**
   * title, icon and description are Integers, not Strings. The implementation passes title and
   * description to a setText adapter and uses icon as a drawable resource id.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mDescription;

  /**
   * The implementation's click handler reads this at tap time and calls close on it when it is
   * non-null.
   */
  @Bindable
  protected SelectLandaBexViewModel mViewModel;

  /**
   * The implementation stores this through its setter but never reads it.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The subclass passes 0 for _localFieldCount and the views in the order ivForward, ivGoal,
   * tvSubtitle, tvTitle.
   */
  protected BtnLandaBexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForward, ImageView ivGoal, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForward = ivForward;
    this.ivGoal = ivGoal;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * In BtnLandaBexBindingImpl the machineName and mainViewModel setters only store their values;
   * the other four also set a dirty bit and request a rebind.
   */
  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setDescription(@Nullable Integer description);

  @Nullable
  public Integer getDescription() {
    return mDescription;
  }

  public abstract void setViewModel(@Nullable SelectLandaBexViewModel viewModel);

  @Nullable
  public SelectLandaBexViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static BtnLandaBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnLandaBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the result type comes from the generic argument.
    return ViewDataBinding.<BtnLandaBexBinding>inflateInternal(inflater, R.layout.btn_strength_goal, root, attachToRoot, component);
  }

  @NonNull
  public static BtnLandaBexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnLandaBexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtnLandaBexBinding>inflateInternal(inflater, R.layout.btn_strength_goal, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout rather than inflating a new one.
   */
  public static BtnLandaBexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnLandaBexBinding bind(@NonNull View view, @Nullable Object component) {
    return (BtnLandaBexBinding)bind(component, view, R.layout.btn_strength_goal);
  }
}
