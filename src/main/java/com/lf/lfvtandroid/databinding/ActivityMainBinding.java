/*
 * Declares the typed view handles and bindable variables for the activity_main layout, along with
 * the static factories that create them. The six view fields are filled once by the protected
 * constructor from views the data-binding runtime has already located. The variable setters are
 * abstract, and each getter returns whatever the matching setter last stored. Every factory
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and passes it to a
 * deprecated overload taking an Object. That overload calls ViewDataBinding.inflateInternal, or
 * ViewDataBinding.bind for a view that is already inflated.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Holds the included overlay_connecting_progress layout's own binding rather than a plain View,
   * so its variables can be set directly, as the implementation does with its click handler,
   * visibility and error text.
   */
  @NonNull
  public final OverlayConnectingProgressBinding overlayConnecting;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * These holders back the getters below and stay null until the matching abstract setter runs; in
   * the shown code only those setters write them.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsCardioConnectionLoading;

  @Bindable
  protected String mCardioConnectionError;

  @Bindable
  protected ConnectingProgressClickHandler mClickHandler;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must already be located
   * inside _root, because they are stored in final fields and never looked up again.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BottomNavigationView bottomNavigationView, ConstraintLayout container,
      FloatingActionButton floatingActionButton, OverlayConnectingProgressBinding overlayConnecting,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
    this.floatingActionButton = floatingActionButton;
    this.overlayConnecting = overlayConnecting;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes a boxed Boolean, so null is accepted; the implementation unboxes it with safeUnbox,
   * which reads null as false.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsCardioConnectionLoading(
      @Nullable Boolean isCardioConnectionLoading);

  @Nullable
  public Boolean getIsCardioConnectionLoading() {
    return mIsCardioConnectionLoading;
  }

  public abstract void setCardioConnectionError(@Nullable String cardioConnectionError);

  @Nullable
  public String getCardioConnectionError() {
    return mCardioConnectionError;
  }

  public abstract void setClickHandler(@Nullable ConnectingProgressClickHandler clickHandler);

  @Nullable
  public ConnectingProgressClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Uses the application-wide default component, which is null when none has been set, and
   * inflates activity_main with the given parent and attach flag.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes null as the parent and false as the attach flag, so the new view is not added to any
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the cast in the delegate assumes the
   * view came from activity_main.
   */
  @Nullable
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Nullable
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
