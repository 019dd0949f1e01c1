/*
 * Declares the abstract binding for the item_nearby_equiqment layout. It exposes two guidelines,
 * three image views and a text view, together with three bindable values: a name string and two
 * Integers, signal and backgroundColour. A subclass implements the three setters and turns those
 * values into view content. Every static inflate and bind factory resolves through ViewDataBinding
 * with this single layout id, using either the default component or the one passed in.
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

public abstract class ItemNearbyEquiqmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivEquipmentIcon;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivSignal;

  @NonNull
  public final TextView tvText;

  /**
   * Each of the three bindable fields holds whatever was last passed to its setter and starts as
   * null; the getters return the stored value without conversion.
   */
  @Bindable
  protected String mName;

  /**
   * Boxed Integer, so it can be null; the subclass decides what value a null turns into before
   * using it.
   */
  @Bindable
  protected Integer mSignal;

  @Bindable
  protected Integer mBackgroundColour;

  /**
   * Takes the views in the order the subclass casts them out of its mapped array, and keeps each
   * one in a final public field.
   */
  protected ItemNearbyEquiqmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivEquipmentIcon, ImageView ivNext, ImageView ivSignal, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.ivNext = ivNext;
    this.ivSignal = ivSignal;
    this.tvText = tvText;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setSignal(@Nullable Integer signal);

  @Nullable
  public Integer getSignal() {
    return mSignal;
  }

  public abstract void setBackgroundColour(@Nullable Integer backgroundColour);

  @Nullable
  public Integer getBackgroundColour() {
    return mBackgroundColour;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemNearbyEquiqmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyEquiqmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyEquiqmentBinding>inflateInternal(inflater, R.layout.item_nearby_equiqment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and false.
   */
  @NonNull
  public static ItemNearbyEquiqmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyEquiqmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyEquiqmentBinding>inflateInternal(inflater, R.layout.item_nearby_equiqment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast below expects it to come from
   * item_nearby_equiqment.
   */
  public static ItemNearbyEquiqmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyEquiqmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyEquiqmentBinding)bind(component, view, R.layout.item_nearby_equiqment);
  }
}
