/*
 * Exposes the views of the onboarding setting-selection row and the three values bound into it: a
 * selection string, a show-picker flag and a title. Callers get an instance from the static
 * inflate or bind methods, then push values through the abstract setters, and the subclass updates
 * the views from them. The getters only return the last value stored.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemOnboardigSettingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivDisclosure;

  @NonNull
  public final NumberPicker npPicker;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected String mSelection;

  /**
   * Boxed, so it can be null; the subclass reads null as false.
   */
  @Bindable
  protected Boolean mShowPicker;

  @Bindable
  protected String mTitle;

  /**
   * Keeps the views the subclass has already located as final fields, so each reference stays
   * fixed for the life of the binding.
   */
  protected ItemOnboardigSettingSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetails, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivDisclosure, NumberPicker npPicker, TextView tvSelection,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivDisclosure = ivDisclosure;
    this.npPicker = npPicker;
    this.tvSelection = tvSelection;
    this.tvText = tvText;
  }

  /**
   * Implementations store the value and schedule a view refresh; the getter below reads the stored
   * value.
   */
  public abstract void setSelection(@Nullable String selection);

  @Nullable
  public String getSelection() {
    return mSelection;
  }

  public abstract void setShowPicker(@Nullable Boolean showPicker);

  @Nullable
  public Boolean getShowPicker() {
    return mShowPicker;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; pass attachToRoot false when the parent adds the view
   * itself.
   */
  @NonNull
  public static ItemOnboardigSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardigSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardigSettingSelectionBinding>inflateInternal(inflater, R.layout.item_onboardig_setting_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemOnboardigSettingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardigSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardigSettingSelectionBinding>inflateInternal(inflater, R.layout.item_onboardig_setting_selection, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_onboardig_setting_selection.
   */
  public static ItemOnboardigSettingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardigSettingSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOnboardigSettingSelectionBinding)bind(component, view, R.layout.item_onboardig_setting_selection);
  }
}
