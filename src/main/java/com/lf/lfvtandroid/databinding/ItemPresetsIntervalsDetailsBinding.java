/*
 * Declares the binding contract for the item_presets_intervals_details layout. It holds eight view
 * references, including two guidelines and a second ConstraintLayout, plus five nullable bindable
 * inputs: an id, three value strings and an isDualValue flag. The getters read the stored fields
 * directly, and the abstract setters are implemented by a subclass that marks dirty bits and
 * schedules a rebind. The static inflate and bind factories pass this layout's resource id to
 * ViewDataBinding and fall back to the default component when none is given.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemPresetsIntervalsDetailsBinding extends ViewDataBinding {
  /**
   * clDetails is slot 0 of the subclass's mapping, the root view. layout is a different
   * ConstraintLayout, found by its id.
   */
  @NonNull
  public final ConstraintLayout clDetails;

  /**
   * No bindable input writes to the two guidelines or to layout; they are exposed only as
   * references.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvThirdValue;

  /**
   * The subclass shows mId as the text of tvCount; it is not applied as a view id.
   */
  @Bindable
  protected String mId;

  @Bindable
  protected String mFirstValue;

  @Bindable
  protected String mSecondValue;

  @Bindable
  protected String mThirdValue;

  @Bindable
  protected Boolean mIsDualValue;

  /**
   * The eight views are stored once and are non-null afterwards; _localFieldCount is forwarded
   * unchanged.
   */
  protected ItemPresetsIntervalsDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetails, Guideline guidelineEnd,
      Guideline guidelineStart, ConstraintLayout layout, TextView tvCount, TextView tvFirstValue,
      TextView tvSecondValue, TextView tvThirdValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layout = layout;
    this.tvCount = tvCount;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondValue = tvSecondValue;
    this.tvThirdValue = tvThirdValue;
  }

  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setFirstValue(@Nullable String firstValue);

  @Nullable
  public String getFirstValue() {
    return mFirstValue;
  }

  public abstract void setSecondValue(@Nullable String secondValue);

  @Nullable
  public String getSecondValue() {
    return mSecondValue;
  }

  public abstract void setThirdValue(@Nullable String thirdValue);

  @Nullable
  public String getThirdValue() {
    return mThirdValue;
  }

  /**
   * A null isDualValue counts as false when bound, which hides the third value view.
   */
  public abstract void setIsDualValue(@Nullable Boolean isDualValue);

  @Nullable
  public Boolean getIsDualValue() {
    return mIsDualValue;
  }

  /**
   * Inflates a fresh item_presets_intervals_details hierarchy with the default component. The
   * four-argument form that takes an explicit component is deprecated.
   */
  @NonNull
  public static ItemPresetsIntervalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetsIntervalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresetsIntervalsDetailsBinding>inflateInternal(inflater, R.layout.item_presets_intervals_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresetsIntervalsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetsIntervalsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPresetsIntervalsDetailsBinding>inflateInternal(inflater, R.layout.item_presets_intervals_details, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ItemPresetsIntervalsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresetsIntervalsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPresetsIntervalsDetailsBinding)bind(component, view, R.layout.item_presets_intervals_details);
  }
}
