/*
 * Abstract data binding for the dialog_heart_rate_monitor_connect layout, holding typed references
 * to its nineteen views and two bindable models: one DialogHeartRateMonitorConnectViewModel and
 * one MainViewModel. The setters are abstract, so storing a model and refreshing the views is left
 * to a concrete subclass, while the getters here only read the protected fields that the subclass
 * fills. Instances come from the static inflate and bind methods; the component-free overloads
 * pass DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.connect.heartRateMonitor.DialogHeartRateMonitorConnectViewModel;

public abstract class DialogHeartRateMonitorConnectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConnectedDevice;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoDeviceFound;

  @NonNull
  public final ProgressBar pgScanning;

  @NonNull
  public final RecyclerView rvBleList;

  @NonNull
  public final TextView tvAvailableDevices;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvConnectedDevice;

  @NonNull
  public final TextView tvConnectedDeviceName;

  @NonNull
  public final TextView tvEnableLocation;

  @NonNull
  public final TextView tvHeartRateMonitor;

  @NonNull
  public final TextView tvLookingSensors;

  @NonNull
  public final TextView tvNoDeviceFound;

  @NonNull
  public final TextView tvNoDeviceFoundDes;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRemove;

  /**
   * Starts null, and only a subclass writes it, so getViewModel returns null until that subclass
   * stores a model.
   */
  @Bindable
  protected DialogHeartRateMonitorConnectViewModel mViewModel;

  /**
   * Starts null like mViewModel; the two are set independently, so either may be null while the
   * other is set.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The views arrive in the same alphabetical order as the fields. A subclass that swaps two
   * arguments of the same type, such as two of the eleven TextViews, still compiles, so the order
   * must be kept by hand.
   */
  protected DialogHeartRateMonitorConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConnectedDevice, ConstraintLayout clTopBar,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivClose,
      ImageView ivNoDeviceFound, ProgressBar pgScanning, RecyclerView rvBleList,
      TextView tvAvailableDevices, TextView tvConnected, TextView tvConnectedDevice,
      TextView tvConnectedDeviceName, TextView tvEnableLocation, TextView tvHeartRateMonitor,
      TextView tvLookingSensors, TextView tvNoDeviceFound, TextView tvNoDeviceFoundDes,
      TextView tvRefresh, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectedDevice = clConnectedDevice;
    this.clTopBar = clTopBar;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivClose = ivClose;
    this.ivNoDeviceFound = ivNoDeviceFound;
    this.pgScanning = pgScanning;
    this.rvBleList = rvBleList;
    this.tvAvailableDevices = tvAvailableDevices;
    this.tvConnected = tvConnected;
    this.tvConnectedDevice = tvConnectedDevice;
    this.tvConnectedDeviceName = tvConnectedDeviceName;
    this.tvEnableLocation = tvEnableLocation;
    this.tvHeartRateMonitor = tvHeartRateMonitor;
    this.tvLookingSensors = tvLookingSensors;
    this.tvNoDeviceFound = tvNoDeviceFound;
    this.tvNoDeviceFoundDes = tvNoDeviceFoundDes;
    this.tvRefresh = tvRefresh;
    this.tvRemove = tvRemove;
  }

  /**
   * Being abstract, the setter leaves it to the subclass to decide how the new model is stored and
   * when the views refresh.
   */
  public abstract void setViewModel(@Nullable DialogHeartRateMonitorConnectViewModel viewModel);

  @Nullable
  public DialogHeartRateMonitorConnectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Set separately from setViewModel; neither setter depends on the other having been called.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static DialogHeartRateMonitorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogHeartRateMonitorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build; with attachToRoot true
    // the view is added to root.
    return ViewDataBinding.<DialogHeartRateMonitorConnectBinding>inflateInternal(inflater, R.layout.dialog_heart_rate_monitor_connect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeartRateMonitorConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogHeartRateMonitorConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogHeartRateMonitorConnectBinding>inflateInternal(inflater, R.layout.dialog_heart_rate_monitor_connect, null, false, component);
  }

  @NonNull
  public static DialogHeartRateMonitorConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogHeartRateMonitorConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast requires that tree to come from
    // dialog_heart_rate_monitor_connect.
    return (DialogHeartRateMonitorConnectBinding)bind(component, view, R.layout.dialog_heart_rate_monitor_connect);
  }
}
