/*
 * Declares the binding contract for the item_presets_details layout. It exposes five view
 * references as public final fields and seven nullable bindable inputs: a title and an image held
 * as Integer resource ids, value and label strings, and three Boolean layout flags. The getters
 * return the stored fields directly. The abstract setters are left to a subclass that records the
 * change and schedules a rebind. The static inflate and bind factories pass this layout's resource
 * id to ViewDataBinding, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

public abstract class ItemPresetsDetailsBinding extends ViewDataBinding {
  /**
   * The view references are assigned once by the constructor from the views the subclass maps out
   * of the layout, so they are non-null for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivGoalIcon;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvGoalLabel;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvParametersTitle;

  /**
   * Each getter below returns one of these bindable inputs exactly as last set. Null is accepted
   * for every one of them, so each binding pass must cope with an unset value.
   */
  @Bindable
  protected Integer mTitle;

  @Bindable
  protected Integer mImage;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Boolean mMarginRight;

  @Bindable
  protected Boolean mMarginLeft;

  @Bindable
  protected Boolean mCenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked.
   */
  protected ItemPresetsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoalIcon, LinearLayout llValue, TextView tvGoalLabel, TextView tvGoalValue,
      TextView tvParametersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoalIcon = ivGoalIcon;
    this.llValue = llValue;
    this.tvGoalLabel = tvGoalLabel;
    this.tvGoalValue = tvGoalValue;
    this.tvParametersTitle = tvParametersTitle;
  }

  /**
   * The setter is abstract so the subclass can store the value, mark its dirty bit and request a
   * rebind. The views change on the next binding pass, not inside this call.
   */
  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setMarginRight(@Nullable Boolean marginRight);

  @Nullable
  public Boolean getMarginRight() {
    return mMarginRight;
  }

  public abstract void setMarginLeft(@Nullable Boolean marginLeft);

  @Nullable
  public Boolean getMarginLeft() {
    return mMarginLeft;
  }

  public abstract void setCenter(@Nullable Boolean center);

  @Nullable
  public Boolean getCenter() {
    return mCenter;
  }

  /**
   * Inflates item_presets_details with the default component. With attachToRoot false, the parent
   * only supplies layout parameters and the caller adds the returned root itself.
   */
  @NonNull
  public static ItemPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPresetsDetailsBinding>inflateInternal(inflater, R.layout.item_presets_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPresetsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPresetsDetailsBinding>inflateInternal(inflater, R.layout.item_presets_details, null, false, component);
  }

  /**
   * Binds a view already inflated from item_presets_details instead of inflating a new one, using
   * the default component.
   */
  public static ItemPresetsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPresetsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPresetsDetailsBinding)bind(component, view, R.layout.item_presets_details);
  }
}
