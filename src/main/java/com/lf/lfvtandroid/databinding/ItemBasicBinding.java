/*
 * Declares the typed binding for a basic list row: start and end guidelines, a disclosure icon, a
 * text view, and two bindable values that hold a label and whether the icon shows. Static
 * factories either inflate R.layout.item_basic or bind to an existing view, and each returns the
 * concrete subclass built by ViewDataBinding. Callers supply values through the abstract setters,
 * which the subclass turns into view updates on its next binding pass.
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

public abstract class ItemBasicBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivDisclosure;

  @NonNull
  public final TextView tvText;

  /**
   * Both values start as null; the getters return whatever was last set, whether or not it has
   * reached the views yet.
   */
  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mDisclosureVisible;

  /**
   * The guidelines, icon and text view are resolved before this runs, so these final fields keep
   * the same views for the life of the binding.
   */
  protected ItemBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivDisclosure, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDisclosure = ivDisclosure;
    this.tvText = tvText;
  }

  /**
   * The subclass stores the string and schedules a rebind, so tvText reflects it only after the
   * next pass.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * A null or false value ends with the icon hidden, since the subclass unboxes null as false.
   */
  public abstract void setDisclosureVisible(@Nullable Boolean disclosureVisible);

  @Nullable
  public Boolean getDisclosureVisible() {
    return mDisclosureVisible;
  }

  @NonNull
  public static ItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicBinding>inflateInternal(inflater, R.layout.item_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated row is returned on its own and is not attached to
    // a container.
    return ViewDataBinding.<ItemBasicBinding>inflateInternal(inflater, R.layout.item_basic, null, false, component);
  }

  @NonNull
  public static ItemBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from item_basic.
    return (ItemBasicBinding)bind(component, view, R.layout.item_basic);
  }
}
