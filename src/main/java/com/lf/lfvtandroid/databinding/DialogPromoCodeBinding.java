/*
 * Holds the seven views of dialog_promo_code, including a TextInputLayout that wraps the
 * TextInputEditText for the code, plus separate text views for the title, error message, apply and
 * cancel. The binding is made by inflating the layout through ViewDataBinding or by binding an
 * existing view, in both cases with the default component. Nothing else is stored.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;

/**
 * Base binding for dialog_promo_code: the promo code entry with its apply and cancel actions.
 */
public abstract class DialogPromoCodeBinding extends ViewDataBinding {
  /**
   * The apply action is a plain TextView, not a Button. Its background is the separate ImageView
   * field ivButtonBackground.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final ImageView ivButtonBackground;

  @NonNull
  public final TextInputLayout tilPromoCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPromoErrorMsg;

  @NonNull
  public final TextView tvPromoTitle;

  /**
   * Parameter order matches field order. Four of the parameters are TextViews, so a subclass
   * passing them in another order would compile and silently swap those fields.
   */
  protected DialogPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnApply,
      TextInputEditText etPromoCode,
      ImageView ivButtonBackground,
      TextInputLayout tilPromoCode,
      TextView tvCancel,
      TextView tvPromoErrorMsg,
      TextView tvPromoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.etPromoCode = etPromoCode;
    this.ivButtonBackground = ivButtonBackground;
    this.tilPromoCode = tilPromoCode;
    this.tvCancel = tvCancel;
    this.tvPromoErrorMsg = tvPromoErrorMsg;
    this.tvPromoTitle = tvPromoTitle;
  }

  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogPromoCodeBinding>inflateInternal(inflater,
        R.layout.dialog_promo_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPromoCodeBinding bind(@NonNull View view) {
    return (DialogPromoCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_promo_code);
  }
}
