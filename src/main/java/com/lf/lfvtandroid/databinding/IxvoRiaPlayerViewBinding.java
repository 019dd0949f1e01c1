/*
 * Gives typed access to the seven ExoPlayer child views of the player view layout: artwork,
 * content frame, controller, controller placeholder, overlay, shutter and subtitles. inflate adds
 * the layout's views directly under the given parent and then binds that parent, so the parent
 * becomes the root view. bind looks up each view by id in a fixed order and builds the binding
 * only when all seven are present; otherwise it reports the first id that was missing.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.lf.lfvtandroid.R;

import java.util.Objects;

/**
 * Telsato Video Player Viewのバインドクラス
 */
public final class IxvoRiaPlayerViewBinding implements ViewBinding {

  /**
   * ルートビュー
   */
  private final View rootView;

  /**
   * アートワーク
   */
  public final ImageView exoArtwork;

  /**
   * コンテントフレーム
   */
  public final AspectRatioFrameLayout exoContentFrame;

  /**
   * コントロール
   */
  public final PlayerControlView exoController;

  /**
   * コントロールプレースホルダ
   */
  public final View exoControllerPlaceholder;

  /**
   * オーバーレイ
   */
  public final FrameLayout exoOverlay;

  /**
   * シャッタ
   */
  public final View exoShutter;

  /**
   * 字幕
   */
  public final SubtitleView exoSubtitles;

  /**
   * コンストラクタ
   *
   * @param rootView              ルートビュー
   * @param exoArtwork            アートワーク
   * @param exoContentFrame       コンテントフレーム
   * @param exoController         コントロール
   * @param exoControllerPlaceholder コントロールプレースホルダー
   * @param exoOverlay            オーバーレイ
   * @param exoShutter            シャッタ
   * @param exoSubtitles          字幕
   */
  private IxvoRiaPlayerViewBinding(
      @NonNull final View rootView,
      @NonNull final ImageView exoArtwork,
      @NonNull final AspectRatioFrameLayout exoContentFrame,
      @NonNull final PlayerControlView exoController,
      @NonNull final View exoControllerPlaceholder,
      @NonNull final FrameLayout exoOverlay,
      @NonNull final View exoShutter,
      @NonNull final SubtitleView exoSubtitles) {

    // The constructor is private, so a binding exists only after bind has found all seven views.
    this.rootView = rootView;
    this.exoArtwork = exoArtwork;
    this.exoContentFrame = exoContentFrame;
    this.exoController = exoController;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
  }

  @NonNull
  @Override
  public View getRoot() {
    // After inflate this is the parent that was passed in, not a view newly created by this class.
    return rootView;
  }

  @NonNull
  public static IxvoRiaPlayerViewBinding inflate(
      @NonNull final LayoutInflater inflater,
      final ViewGroup parent) {

    // A null parent fails here with the message "parent", before any inflation runs.
    Objects.requireNonNull(parent, "parent");

    // The two-argument inflate attaches the inflated views to parent, which is why parent, not the
    // return value, is what gets bound.
    inflater.inflate(R.layout.telsato_video_player_view, parent);

    return bind(parent);
  }

  @NonNull
  public static IxvoRiaPlayerViewBinding bind(
      @NonNull final View rootView) {

    // Holds the id being searched for, so that after a failed lookup it names the view that was
    // missing.
    int id;

    id = R.id.exo_artwork;
    // ViewBindings.findChildViewById searches below rootView and returns null when nothing
    // matches. A null result skips every later lookup.
    ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
    if (exoArtwork != null) {

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame != null) {

        id = R.id.exo_controller;
        PlayerControlView exoController = ViewBindings.findChildViewById(rootView, id);
        if (exoController != null) {

          id = R.id.exo_controller_placeholder;
          View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
          if (exoControllerPlaceholder != null) {

            id = R.id.exo_overlay;
            FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
            if (exoOverlay != null) {

              id = R.id.exo_shutter;
              View exoShutter = ViewBindings.findChildViewById(rootView, id);
              if (exoShutter != null) {

                id = R.id.exo_subtitles;
                SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
                if (exoSubtitles != null) {

                  // Reached only when every lookup returned non-null.
                  return new IxvoRiaPlayerViewBinding(rootView, exoArtwork, exoContentFrame,
                      exoController, exoControllerPlaceholder, exoOverlay, exoShutter,
                      exoSubtitles);
                }
              }
            }
          }
        }
      }
    }

    // Example: if the artwork is present but the content frame is missing, id still holds
    // exo_content_frame, and its full resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
