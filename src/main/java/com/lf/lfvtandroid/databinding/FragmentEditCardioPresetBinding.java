/*
 * Holds typed references to the views of the fragment_edit_cardio_preset layout and the five
 * variables that layout binds: a view model, two flags, a machine name and a machine image. The
 * static inflate and bind methods produce a binding either by inflating the layout or by wrapping
 * an existing view. The concrete subclass supplies the setters that push variable changes into the
 * views. Callers set the variables after creating the binding, and the views change on the next
 * rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.cardio.CardioCreateEditPresetViewModel;

public abstract class FragmentEditCardioPresetBinding extends ViewDataBinding {

  /**
   * Every view field is final and is assigned once in the constructor from the mapped layout.
   */
  @NonNull
  public final Button btnAddInterval;

  @NonNull
  public final Button btnAddIntervalCreate;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnDeleteNonInterval;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivEquipmentIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llEquiqment;

  @NonNull
  public final RecyclerView rvSelectionList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvEquipmentText;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTitleSetup;

  /**
   * Backing value for getViewModel, written by the subclass's setViewModel, so it stays null until
   * that setter is called.
   */
  @Bindable
  protected CardioCreateEditPresetViewModel mViewModel;

  /**
   * Boxed, so it can be null; the implementing class unboxes null to false when it works out
   * visibility.
   */
  @Bindable
  protected Boolean mIsInterval;

  @Bindable
  protected Boolean mIsEditPreset;

  @Bindable
  protected String mMachineName;

  @Bindable
  protected Integer mMachineImage;

  /**
   * The views are stored exactly as passed. _localFieldCount is handed to ViewDataBinding as the
   * number of observable values this binding can register for change callbacks.
   */
  protected FragmentEditCardioPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddInterval, Button btnAddIntervalCreate, Button btnDelete,
      Button btnDeleteNonInterval, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, ImageView ivEquipmentIcon, LinearLayout layout,
      LinearLayout llEquiqment, RecyclerView rvSelectionList, TextView tvCancel, TextView tvDone,
      TextView tvEquipmentText, TextView tvSteps, TextView tvTitleSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddInterval = btnAddInterval;
    this.btnAddIntervalCreate = btnAddIntervalCreate;
    this.btnDelete = btnDelete;
    this.btnDeleteNonInterval = btnDeleteNonInterval;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.layout = layout;
    this.llEquiqment = llEquiqment;
    this.rvSelectionList = rvSelectionList;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvEquipmentText = tvEquipmentText;
    this.tvSteps = tvSteps;
    this.tvTitleSetup = tvTitleSetup;
  }

  /**
   * Abstract so the implementing class can mark the view-model bit dirty and schedule a rebind;
   * the getter below only returns the stored value.
   */
  public abstract void setViewModel(@Nullable CardioCreateEditPresetViewModel viewModel);

  @Nullable
  public CardioCreateEditPresetViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsInterval(@Nullable Boolean isInterval);

  @Nullable
  public Boolean getIsInterval() {
    return mIsInterval;
  }

  public abstract void setIsEditPreset(@Nullable Boolean isEditPreset);

  @Nullable
  public Boolean getIsEditPreset() {
    return mIsEditPreset;
  }

  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setMachineImage(@Nullable Integer machineImage);

  @Nullable
  public Integer getMachineImage() {
    return mMachineImage;
  }

  /**
   * Inflates into root using the default binding component; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentEditCardioPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCardioPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCardioPresetBinding>inflateInternal(inflater, R.layout.fragment_edit_cardio_preset, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentEditCardioPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditCardioPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCardioPresetBinding>inflateInternal(inflater, R.layout.fragment_edit_cardio_preset, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_edit_cardio_preset instead of inflating a new one.
   */
  public static FragmentEditCardioPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCardioPresetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditCardioPresetBinding)bind(component, view, R.layout.fragment_edit_cardio_preset);
  }
}
