/*
 * Declares the views and bindable variables of the experience-level layout and the static ways to
 * get a binding for it. Subclasses supply the setters for the machine name, the
 * ExperienceLevelViewModel and the MainViewModel. The getters here just read the protected fields
 * that those setters fill. The inflate overloads build the view tree from
 * fragment_experience_level, and bind wraps an existing view of that layout; overloads without a
 * component use DataBindingUtil's default one.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.experienceLevel.ExperienceLevelViewModel;

public abstract class FragmentExperienceLevelBinding extends ViewDataBinding {
  @NonNull
  public final app.databinding.AbstractButtonConnectBinding includeConnect;

  @NonNull
  public final ImageView ivPrevPage;

  @NonNull
  public final BtnItemGeneralBinding sectionAdvanceLevel;

  @NonNull
  public final BtnItemGeneralBinding sectionBeginnerLevel;

  @NonNull
  public final BtnItemGeneralBinding sectionIntermediateLevel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvExperienceLevel;

  @NonNull
  public final TextView tvNoteDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields back the getters below and are written by the subclass setters, which also
   * schedule a rebind.
   */
  @Bindable
  protected String mMachineName;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected ExperienceLevelViewModel mViewModel;

  protected FragmentExperienceLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.AbstractButtonConnectBinding includeConnect, ImageView ivPrevPage, BtnItemGeneralBinding sectionAdvanceLevel,
      BtnItemGeneralBinding sectionBeginnerLevel, BtnItemGeneralBinding sectionIntermediateLevel,
      MaterialToolbar toolbar, TextView tvExperienceLevel, TextView tvNoteDescription, TextView tvSubTitle,
      TextView tvTitle) {
    // _localFieldCount sizes the observer slots the superclass keeps for change tracking; the view
    // references are stored as the subclass resolved them.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeConnect = includeConnect;
    this.ivPrevPage = ivPrevPage;
    this.sectionAdvanceLevel = sectionAdvanceLevel;
    this.sectionBeginnerLevel = sectionBeginnerLevel;
    this.sectionIntermediateLevel = sectionIntermediateLevel;
    this.toolbar = toolbar;
    this.tvExperienceLevel = tvExperienceLevel;
    this.tvNoteDescription = tvNoteDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setViewModel(@Nullable ExperienceLevelViewModel viewModel);

  @Nullable
  public ExperienceLevelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static FragmentExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component and lets the deprecated four-argument overload do the
    // inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentExperienceLevelBinding>inflateInternal(inflater, R.layout.fragment_experience_level, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentExperienceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentExperienceLevelBinding>inflateInternal(inflater, R.layout.fragment_experience_level, null, false, component);
  }

  @NonNull
  public static FragmentExperienceLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExperienceLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of fragment_experience_level and casts it to this
    // type.
    return (FragmentExperienceLevelBinding)bind(component, view, R.layout.fragment_experience_level);
  }
}
