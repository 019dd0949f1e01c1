/*
 * Gives typed access to the playback controller layout's buttons, time bar, music info card and
 * workout stats text views. It creates such a binding by inflating the layout or by binding an
 * existing root. Overloads lacking a component supply the default one and delegate to the
 * deprecated overloads, which hand the layout resource id to the data binding base class. The
 * constructor stores each view it receives in a final field, so a field's value is fixed for the
 * life of the binding, and the subclass decides which tree node fills each slot.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.card.MaterialCardView;
import com.lf.lfvtandroid.R;

public abstract class ViewTelsatoExoPlaybackControlBinding extends ViewDataBinding {
  /**
   * Each view field below is null whenever the subclass was given no view for it, so callers
   * should check before use.
   */
  @Nullable
  public final Button btnEndWorkout;

  @Nullable
  public final MaterialCardView cvMusicInfo;

  @Nullable
  public final TextView exoDuration;

  @Nullable
  public final ImageButton exoFfwd;

  @Nullable
  public final ImageView exoFullscreenIcon;

  @Nullable
  public final ImageView exoHeartRateIcon;

  @Nullable
  public final ImageView exoHeartRateIconLandscape;

  @Nullable
  public final ImageButton exoPause;

  @Nullable
  public final ImageButton exoPlay;

  @Nullable
  public final TextView exoPosition;

  /**
   * Typed as the ExoPlayer UI time bar, so the matching layout node must be a DefaultTimeBar or a
   * subclass of it, or the subclass's cast fails.
   */
  @Nullable
  public final DefaultTimeBar exoProgress;

  @Nullable
  public final ImageButton exoRepeatToggle;

  @Nullable
  public final ImageButton exoRew;

  @Nullable
  public final ConstraintLayout landscapeHiddenView;

  @Nullable
  public final LinearLayout llUserStats;

  @Nullable
  public final LinearLayout portraitController;

  @Nullable
  public final TextView tvNorraDorAlbum;

  @Nullable
  public final TextView tvNorraDorArtist;

  @Nullable
  public final TextView tvNorraDorSong;

  @Nullable
  public final TextView tvInstructorName;

  @Nullable
  public final TextView tvVideoBpm;

  @Nullable
  public final TextView tvVideoBpmLabel;

  @Nullable
  public final TextView tvVideoCalorie;

  @Nullable
  public final TextView tvVideoCalorieLabel;

  @Nullable
  public final TextView tvVideoName;

  protected ViewTelsatoExoPlaybackControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEndWorkout, MaterialCardView cvMusicInfo,
      TextView exoDuration, ImageButton exoFfwd, ImageView exoFullscreenIcon,
      ImageView exoHeartRateIcon, ImageView exoHeartRateIconLandscape, ImageButton exoPause,
      ImageButton exoPlay, TextView exoPosition, DefaultTimeBar exoProgress,
      ImageButton exoRepeatToggle, ImageButton exoRew, ConstraintLayout landscapeHiddenView,
      LinearLayout llUserStats, LinearLayout portraitController, TextView tvNorraDorAlbum,
      TextView tvNorraDorArtist, TextView tvNorraDorSong, TextView tvInstructorName,
      TextView tvVideoBpm, TextView tvVideoBpmLabel, TextView tvVideoCalorie,
      TextView tvVideoCalorieLabel, TextView tvVideoName) {
    // _localFieldCount sizes the base class's tracking of observed fields; the implementation
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEndWorkout = btnEndWorkout;
    this.cvMusicInfo = cvMusicInfo;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoHeartRateIcon = exoHeartRateIcon;
    this.exoHeartRateIconLandscape = exoHeartRateIconLandscape;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.landscapeHiddenView = landscapeHiddenView;
    this.llUserStats = llUserStats;
    this.portraitController = portraitController;
    this.tvNorraDorAlbum = tvNorraDorAlbum;
    this.tvNorraDorArtist = tvNorraDorArtist;
    this.tvNorraDorSong = tvNorraDorSong;
    this.tvInstructorName = tvInstructorName;
    this.tvVideoBpm = tvVideoBpm;
    this.tvVideoBpmLabel = tvVideoBpmLabel;
    this.tvVideoCalorie = tvVideoCalorie;
    this.tvVideoCalorieLabel = tvVideoCalorieLabel;
    this.tvVideoName = tvVideoName;
  }

  @NonNull
  public static ViewTelsatoExoPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when root is given, it supplies layout params
    // even if attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTelsatoExoPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id ties this binding to view_telsato_exo_playback_control, so the object
    // returned is the implementation class registered for that layout.
    return ViewDataBinding.<ViewTelsatoExoPlaybackControlBinding>inflateInternal(inflater, R.layout.view_telsato_exo_playback_control, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTelsatoExoPlaybackControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTelsatoExoPlaybackControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned view is not attached and has
    // no parent layout params yet.
    return ViewDataBinding.<ViewTelsatoExoPlaybackControlBinding>inflateInternal(inflater, R.layout.view_telsato_exo_playback_control, null, false, component);
  }

  /**
   * The view must be the root of a view_telsato_exo_playback_control layout. The result is cast to
   * this type.
   */
  public static ViewTelsatoExoPlaybackControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTelsatoExoPlaybackControlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns a general ViewDataBinding built for the layout id, hence the
    // downcast to this type.
    return (ViewTelsatoExoPlaybackControlBinding)bind(component, view, R.layout.view_telsato_exo_playback_control);
  }
}
