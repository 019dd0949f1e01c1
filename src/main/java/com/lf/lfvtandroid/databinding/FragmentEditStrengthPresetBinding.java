/*
 * Gives typed access to the views of R.layout.fragment_edit_strength_preset, plus a bindable
 * StrengthCreateEditPresetViewModel. The layout includes three sub-layouts, and each one gets its
 * own nested binding object instead of flat view fields. The static factories follow the same path
 * as the profile binding: the short overloads add DataBindingUtil's default component, and the
 * deprecated ones call ViewDataBinding to inflate or bind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.createEditPreset.strength.StrengthCreateEditPresetViewModel;

public abstract class FragmentEditStrengthPresetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddSet;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout frameBottomSurface;

  /**
   * Views inside an included layout are reached through its nested binding, such as
   * includePlayer's own fields, not directly on this class.
   */
  @NonNull
  public final PartialSetupNonConnectedPresetTopBinding includeNonConnectedPresetSetupTop;

  @NonNull
  public final OverlayPlayerBinding includePlayer;

  @NonNull
  public final PartialSetupPresetTopBinding includePresetSetupTop;

  @NonNull
  public final RecyclerView rvSelectionList;

  @NonNull
  public final FrameLayout topLayout;

  /**
   * Protected so that the subclass's setViewModel can store the model here; getViewModel reads it
   * back.
   */
  @Bindable
  protected StrengthCreateEditPresetViewModel mViewModel;

  protected FragmentEditStrengthPresetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddSet, Button btnDone, Button btnReset,
      LinearLayout frameBottomSurface,
      PartialSetupNonConnectedPresetTopBinding includeNonConnectedPresetSetupTop,
      OverlayPlayerBinding includePlayer, PartialSetupPresetTopBinding includePresetSetupTop,
      RecyclerView rvSelectionList, FrameLayout topLayout) {
    // Must run before the field assignments; it hands the root view and local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSet = btnAddSet;
    this.btnDone = btnDone;
    this.btnReset = btnReset;
    this.frameBottomSurface = frameBottomSurface;
    this.includeNonConnectedPresetSetupTop = includeNonConnectedPresetSetupTop;
    this.includePlayer = includePlayer;
    this.includePresetSetupTop = includePresetSetupTop;
    this.rvSelectionList = rvSelectionList;
    this.topLayout = topLayout;
  }

  /**
   * Abstract, so storing the model and refreshing the bound views is left to the subclass.
   */
  public abstract void setViewModel(@Nullable StrengthCreateEditPresetViewModel viewModel);

  @Nullable
  public StrengthCreateEditPresetViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditStrengthPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * Rather than using this method, use the inflate method without the component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentEditStrengthPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_strength_preset; with attachToRoot true the result is also added to
    // root.
    return ViewDataBinding.<FragmentEditStrengthPresetBinding>inflateInternal(inflater, R.layout.fragment_edit_strength_preset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditStrengthPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * Rather than using this method, use the inflate method without the component argument.
   */
  @Deprecated
  @NonNull
  public static FragmentEditStrengthPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditStrengthPresetBinding>inflateInternal(inflater, R.layout.fragment_edit_strength_preset, null, false, component);
  }

  public static FragmentEditStrengthPresetBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as type Object.
   * Rather than using this method, use the bind method without the component argument.
   */
  @Deprecated
  public static FragmentEditStrengthPresetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base binding returned for this layout id to the concrete type.
    return (FragmentEditStrengthPresetBinding)bind(component, view, R.layout.fragment_edit_strength_preset);
  }
}
