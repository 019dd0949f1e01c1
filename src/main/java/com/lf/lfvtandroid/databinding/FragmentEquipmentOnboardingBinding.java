/*
 * Declares the typed handle for the fragment_equipment_onboarding layout. Public final fields
 * expose its views and nested include bindings. Three @Bindable variables (machine name, main view
 * model, onboarding view model) hold the data a concrete subclass writes through the abstract
 * setters. Static inflate and bind overloads either inflate the layout or wrap an existing view.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * Object-taking versions, which call ViewDataBinding.inflateInternal or bind with this layout's
 * id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

/**
 * Subclasses supply the bindable setters and the binding logic, while this type fixes the view
 * fields and the factory methods.
 */
public abstract class FragmentEquipmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ItemBluetoothDisabledBinding iBluetoothDisabled;

  @NonNull
  public final ItemWatchVideoBinding iVideoLink;

  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final ImageView ivDataWillTrack;

  @NonNull
  public final ImageView ivPrevPage;

  @NonNull
  public final IncludePreviousWorkoutResultBinding previousWorkoutSummary;

  @NonNull
  public final RecyclerView rvAdjustments;

  @NonNull
  public final ItemOnboardingDetailBinding sectionAdjustments;

  @NonNull
  public final ItemOnboardingDetailBinding sectionLifting;

  @NonNull
  public final ItemOnboardingSmartguideSectionBinding sectionSmartguide;

  @NonNull
  public final ItemOnboardingDetailBinding sectionWeight;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDataWillTrack;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BenchmarkRecommendationsView viewSmartguideRecommendations;

  /**
   * The bindable variables are written by subclass setters and read back by the getters below;
   * each of them may be null.
   */
  @Bindable
  protected String mMachineName;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected EquipmentOnboardingViewModel mViewModel;

  /**
   * Subclasses call this with views already resolved from the layout. _localFieldCount goes to the
   * base class as the number of observable slots.
   */
  protected FragmentEquipmentOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemBluetoothDisabledBinding iBluetoothDisabled,
      ItemWatchVideoBinding iVideoLink, ButtonConnectBinding includeConnect,
      ImageView ivDataWillTrack, ImageView ivPrevPage,
      IncludePreviousWorkoutResultBinding previousWorkoutSummary, RecyclerView rvAdjustments,
      ItemOnboardingDetailBinding sectionAdjustments, ItemOnboardingDetailBinding sectionLifting,
      ItemOnboardingSmartguideSectionBinding sectionSmartguide,
      ItemOnboardingDetailBinding sectionWeight, MaterialToolbar toolbar,
      TextView tvDataWillTrack, TextView tvSubTitle, TextView tvTitle,
      BenchmarkRecommendationsView viewSmartguideRecommendations) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iBluetoothDisabled = iBluetoothDisabled;
    this.iVideoLink = iVideoLink;
    this.includeConnect = includeConnect;
    this.ivDataWillTrack = ivDataWillTrack;
    this.ivPrevPage = ivPrevPage;
    this.previousWorkoutSummary = previousWorkoutSummary;
    this.rvAdjustments = rvAdjustments;
    this.sectionAdjustments = sectionAdjustments;
    this.sectionLifting = sectionLifting;
    this.sectionSmartguide = sectionSmartguide;
    this.sectionWeight = sectionWeight;
    this.toolbar = toolbar;
    this.tvDataWillTrack = tvDataWillTrack;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewSmartguideRecommendations = viewSmartguideRecommendations;
  }

  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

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

  @NonNull
  public static FragmentEquipmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is passed so that layout params can come from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEquipmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_equipment_onboarding and returns the binding built for it,
    // typed by the generic argument.
    return ViewDataBinding.<FragmentEquipmentOnboardingBinding>inflateInternal(inflater, com.lf.lfvtandroid.R.layout.fragment_equipment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEquipmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEquipmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<FragmentEquipmentOnboardingBinding>inflateInternal(inflater, com.lf.lfvtandroid.R.layout.fragment_equipment_onboarding, null, false, component);
  }

  @NonNull
  public static FragmentEquipmentOnboardingBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEquipmentOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentEquipmentOnboardingBinding)bind(component, view, com.lf.lfvtandroid.R.layout.fragment_equipment_onboarding);
  }
}
