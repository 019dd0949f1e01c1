/*
 * Holds typed references to the player overlay, which is a close icon and an ExoPlayer PlayerView,
 * along with one bindable close listener. The listener setter is abstract, so a subclass decides
 * how the listener reaches the views, and the getter reads the protected field that setter is
 * expected to write. Every inflate and bind overload resolves to the overlay_player layout, and
 * the shorter overloads pass the default binding component before delegating.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lf.lfvtandroid.R;

public abstract class OverlayPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PlayerView playerView;

  @Bindable
  protected View.OnClickListener mCloseListener;

  protected OverlayPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, PlayerView playerView) {
    // Passes on the local field count, which tells the base class how many observable fields this
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.playerView = playerView;
  }

  public abstract void setCloseListener(@Nullable View.OnClickListener closeListener);

  @Nullable
  public View.OnClickListener getCloseListener() {
    return mCloseListener;
  }

  @NonNull
  public static OverlayPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so parent handling is the same
    // in both forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OverlayPlayerBinding>inflateInternal(inflater, R.layout.overlay_player, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach, so the returned root is always detached and the
    // caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OverlayPlayerBinding>inflateInternal(inflater, R.layout.overlay_player, null, false, component);
  }

  @NonNull
  public static OverlayPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OverlayPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the overlay_player layout id, and its result is cast to this
    // abstract type.
    return (OverlayPlayerBinding)bind(component, view, R.layout.overlay_player);
  }
}
