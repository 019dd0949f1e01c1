/*
 * Holds the single name text of a licence row, handed in by a subclass that maps it from the
 * inflated layout. With no binding variables, callers set the text on tvName directly. inflate and
 * bind look up the binding registered for item_license through the default binding component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lf.lfvtandroid.R;

/**
 * Base binding for item_license: one licence row showing its name.
 */
public abstract class ItemLicenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  protected ItemLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLicenseBinding>inflateInternal(inflater,
        R.layout.item_license, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLicenseBinding bind(@NonNull View view) {
    // The view must come from item_license for the returned binding to match it.
    return (ItemLicenseBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_license);
  }
}
