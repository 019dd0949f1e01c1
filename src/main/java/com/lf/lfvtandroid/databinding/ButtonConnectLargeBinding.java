/*
 * Declares the typed handles for the button_connect_large layout: two buttons, an indicator image
 * and the root container. It also holds the @Bindable view-model slot and the static factories
 * that build the binding. Each inflate overload sends R.layout.button_connect_large to
 * ViewDataBinding.inflateInternal, and bind casts the result of ViewDataBinding.bind. Refreshing
 * views when the model changes is left to the concrete subclass through the abstract setter.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;

public abstract class ButtonConnectLargeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final ImageView ivMenuOpenedIndicator;

  @NonNull
  public final ConstraintLayout layoutConnectButton;

  @NonNull
  public final Button tvConnectedLarge;

  /**
   * The subclass setter is the only writer of this field; until it runs, getMainViewModel returns
   * null.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  protected ButtonConnectLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect, ImageView ivMenuOpenedIndicator, ConstraintLayout layoutConnectButton,
      Button tvConnectedLarge) {
    // The subclass passes 2 here, one slot for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.ivMenuOpenedIndicator = ivMenuOpenedIndicator;
    this.layoutConnectButton = layoutConnectButton;
    this.tvConnectedLarge = tvConnectedLarge;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ButtonConnectLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonConnectLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonConnectLargeBinding>inflateInternal(inflater, R.layout.button_connect_large, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonConnectLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonConnectLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller receives a detached root
    // view.
    return ViewDataBinding.<ButtonConnectLargeBinding>inflateInternal(inflater, R.layout.button_connect_large, null, false, component);
  }

  @NonNull
  public static ButtonConnectLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonConnectLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding subclass is picked by the layout id, so a view from another layout would fail
    // this cast.
    return (ButtonConnectLargeBinding)bind(component, view, R.layout.button_connect_large);
  }
}
