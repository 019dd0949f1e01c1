/*
 * Gives typed, non-null access to the views of the connection help screen (a close button,
 * guidelines, header icons and texts for Bluetooth, NFC, QR and RFID, titles and a divider) and
 * holds a bindable HelpMeConnectViewModel. A concrete subclass implements setViewModel and any
 * view updates; this class only stores what its constructor receives. The static methods either
 * inflate R.layout.fragment_help_me_connect into a new view tree or attach to one that already
 * exists, both through ViewDataBinding.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.connect.HelpMeConnectViewModel;

public abstract class FragmentHelpMeConnectBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBluetoothHeader;

  @NonNull
  public final ImageView ivNfcHeader;

  @NonNull
  public final ImageView ivQrHeader;

  @NonNull
  public final ImageView ivQrVariantOne;

  @NonNull
  public final ImageView ivQrVariantTwo;

  @NonNull
  public final ImageView ivRfidHeader;

  @NonNull
  public final TextView tvBluetoothHeader;

  @NonNull
  public final TextView tvBluetoothInfo;

  @NonNull
  public final TextView tvNfcHeader;

  @NonNull
  public final TextView tvNfcInfo;

  @NonNull
  public final TextView tvQrHeader;

  @NonNull
  public final TextView tvQrVariantOne;

  @NonNull
  public final TextView tvQrVariantTwo;

  @NonNull
  public final TextView tvRfidHeader;

  @NonNull
  public final TextView tvRfidInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHelpDivider;

  @Bindable
  protected HelpMeConnectViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks. The views arrive
   * already cast, in the fixed order of this parameter list, so both sides must keep that order.
   */
  protected FragmentHelpMeConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivBluetoothHeader,
      ImageView ivNfcHeader, ImageView ivQrHeader, ImageView ivQrVariantOne,
      ImageView ivQrVariantTwo, ImageView ivRfidHeader, TextView tvBluetoothHeader,
      TextView tvBluetoothInfo, TextView tvNfcHeader, TextView tvNfcInfo, TextView tvQrHeader,
      TextView tvQrVariantOne, TextView tvQrVariantTwo, TextView tvRfidHeader,
      TextView tvRfidInfo, TextView tvSubtitle, TextView tvTitle, View viewHelpDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBluetoothHeader = ivBluetoothHeader;
    this.ivNfcHeader = ivNfcHeader;
    this.ivQrHeader = ivQrHeader;
    this.ivQrVariantOne = ivQrVariantOne;
    this.ivQrVariantTwo = ivQrVariantTwo;
    this.ivRfidHeader = ivRfidHeader;
    this.tvBluetoothHeader = tvBluetoothHeader;
    this.tvBluetoothInfo = tvBluetoothInfo;
    this.tvNfcHeader = tvNfcHeader;
    this.tvNfcInfo = tvNfcInfo;
    this.tvQrHeader = tvQrHeader;
    this.tvQrVariantOne = tvQrVariantOne;
    this.tvQrVariantTwo = tvQrVariantTwo;
    this.tvRfidHeader = tvRfidHeader;
    this.tvRfidInfo = tvRfidInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewHelpDivider = viewHelpDivider;
  }

  public abstract void setViewModel(@Nullable HelpMeConnectViewModel viewModel);

  @Nullable
  public HelpMeConnectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to root. The default binding component is used.
   */
  @NonNull
  public static FragmentHelpMeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload that lets a caller pick the binding component. The layout id is fixed
   * to fragment_help_me_connect.
   */
  @NonNull
  @Deprecated
  public static FragmentHelpMeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpMeConnectBinding>inflateInternal(inflater, R.layout.fragment_help_me_connect, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentHelpMeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpMeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, matching the overload above.
    return ViewDataBinding.<FragmentHelpMeConnectBinding>inflateInternal(inflater, R.layout.fragment_help_me_connect, null, false, component);
  }

  /**
   * view must already be the root of an inflated fragment_help_me_connect layout. The result is
   * cast to this type.
   */
  public static FragmentHelpMeConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpMeConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpMeConnectBinding)bind(component, view, R.layout.fragment_help_me_connect);
  }
}
