/*
 * Abstract binding for the partial_setup_non_connected_preset_top layout, exposing eight views as
 * final fields: three guidelines, an equipment icon and four text views. It also holds seven
 * bindable variables: two title resource ids, a machine name, an image source, a video-visibility
 * flag, a click handler and a done-enabled flag. Subclasses implement every setter. The getters
 * hand back the last stored value, which is null until set, except for the primitive video flag.
 * The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this
 * layout's id, the shorter ones filling in DataBindingUtil's default component.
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
import com.lf.lfvtandroid.ui.workouts.createEditPreset.PresetSetupClickHandler;
import com.lf.lfvtandroid.utils.ImageSource;

@SuppressWarnings("unchecked")
public abstract class PartialSetupNonConnectedPresetTopBinding extends ViewDataBinding {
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
  public final TextView tvSteps;

  /**
   * Resource ids are held as nullable Integer here and in mTitleSetupRes, so an unset title is
   * null rather than 0.
   */
  @Bindable
  protected Integer mTopTitleRes;

  @Bindable
  protected Integer mTitleSetupRes;

  @Bindable
  protected String mMachineNameStr;

  @Bindable
  protected ImageSource mImageSource;

  /**
   * Primitive, so it starts false and cannot be null, unlike mDoneButtonEnable below, which starts
   * null.
   */
  @Bindable
  protected boolean mIsVideoVisible;

  @Bindable
  protected PresetSetupClickHandler mClickHandler;

  @Bindable
  protected Boolean mDoneButtonEnable;

  /**
   * Views arrive in the order guidelines, icon, then cancel, done, equipment text and steps text;
   * the subclass maps each one from a fixed slot of its bindings array.
   */
  protected PartialSetupNonConnectedPresetTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView ivEquipmentIcon, TextView tvCancel, TextView tvDone,
      TextView tvEquipmentText, TextView tvSteps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvEquipmentText = tvEquipmentText;
    this.tvSteps = tvSteps;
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

  /**
   * Takes a primitive, so a null Boolean unboxed into it throws NullPointerException before this
   * runs.
   */
  public abstract void setIsVideoVisible(boolean isVideoVisible);

  public boolean getIsVideoVisible() {
    return mIsVideoVisible;
  }

  public abstract void setClickHandler(@Nullable PresetSetupClickHandler clickHandler);

  @Nullable
  public PresetSetupClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDoneButtonEnable(@Nullable Boolean doneButtonEnable);

  @Nullable
  public Boolean getDoneButtonEnable() {
    return mDoneButtonEnable;
  }

  @NonNull
  public static PartialSetupNonConnectedPresetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSetupNonConnectedPresetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialSetupNonConnectedPresetTopBinding>inflateInternal(inflater, R.layout.partial_setup_non_connected_preset_top, root, attachToRoot, component);
  }

  @NonNull
  public static PartialSetupNonConnectedPresetTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSetupNonConnectedPresetTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back the layout's root unattached.
    return ViewDataBinding.<PartialSetupNonConnectedPresetTopBinding>inflateInternal(inflater, R.layout.partial_setup_non_connected_preset_top, null, false, component);
  }

  @NonNull
  public static PartialSetupNonConnectedPresetTopBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialSetupNonConnectedPresetTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast from the base type that ViewDataBinding.bind returns.
    return (PartialSetupNonConnectedPresetTopBinding)bind(component, view, R.layout.partial_setup_non_connected_preset_top);
  }
}
