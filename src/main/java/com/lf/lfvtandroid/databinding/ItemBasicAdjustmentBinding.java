/*
 * Declares the typed binding for a basic adjustment row: two guidelines, a disclosure icon, a text
 * view, and two bindable values, a label string and a boxed visibility flag. Static factories
 * inflate R.layout.item_basic_adjustment or bind a view that already exists. The abstract setters
 * leave it to the subclass to store a value and schedule the matching view update.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemBasicAdjustmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivDisclosure;

  @NonNull
  public final TextView tvText;

  /**
   * These values start as null and are written into tvText and ivDisclosure by the subclass during
   * a rebind.
   */
  @Bindable
  protected String mText;

  /**
   * Boxed so that null is allowed; the subclass's executeBindings unboxes null as false, which
   * hides the icon.
   */
  @Bindable
  protected Boolean mDisclosureVisible;

  /**
   * The views arrive already resolved from the inflated tree; storing them here gives callers
   * direct, typed access with no lookup by id.
   */
  protected ItemBasicAdjustmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivDisclosure, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDisclosure = ivDisclosure;
    this.tvText = tvText;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the text view changes
   * on the next binding pass rather than immediately.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setDisclosureVisible(@Nullable Boolean disclosureVisible);

  @Nullable
  public Boolean getDisclosureVisible() {
    return mDisclosureVisible;
  }

  @NonNull
  public static ItemBasicAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the overload taking a component performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicAdjustmentBinding>inflateInternal(inflater, R.layout.item_basic_adjustment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned detached and the caller adds it to a
    // container.
    return ViewDataBinding.<ItemBasicAdjustmentBinding>inflateInternal(inflater, R.layout.item_basic_adjustment, null, false, component);
  }

  @NonNull
  public static ItemBasicAdjustmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicAdjustmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_basic_adjustment.
    return (ItemBasicAdjustmentBinding)bind(component, view, R.layout.item_basic_adjustment);
  }
}
