/*
 * Abstract binding for the partial_no_recent_activities layout that holds an empty-state image, a
 * description text and a "log an activity" text view as final fields, plus two bindable view
 * models. The inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The overloads without a component pass DataBindingUtil's default component.
 * Subclasses implement the two setters, and the getters return whatever was last stored, which is
 * null until then.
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
import com.lf.lfvtandroid.ui.home.HomeViewModel;

@SuppressWarnings("unchecked")
public abstract class PartialNoRecentActivitiesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyRecentActivity;

  @NonNull
  public final TextView tvEmptyDescription;

  @NonNull
  public final TextView tvLogAnActivity;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The views arrive already located in the inflated tree; _localFieldCount is how many observable
   * fields the binding watches, and the subclass passes 0.
   */
  protected PartialNoRecentActivitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyRecentActivity, TextView tvEmptyDescription,
      TextView tvLogAnActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyRecentActivity = ivEmptyRecentActivity;
    this.tvEmptyDescription = tvEmptyDescription;
    this.tvLogAnActivity = tvLogAnActivity;
  }

  /**
   * The getter below returns the stored model as is; whether setting it also schedules a rebind is
   * left to the subclass.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static PartialNoRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNoRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout params, and the inflated layout is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<PartialNoRecentActivitiesBinding>inflateInternal(inflater, R.layout.partial_no_recent_activities, root, attachToRoot, component);
  }

  @NonNull
  public static PartialNoRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNoRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialNoRecentActivitiesBinding>inflateInternal(inflater, R.layout.partial_no_recent_activities, null, false, component);
  }

  @NonNull
  public static PartialNoRecentActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialNoRecentActivitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of this layout; the cast is needed because the base bind
    // returns a plain ViewDataBinding.
    return (PartialNoRecentActivitiesBinding)bind(component, view, R.layout.partial_no_recent_activities);
  }
}
