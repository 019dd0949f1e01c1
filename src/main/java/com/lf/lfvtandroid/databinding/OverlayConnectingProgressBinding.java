/*
 * Holds typed references to the connecting-progress overlay and three bindable variables: a click
 * handler, a visibility flag and an error string. The views are two ConstraintLayout groups for
 * the connecting and timeout states, alert and close icons, a progress bar and three text views.
 * Each variable has an abstract setter that a subclass implements and a getter that reads the
 * protected field the setter is expected to write. Every inflate and bind overload targets the
 * overlay_connecting_progress layout, and the shorter overloads pass the default binding
 * component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.ConnectingProgressClickHandler;

public abstract class OverlayConnectingProgressBinding extends ViewDataBinding {
  @NonNull
  public final Group groupConnecting;

  @NonNull
  public final Group groupTimeout;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvTimeoutDes;

  @Bindable
  protected ConnectingProgressClickHandler mClickHandler;

  /**
   * This is a primitive, so it reads false until a setter runs.
   */
  @Bindable
  protected boolean mIsVisible;

  /**
   * This stays null until set. A subclass can treat null versus non-null as the choice between the
   * connecting and timeout states.
   */
  @Bindable
  protected String mCardioConnectionError;

  protected OverlayConnectingProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupConnecting, Group groupTimeout, ImageView ivAlert,
      ImageView ivClose, ProgressBar pbProgress, TextView tvConnecting, TextView tvTimeout,
      TextView tvTimeoutDes) {
    // Passes on the local field count, which tells the base class how many observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupConnecting = groupConnecting;
    this.groupTimeout = groupTimeout;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.pbProgress = pbProgress;
    this.tvConnecting = tvConnecting;
    this.tvTimeout = tvTimeout;
    this.tvTimeoutDes = tvTimeoutDes;
  }

  /**
   * Implemented by a subclass, which stores the handler and schedules a rebind.
   */
  public abstract void setClickHandler(@Nullable ConnectingProgressClickHandler clickHandler);

  @Nullable
  public ConnectingProgressClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Takes a primitive, so a null value cannot be passed through this signature.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public abstract void setCardioConnectionError(@Nullable String cardioConnectionError);

  @Nullable
  public String getCardioConnectionError() {
    return mCardioConnectionError;
  }

  @NonNull
  public static OverlayConnectingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayConnectingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverlayConnectingProgressBinding>inflateInternal(inflater, R.layout.overlay_connecting_progress, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayConnectingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach, so the returned root is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayConnectingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverlayConnectingProgressBinding>inflateInternal(inflater, R.layout.overlay_connecting_progress, null, false, component);
  }

  @NonNull
  public static OverlayConnectingProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayConnectingProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id, and its result is cast to this abstract type.
    return (OverlayConnectingProgressBinding)bind(component, view, R.layout.overlay_connecting_progress);
  }
}
