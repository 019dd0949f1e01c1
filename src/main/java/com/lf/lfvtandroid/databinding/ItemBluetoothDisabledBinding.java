/*
 * Holds direct references to the views of the item_bluetooth_disabled layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind. bind looks up each child by id
 * and fails fast, naming the resource of the first view it cannot find.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lf.lfvtandroid.R;

public final class ItemBluetoothDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBluetoothDisabled;

  @NonNull
  public final TextView tvBluetoothDescription;

  @NonNull
  public final TextView tvBluetoothEnable;

  private ItemBluetoothDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBluetoothDisabled, @NonNull TextView tvBluetoothDescription,
      @NonNull TextView tvBluetoothEnable) {
    this.rootView = rootView;
    this.llBluetoothDisabled = llBluetoothDisabled;
    this.tvBluetoothDescription = tvBluetoothDescription;
    this.tvBluetoothEnable = tvBluetoothEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bluetooth_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDisabledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as llBluetoothDisabled; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      LinearLayout llBluetoothDisabled = (LinearLayout) rootView;

      // id is updated before each lookup so that, after a break, it names the view that was
      // missing.
      id = R.id.tv_bluetooth_description;
      TextView tvBluetoothDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothDescription == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth_enable;
      TextView tvBluetoothEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothEnable == null) {
        break missingId;
      }

      return new ItemBluetoothDisabledBinding((LinearLayout) rootView, llBluetoothDisabled,
          tvBluetoothDescription, tvBluetoothEnable);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
