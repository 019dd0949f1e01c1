/*
 * Holds the views of bottom_sheet_telsato_settings as final fields, plus six bindable variables
 * that the layout's expressions read: the loading and error flags, the song name and artist, the
 * playlist name and the view model. The setters are abstract, and the getters only return the
 * protected fields, which stay null until set. The Boolean flags can therefore be null as well as
 * true or false. The static inflate and bind methods all go through the data binding library, with
 * the default or a given component, and return this type.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel;

/**
 * Binding for bottom_sheet_telsato_settings: music station list, song, volume and audio mix of the
 * settings sheet, bound to a BottomSheetNorviLioViewModel.
 */
public abstract class BottomSheetTelsatoSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPlay;

  @NonNull
  public final ConstraintLayout clAudioMix;

  @NonNull
  public final ConstraintLayout clMusic;

  @NonNull
  public final TelsatoEmptyStateView emptyState;

  @NonNull
  public final Group groupSettingsDefault;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final ImageView ivStationIconBackground;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView rvStations;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final TextView tvNorraDorPoweredBy;

  @NonNull
  public final TextView tvNorraDorViewMoreAbout;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewSeekbarBackground;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mSongArtist;

  @Bindable
  protected Boolean mError;

  @Bindable
  protected String mSongName;

  /**
   * The view model is bound like any other variable; its getter returns what was last stored, or
   * null.
   */
  @Bindable
  protected BottomSheetNorviLioViewModel mViewModel;

  @Bindable
  protected String mPlayListName;

  /**
   * _localFieldCount is the number of observable objects the layout's expressions watch. It goes
   * to ViewDataBinding together with the component and root, while the views are only stored.
   */
  protected BottomSheetTelsatoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPlay,
      ConstraintLayout clAudioMix,
      ConstraintLayout clMusic,
      TelsatoEmptyStateView emptyState,
      Group groupSettingsDefault,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      Guideline guidelineTop,
      ImageView ivBack,
      ImageView ivClose,
      ImageView ivStationIcon,
      ImageView ivStationIconBackground,
      LinearLayout llLoading,
      RecyclerView rvStations,
      SeekBar sbVolume,
      TextView tvNorraDorPoweredBy,
      TextView tvNorraDorViewMoreAbout,
      TextView tvSong,
      TextView tvTitle,
      View viewSeekbarBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlay = cbPlay;
    this.clAudioMix = clAudioMix;
    this.clMusic = clMusic;
    this.emptyState = emptyState;
    this.groupSettingsDefault = groupSettingsDefault;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivStationIcon = ivStationIcon;
    this.ivStationIconBackground = ivStationIconBackground;
    this.llLoading = llLoading;
    this.rvStations = rvStations;
    this.sbVolume = sbVolume;
    this.tvNorraDorPoweredBy = tvNorraDorPoweredBy;
    this.tvNorraDorViewMoreAbout = tvNorraDorViewMoreAbout;
    this.tvSong = tvSong;
    this.tvTitle = tvTitle;
    this.viewSeekbarBackground = viewSeekbarBackground;
  }

  /**
   * Each setter is abstract, so storing the value and triggering a rebind are left to a subclass;
   * getLoading returns null before the first value is stored.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setSongArtist(@Nullable String songArtist);

  @Nullable
  public String getSongArtist() {
    return mSongArtist;
  }

  public abstract void setError(@Nullable Boolean error);

  @Nullable
  public Boolean getError() {
    return mError;
  }

  public abstract void setSongName(@Nullable String songName);

  @Nullable
  public String getSongName() {
    return mSongName;
  }

  public abstract void setViewModel(@Nullable BottomSheetNorviLioViewModel viewModel);

  @Nullable
  public BottomSheetNorviLioViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPlayListName(@Nullable String playListName);

  @Nullable
  public String getPlayListName() {
    return mPlayListName;
  }

  @NonNull
  public static BottomSheetTelsatoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a component, the default one from DataBindingUtil is used. The root is passed on so
    // its layout params apply even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTelsatoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library builds for
    // it, attaching to root only when asked.
    return ViewDataBinding.<BottomSheetTelsatoSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_telsato_settings, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetTelsatoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no root and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetTelsatoSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout params from a container and is
    // never attached.
    return ViewDataBinding.<BottomSheetTelsatoSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_telsato_settings, null, false, component);
  }

  public static BottomSheetTelsatoSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetTelsatoSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_telsato_settings. The layout id tells the library which
    // binding to build, and the result is cast to this type.
    return (BottomSheetTelsatoSettingsBinding)bind(component, view, R.layout.bottom_sheet_telsato_settings);
  }
}
