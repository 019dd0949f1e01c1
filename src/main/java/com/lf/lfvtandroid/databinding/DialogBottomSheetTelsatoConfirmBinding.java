package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * Base for the telsato-confirm bottom sheet. Four string variables feed the title, description,
 * positive button and negative text, and the concrete subclass decides when the views refresh.
 */
public abstract class DialogBottomSheetTelsatoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPositive;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four fields hold the last value a setter assigned; each is null until set, and the getters
   * return it unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mPositiveButtonTitle;

  @Bindable
  protected String mNegativeButtonTitle;

  protected DialogBottomSheetTelsatoConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPositive, Guideline guidelineEnd, Guideline guidelineStart,
      TextView tvDesc, TextView tvNegative, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and mark it for the next binding pass instead of touching the
   * view at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setPositiveButtonTitle(@Nullable String positiveButtonTitle);

  @Nullable
  public String getPositiveButtonTitle() {
    return mPositiveButtonTitle;
  }

  public abstract void setNegativeButtonTitle(@Nullable String negativeButtonTitle);

  @Nullable
  public String getNegativeButtonTitle() {
    return mNegativeButtonTitle;
  }

  /**
   * Uses the default binding component; prefer this over the deprecated Object overload.
   */
  @NonNull
  public static DialogBottomSheetTelsatoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSheetTelsatoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetTelsatoConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_telsato_confirm, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static DialogBottomSheetTelsatoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSheetTelsatoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetTelsatoConfirmBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_telsato_confirm, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetTelsatoConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * <p>
   * Use the variant without DataBindingComponent parameter in regular cases.
   */
  @Deprecated
  @NonNull
  public static DialogBottomSheetTelsatoConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root inflated from dialog_bottom_sheet_telsato_confirm for this cast to
    // hold.
    return (DialogBottomSheetTelsatoConfirmBinding)bind(component, view, R.layout.dialog_bottom_sheet_telsato_confirm);
  }
}
