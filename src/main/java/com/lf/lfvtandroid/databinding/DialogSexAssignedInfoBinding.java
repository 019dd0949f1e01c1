/*
 * Gives typed fields for the views of dialog_sex_assigned_info and builds the binding either by
 * inflating the layout or from a view that already holds it. Both paths pass the default binding
 * component to ViewDataBinding.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lf.lfvtandroid.R;

/**
 * Base binding for dialog_sex_assigned_info: the explanation text and its acknowledge button.
 */
public abstract class DialogSexAssignedInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final TextView tvDescription;

  protected DialogSexAssignedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnderstand,
      TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnderstand = btnUnderstand;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static DialogSexAssignedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false. The returned binding's root view is then
    // unattached, and the caller adds it where it is needed.
    return ViewDataBinding.<DialogSexAssignedInfoBinding>inflateInternal(inflater,
        R.layout.dialog_sex_assigned_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSexAssignedInfoBinding bind(@NonNull View view) {
    // Fails at the cast if view belongs to a layout whose binding is another class.
    return (DialogSexAssignedInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_sex_assigned_info);
  }
}
