/*
 * Exposes the views of the onboarding section that offers the smart guide, together with two view
 * models bound into that layout: the main view model and the equipment onboarding one. Instances
 * come from the static inflate or bind methods for this layout. The abstract setters pass each
 * model to the concrete binding, which drives the views from it, and the getters return whatever
 * was last set. groupDisabled is a ConstraintLayout Group, so its visibility applies at once to
 * every view it references.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public abstract class ItemOnboardingSmartguideSectionBinding extends ViewDataBinding {
  @NonNull
  public final Group groupDisabled;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSmartguide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrySmartguide;

  @NonNull
  public final View viewBackground;

  /**
   * Null until setMainViewModel is called; the getter returns it exactly as stored.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Null until setViewModel is called; this model and the main one are set separately, so either
   * may still be null.
   */
  @Bindable
  protected EquipmentOnboardingViewModel mViewModel;

  /**
   * Takes the six views the subclass has located; because the fields are final, the binding always
   * points at the views it was created with.
   */
  protected ItemOnboardingSmartguideSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupDisabled, TextView tvDescription, TextView tvSmartguide,
      TextView tvTitle, TextView tvTrySmartguide, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDisabled = groupDisabled;
    this.tvDescription = tvDescription;
    this.tvSmartguide = tvSmartguide;
    this.tvTitle = tvTitle;
    this.tvTrySmartguide = tvTrySmartguide;
    this.viewBackground = viewBackground;
  }

  /**
   * Abstract; the concrete binding decides how the stored model feeds the views.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable EquipmentOnboardingViewModel viewModel);

  @Nullable
  public EquipmentOnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; pass attachToRoot false when the parent adds the view
   * itself.
   */
  @NonNull
  public static ItemOnboardingSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingSmartguideSectionBinding>inflateInternal(inflater, R.layout.item_onboarding_smartguide_section, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ItemOnboardingSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingSmartguideSectionBinding>inflateInternal(inflater, R.layout.item_onboarding_smartguide_section, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_onboarding_smartguide_section.
   */
  public static ItemOnboardingSmartguideSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingSmartguideSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemOnboardingSmartguideSectionBinding)bind(component, view, R.layout.item_onboarding_smartguide_section);
  }
}
