/*
 * Declares the typed binding for the QR code login layout. It holds a public final field for each
 * view, the @Bindable view model slot, and static factories that either inflate
 * fragment_qr_code_login or bind an already inflated view. FragmentQrCodeLoginBindingImpl supplies
 * setViewModel and the update logic. The factories obtain that subclass through the data binding
 * library and return it typed as this class.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.QrCodeLoginViewModel;

public abstract class FragmentQrCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCameraSettings;

  @NonNull
  public final SurfaceView cameraPreview;

  @NonNull
  public final Group groupCameraDenied;

  @NonNull
  public final Group groupCameraGranted;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCameraUnavailable;

  @NonNull
  public final TextView tvCameraUnavailable;

  @NonNull
  public final TextView tvCameraUnavailableInfo;

  @NonNull
  public final TextView tvForEquipmentTap;

  @NonNull
  public final View viewCameraUnavailable;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by executeBindings.
   */
  @Bindable
  protected QrCodeLoginViewModel mViewModel;

  protected FragmentQrCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCameraSettings, SurfaceView cameraPreview, Group groupCameraDenied,
      Group groupCameraGranted, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivCameraUnavailable, TextView tvCameraUnavailable, TextView tvCameraUnavailableInfo,
      TextView tvForEquipmentTap, View viewCameraUnavailable) {
    // _localFieldCount is the number of observable slots the subclass registers;
    // FragmentQrCodeLoginBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraSettings = btnCameraSettings;
    this.cameraPreview = cameraPreview;
    this.groupCameraDenied = groupCameraDenied;
    this.groupCameraGranted = groupCameraGranted;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCameraUnavailable = ivCameraUnavailable;
    this.tvCameraUnavailable = tvCameraUnavailable;
    this.tvCameraUnavailableInfo = tvCameraUnavailableInfo;
    this.tvForEquipmentTap = tvForEquipmentTap;
    this.viewCameraUnavailable = viewCameraUnavailable;
  }

  /**
   * FragmentQrCodeLoginBindingImpl stores the model, sets its dirty bit, notifies property 126 and
   * requests a rebind. Null is accepted and shows the camera-denied group.
   */
  public abstract void setViewModel(@Nullable QrCodeLoginViewModel viewModel);

  @Nullable
  public QrCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and returns a root view that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentQrCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_qr_code_login, null, false, component);
  }

  @NonNull
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_qr_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_qr_code_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for
    // R.layout.fragment_qr_code_login.
    return (FragmentQrCodeLoginBinding) bind(component, view, R.layout.fragment_qr_code_login);
  }
}
