/*
 * Declares the interval header's view references and five bindable values: an image and a title
 * held as Integer resource ids, and remaining, total and unit label held as strings. The setters
 * are abstract, so a subclass marks its own dirty bits, while the getters return the stored
 * fields. Static inflate and bind methods create a binding for R.layout.item_interval_header or
 * attach one to an existing view, and overloads without a component use the default one.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemIntervalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnitLabel;

  /**
   * Holds a drawable resource id rather than an image; it is resolved through a context when
   * bound.
   */
  @Bindable
  protected Integer mImage;

  @Bindable
  protected String mRemaining;

  @Bindable
  protected String mTotal;

  /**
   * Holds a string resource id, not text; the string is looked up when bound.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected String mUnitLabel;

  /**
   * The view arguments arrive in the order a subclass casts them from its mapped array, so the
   * parameter order must stay in step with it.
   */
  protected ItemIntervalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivTitleImage, TextView tvRemaining, TextView tvSlash, TextView tvText,
      TextView tvTotal, TextView tvUnitLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivTitleImage = ivTitleImage;
    this.tvRemaining = tvRemaining;
    this.tvSlash = tvSlash;
    this.tvText = tvText;
    this.tvTotal = tvTotal;
    this.tvUnitLabel = tvUnitLabel;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  public abstract void setRemaining(@Nullable String remaining);

  @Nullable
  public String getRemaining() {
    return mRemaining;
  }

  public abstract void setTotal(@Nullable String total);

  @Nullable
  public String getTotal() {
    return mTotal;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setUnitLabel(@Nullable String unitLabel);

  @Nullable
  public String getUnitLabel() {
    return mUnitLabel;
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ItemIntervalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntervalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves attaching to the caller; the component argument
    // is passed through to inflateInternal.
    return ViewDataBinding.<ItemIntervalHeaderBinding>inflateInternal(inflater, R.layout.item_interval_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemIntervalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntervalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemIntervalHeaderBinding>inflateInternal(inflater, R.layout.item_interval_header, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches a binding to a view already inflated from item_interval_header, using the default
   * component.
   */
  @NonNull
  public static ItemIntervalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntervalHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from this layout.
    return (ItemIntervalHeaderBinding)bind(bindingComponent, view, R.layout.item_interval_header);
  }
}
