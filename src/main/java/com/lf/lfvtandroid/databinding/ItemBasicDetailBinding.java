/*
 * Declares the typed binding for a list row that shows a label with a second detail text: two
 * guidelines, a disclosure icon, two text views, and three bindable values. Static factories
 * inflate R.layout.item_basic_detail or bind to an existing view through ViewDataBinding, which
 * constructs the concrete subclass. The abstract setters are where that subclass stores each value
 * and schedules the rebind that copies it into the matching view.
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

public abstract class ItemBasicDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivDisclosure;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextDetail;

  /**
   * Holds the main label for tvText; like the other bindable values it starts as null and is read
   * back through its getter.
   */
  @Bindable
  protected String mText;

  /**
   * Kept apart from mText so the detail line can change without the main label being rewritten.
   */
  @Bindable
  protected String mTextDetail;

  /**
   * Boxed so that null is allowed alongside true and false.
   */
  @Bindable
  protected Boolean mDisclosureVisible;

  /**
   * Each view arrives already resolved from the inflated tree, so callers get typed references
   * without looking anything up by id.
   */
  protected ItemBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView ivDisclosure, TextView tvText,
      TextView tvTextDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDisclosure = ivDisclosure;
    this.tvText = tvText;
    this.tvTextDetail = tvTextDetail;
  }

  /**
   * The subclass stores the value and schedules a rebind; tvText changes on the next binding pass,
   * not during this call.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Each value has its own setter, so a caller can update one line of text without resending the
   * others.
   */
  public abstract void setTextDetail(@Nullable String textDetail);

  @Nullable
  public String getTextDetail() {
    return mTextDetail;
  }

  public abstract void setDisclosureVisible(@Nullable Boolean disclosureVisible);

  @Nullable
  public Boolean getDisclosureVisible() {
    return mDisclosureVisible;
  }

  @NonNull
  public static ItemBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicDetailBinding>inflateInternal(inflater, R.layout.item_basic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBasicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the row detached; the caller must add it to a container.
    return ViewDataBinding.<ItemBasicDetailBinding>inflateInternal(inflater, R.layout.item_basic_detail, null, false, component);
  }

  @NonNull
  public static ItemBasicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view passed in must come from item_basic_detail.
    return (ItemBasicDetailBinding)bind(component, view, R.layout.item_basic_detail);
  }
}
