/*
 * Declares the views of the proximity login layout and a bindable ProximityLoginViewModel slot,
 * along with static factories that inflate or bind fragment_proximity_login. The factories without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads delegate to ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.ProximityLoginViewModel;

/**
 * A subclass supplies setViewModel and the code that pushes values into these views.
 */
public abstract class FragmentProximityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBluetoothSettings;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBltUnavailable;

  @NonNull
  public final ImageView ivNfc;

  @NonNull
  public final ImageView ivRfid;

  @NonNull
  public final ProgressBar pgScanning;

  @NonNull
  public final RecyclerView rvBleList;

  @NonNull
  public final TextView tvBltUnavailable;

  @NonNull
  public final TextView tvBltUnavailableInfo;

  @NonNull
  public final TextView tvNfc;

  @NonNull
  public final TextView tvNfcInfo;

  @NonNull
  public final TextView tvNoDeviceFound;

  @NonNull
  public final TextView tvRfid;

  @NonNull
  public final TextView tvRfidInfo;

  @NonNull
  public final TextView tvScanning;

  @NonNull
  public final View viewBltUnavailable;

  @NonNull
  public final View viewFrameBottom;

  @NonNull
  public final View viewFrameLeft;

  @NonNull
  public final View viewFrameRight;

  @NonNull
  public final View viewFrameTop;

  @Bindable
  protected ProximityLoginViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed fields a subclass tracks.
   * Each view argument is stored once into its final field.
   */
  protected FragmentProximityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBluetoothSettings, Button btnRefresh, Guideline guidelineEnd,
      Guideline guidelineHorizontal, Guideline guidelineStart, ImageView ivBltUnavailable,
      ImageView ivNfc, ImageView ivRfid, ProgressBar pgScanning, RecyclerView rvBleList,
      TextView tvBltUnavailable, TextView tvBltUnavailableInfo, TextView tvNfc, TextView tvNfcInfo,
      TextView tvNoDeviceFound, TextView tvRfid, TextView tvRfidInfo, TextView tvScanning,
      View viewBltUnavailable, View viewFrameBottom, View viewFrameLeft, View viewFrameRight,
      View viewFrameTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBluetoothSettings = btnBluetoothSettings;
    this.btnRefresh = btnRefresh;
    this.guidelineEnd = guidelineEnd;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineStart = guidelineStart;
    this.ivBltUnavailable = ivBltUnavailable;
    this.ivNfc = ivNfc;
    this.ivRfid = ivRfid;
    this.pgScanning = pgScanning;
    this.rvBleList = rvBleList;
    this.tvBltUnavailable = tvBltUnavailable;
    this.tvBltUnavailableInfo = tvBltUnavailableInfo;
    this.tvNfc = tvNfc;
    this.tvNfcInfo = tvNfcInfo;
    this.tvNoDeviceFound = tvNoDeviceFound;
    this.tvRfid = tvRfid;
    this.tvRfidInfo = tvRfidInfo;
    this.tvScanning = tvScanning;
    this.viewBltUnavailable = viewBltUnavailable;
    this.viewFrameBottom = viewFrameBottom;
    this.viewFrameLeft = viewFrameLeft;
    this.viewFrameRight = viewFrameRight;
    this.viewFrameTop = viewFrameTop;
  }

  /**
   * getViewModel returns only what an implementation of this method has stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable ProximityLoginViewModel viewModel);

  @Nullable
  public ProximityLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProximityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProximityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root view is returned unattached, and
    // its layout params are not resolved against a container.
    return ViewDataBinding.<FragmentProximityLoginBinding>inflateInternal(inflater, R.layout.fragment_proximity_login, null, false, component);
  }

  @NonNull
  public static FragmentProximityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProximityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<FragmentProximityLoginBinding>inflateInternal(inflater, R.layout.fragment_proximity_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProximityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProximityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from fragment_proximity_login. The result is cast
    // to this type.
    return (FragmentProximityLoginBinding)bind(component, view, R.layout.fragment_proximity_login);
  }
}
