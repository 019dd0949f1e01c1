/*
 * Gives typed access to the fragment_telsato_video layout. The inflate and bind factories go
 * through ViewDataBinding, which returns a concrete subclass instance; that subclass passes each
 * mapped view into the constructor, where it is kept in a final field. Callers then supply an
 * IxvoRiaPlayViewModel through setViewModel. The subclass stores it in mViewModel and schedules a
 * rebind, and getViewModel simply reads that field back. Overloads without a component use the
 * default binding component, and the ones that take a component are deprecated.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.ixvoria.IxvoRiaPlayViewModel;

/**
 * View holder for the telsato video screen layout. Each public field is one view from
 * fragment_telsato_video. viewModel is the only layout variable.
 */
public abstract class FragmentIxvoRiaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final CardView cvBottomContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FrameLayout mainMediaFrame;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvLiveData;

  @NonNull
  public final TextView tvInstructorNamePortrait;

  @NonNull
  public final TextView tvLiveData;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvVideoNamePortrait;

  /**
   * Only the subclass's setViewModel writes this. It is null until a view model is supplied, and
   * it may be set back to null.
   */
  @Bindable
  protected IxvoRiaPlayViewModel mViewModel;

  /**
   * The views arrive already mapped from the inflated layout and are stored unchanged, so each
   * argument must line up with the field it is assigned to. _localFieldCount tells ViewDataBinding
   * how many observed fields the subclass tracks.
   */
  protected FragmentIxvoRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, CardView cvBottomContainer, Guideline guidelineEnd,
      Guideline guidelineStart, FrameLayout mainMediaFrame, PlayerView playerView,
      RecyclerView rvLiveData, TextView tvInstructorNamePortrait, TextView tvLiveData,
      TextView tvSettings, TextView tvVideoNamePortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.cvBottomContainer = cvBottomContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainMediaFrame = mainMediaFrame;
    this.playerView = playerView;
    this.rvLiveData = rvLiveData;
    this.tvInstructorNamePortrait = tvInstructorNamePortrait;
    this.tvLiveData = tvLiveData;
    this.tvSettings = tvSettings;
    this.tvVideoNamePortrait = tvVideoNamePortrait;
  }

  public abstract void setViewModel(@Nullable IxvoRiaPlayViewModel viewModel);

  @Nullable
  public IxvoRiaPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIxvoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout parameters for the root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIxvoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIxvoRiaBinding>inflateInternal(inflater, R.layout.fragment_telsato_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIxvoRiaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is not attached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIxvoRiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIxvoRiaBinding>inflateInternal(inflater, R.layout.fragment_telsato_video, null, false, component);
  }

  public static FragmentIxvoRiaBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIxvoRiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_telsato_video layout, or the returned binding will
    // not match this type.
    return (FragmentIxvoRiaBinding)bind(component, view, R.layout.fragment_telsato_video);
  }
}
