/*
 * Declares the views of the switch row: an icon inside a card, the text, the switch and two
 * guidelines. It also declares two bindable values, text and checked, whose setters a subclass
 * must implement. Inflation and binding all go through the item_switch layout, and the default
 * binding component fills in when none is passed.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lf.lfvtandroid.R;

public abstract class ItemSwitchBinding extends ViewDataBinding {
  public final CardView cvIconWrapper;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final ImageView ivIcon;

  public final SwitchMaterial swToggle;

  public final TextView tvText;

  @Bindable
  protected String mText;

  @Bindable
  protected Boolean mChecked;

  /**
   * The views arrive already resolved from the layout, so the constructor only stores them.
   */
  protected ItemSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvIconWrapper, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivIcon,
      SwitchMaterial swToggle, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvIconWrapper = cvIconWrapper;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivIcon = ivIcon;
    this.swToggle = swToggle;
    this.tvText = tvText;
  }

  public abstract void setText(@Nullable String text);

  public String getText() {
    return mText;
  }

  /**
   * Storing and applying the value is left to the implementation. getChecked returns whatever was
   * last stored in mChecked, possibly null.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemSwitchBinding>inflateInternal(inflater, R.layout.item_switch, null, false, component);
  }

  public static ItemSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the item_switch layout.
    return (ItemSwitchBinding)bind(component, view, R.layout.item_switch);
  }
}
