/*
 * Holds typed references to the views of the partial_setup_preset_top layout and to the seven
 * values that layout binds, and offers the factory methods that inflate that layout or attach to
 * it. Each view field is filled once, through the constructor. The value fields are written only
 * by the abstract setters, whose subclass marks the value dirty and schedules a rebind, and the
 * getters return the last value stored. Callers get an instance from inflate or bind, then push
 * values through the setters so the views refresh.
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

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler;
import com.lf.lfvtandroid.utils.ImageSource;

public abstract class PartialSetupPresetTopBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOpenVideo;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivEquipmentIcon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEquipmentText;

  @NonNull
  public final TextView tvEquipmentVideoText;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTitleSetup;

  /**
   * The click listeners read this when a click happens, not during a rebind, so while it is null
   * the Cancel, Done and video buttons do nothing.
   */
  @Bindable
  protected PresetSetupClickHandler mClickHandler;

  @Bindable
  protected Integer mTopTitleRes;

  @Bindable
  protected Integer mTitleSetupRes;

  @Bindable
  protected String mMachineNameStr;

  @Bindable
  protected ImageSource mImageSource;

  /**
   * Boxed, so it can be null; the rebind unboxes null as false, so the Done button shows as
   * disabled.
   */
  @Bindable
  protected Boolean mDoneButtonEnable;

  /**
   * Primitive, so unlike the other values it starts as false before any setter runs, and the first
   * rebind shows the equipment variant of the header.
   */
  @Bindable
  protected boolean mIsVideoVisible;

  /**
   * The view fields are final and assigned only here, so each argument must be the matching view
   * from the same inflated layout.
   */
  protected PartialSetupPresetTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOpenVideo, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView ivEquipmentIcon, TextView tvCancel, TextView tvDone,
      TextView tvEquipmentText, TextView tvEquipmentVideoText, TextView tvSteps,
      TextView tvTitleSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpenVideo = btnOpenVideo;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvEquipmentText = tvEquipmentText;
    this.tvEquipmentVideoText = tvEquipmentVideoText;
    this.tvSteps = tvSteps;
    this.tvTitleSetup = tvTitleSetup;
  }

  public abstract void setClickHandler(@Nullable PresetSetupClickHandler clickHandler);

  @Nullable
  public PresetSetupClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setTopTitleRes(@Nullable Integer topTitleRes);

  @Nullable
  public Integer getTopTitleRes() {
    return mTopTitleRes;
  }

  public abstract void setTitleSetupRes(@Nullable Integer titleSetupRes);

  @Nullable
  public Integer getTitleSetupRes() {
    return mTitleSetupRes;
  }

  public abstract void setMachineNameStr(@Nullable String machineNameStr);

  @Nullable
  public String getMachineNameStr() {
    return mMachineNameStr;
  }

  public abstract void setImageSource(@Nullable ImageSource imageSource);

  @Nullable
  public ImageSource getImageSource() {
    return mImageSource;
  }

  public abstract void setDoneButtonEnable(@Nullable Boolean doneButtonEnable);

  @Nullable
  public Boolean getDoneButtonEnable() {
    return mDoneButtonEnable;
  }

  public abstract void setIsVideoVisible(boolean isVideoVisible);

  public boolean getIsVideoVisible() {
    return mIsVideoVisible;
  }

  /**
   * Uses the app-wide default binding component; when attachToRoot is false, root only supplies
   * layout parameters and the new view is not added to it.
   */
  @NonNull
  public static PartialSetupPresetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSetupPresetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialSetupPresetTopBinding>inflateInternal(inflater, R.layout.partial_setup_preset_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static PartialSetupPresetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSetupPresetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialSetupPresetTopBinding>inflateInternal(inflater, R.layout.partial_setup_preset_top, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from partial_setup_preset_top instead of
   * inflating a new one; the view must be that layout's root.
   */
  public static PartialSetupPresetTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialSetupPresetTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialSetupPresetTopBinding)bind(component, view, R.layout.partial_setup_preset_top);
  }
}
