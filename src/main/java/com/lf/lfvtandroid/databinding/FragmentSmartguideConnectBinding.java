/*
 * Declares the typed view holder for the fragment_smartguide_connect layout, which mixes its own
 * views with bindings of included layouts: one connect button and three list-element rows. It
 * stores three bindable variables in protected fields: a machine name string, a
 * SmartGuideConnectViewModel and a MainViewModel. The subclass's setters write these fields and
 * the getters read them back. Instances come from the static inflate and bind methods, which pass
 * this layout id to the androidx data binding base class; callers then set the variables on the
 * returned binding.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.connect.SmartGuideConnectViewModel;

public abstract class FragmentSmartguideConnectBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  /**
   * This is a nested binding for an included layout rather than a View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ButtonConnectBinding includeConnect;

  /**
   * Three steps share the ItemSmartguideListElementBinding type, so each is a separate binding of
   * the same included layout and is filled independently.
   */
  @NonNull
  public final ItemSmartguideListElementBinding itemFirstStep;

  @NonNull
  public final ItemSmartguideListElementBinding itemSecondStep;

  @NonNull
  public final ItemSmartguideListElementBinding itemThirdStep;

  @NonNull
  public final ImageView ivPrevPage;

  /**
   * A Space takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space spaceUnderButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvContinueWithSmartguide;

  @NonNull
  public final TextView tvHowDoYouExercise;

  @NonNull
  public final TextView tvHowDoYouExerciseSubtitle;

  @NonNull
  public final TextView tvHowSmartguideWorks;

  @NonNull
  public final TextView tvHowSmartguideWorksSubtitle;

  @NonNull
  public final TextView tvPersonalizedTrainingExperience;

  @NonNull
  public final TextView tvScreenType;

  @NonNull
  public final TextView tvSkipSmartguide;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSectionContinueWithSmartguide;

  /**
   * Null until setMachineName is called, and the getter returns whatever was last set.
   */
  @Bindable
  protected String mMachineName;

  @Bindable
  protected SmartGuideConnectViewModel mViewModel;

  /**
   * A second view model, kept apart from mViewModel and set through its own setter.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Views and included bindings arrive in alphabetical order of field name and are stored by
   * position. Included layouts are passed as their binding objects, not as views.
   */
  protected FragmentSmartguideConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerFirst, View dividerSecond, ButtonConnectBinding includeConnect,
      ItemSmartguideListElementBinding itemFirstStep,
      ItemSmartguideListElementBinding itemSecondStep,
      ItemSmartguideListElementBinding itemThirdStep, ImageView ivPrevPage,
      Space spaceUnderButton, MaterialToolbar toolbar, TextView tvContinueWithSmartguide,
      TextView tvHowDoYouExercise, TextView tvHowDoYouExerciseSubtitle,
      TextView tvHowSmartguideWorks, TextView tvHowSmartguideWorksSubtitle,
      TextView tvPersonalizedTrainingExperience, TextView tvScreenType, TextView tvSkipSmartguide,
      TextView tvTitle, View viewSectionContinueWithSmartguide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.includeConnect = includeConnect;
    this.itemFirstStep = itemFirstStep;
    this.itemSecondStep = itemSecondStep;
    this.itemThirdStep = itemThirdStep;
    this.ivPrevPage = ivPrevPage;
    this.spaceUnderButton = spaceUnderButton;
    this.toolbar = toolbar;
    this.tvContinueWithSmartguide = tvContinueWithSmartguide;
    this.tvHowDoYouExercise = tvHowDoYouExercise;
    this.tvHowDoYouExerciseSubtitle = tvHowDoYouExerciseSubtitle;
    this.tvHowSmartguideWorks = tvHowSmartguideWorks;
    this.tvHowSmartguideWorksSubtitle = tvHowSmartguideWorksSubtitle;
    this.tvPersonalizedTrainingExperience = tvPersonalizedTrainingExperience;
    this.tvScreenType = tvScreenType;
    this.tvSkipSmartguide = tvSkipSmartguide;
    this.tvTitle = tvTitle;
    this.viewSectionContinueWithSmartguide = viewSectionContinueWithSmartguide;
  }

  /**
   * The three abstract setters are implemented by the concrete subclass, which stores into the
   * protected fields returned by the matching getters.
   */
  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setViewModel(@Nullable SmartGuideConnectViewModel viewModel);

  @Nullable
  public SmartGuideConnectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentSmartguideConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartguideConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_smartguide_connect under root, attaching it only
    // if attachToRoot is true.
    return ViewDataBinding.<FragmentSmartguideConnectBinding>inflateInternal(inflater, R.layout.fragment_smartguide_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartguideConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartguideConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartguideConnectBinding>inflateInternal(inflater, R.layout.fragment_smartguide_connect, null, false, component);
  }

  /**
   * Expects the root of a view hierarchy inflated from fragment_smartguide_connect.
   */
  public static FragmentSmartguideConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartguideConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding returned by the base bind.
    return (FragmentSmartguideConnectBinding)bind(component, view, R.layout.fragment_smartguide_connect);
  }
}
