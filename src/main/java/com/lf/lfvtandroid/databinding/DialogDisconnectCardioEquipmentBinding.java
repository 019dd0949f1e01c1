/*
 * Abstract data binding for the dialog_disconnect_cardio_equipment layout; it exposes an image
 * view and two text views and declares no bindable variables. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those give the
 * layout id to ViewDataBinding, which builds the matching concrete binding. The constructor only
 * stores the views it is handed.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class DialogDisconnectCardioEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDisconnect;

  @NonNull
  public final TextView tvMessageDisconnect;

  @NonNull
  public final TextView tvTitleDisconnect;

  protected DialogDisconnectCardioEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDisconnect, TextView tvMessageDisconnect,
      TextView tvTitleDisconnect) {
    // The local field count goes unchanged to ViewDataBinding; this class keeps no fields of its
    // own beyond the three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDisconnect = ivDisconnect;
    this.tvMessageDisconnect = tvMessageDisconnect;
    this.tvTitleDisconnect = tvTitleDisconnect;
  }

  @NonNull
  public static DialogDisconnectCardioEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routing through the four-argument overload keeps a single place that names the layout id for
    // inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogDisconnectCardioEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogDisconnectCardioEquipmentBinding>inflateInternal(inflater, R.layout.dialog_disconnect_cardio_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisconnectCardioEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogDisconnectCardioEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are left
    // unresolved.
    return ViewDataBinding.<DialogDisconnectCardioEquipmentBinding>inflateInternal(inflater, R.layout.dialog_disconnect_cardio_equipment, null, false, component);
  }

  @NonNull
  public static DialogDisconnectCardioEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogDisconnectCardioEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root inflated from this dialog's layout.
    return (DialogDisconnectCardioEquipmentBinding)bind(component, view, R.layout.dialog_disconnect_cardio_equipment);
  }
}
