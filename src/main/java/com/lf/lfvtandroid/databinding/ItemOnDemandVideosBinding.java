/*
 * Declares the abstract binding for the item_on_demand_videos layout. It exposes a barrier, a
 * button, two guidelines, an image view and four text views, plus two bindable values: a
 * TelsatoWorkout and an OnDemandVideosAdapter.SimpleClickListener. The subclass shown alongside
 * implements both setters, fills the image and three of the texts from the workout, and sends
 * view-workout button taps to the listener. Callers create instances through the static inflate
 * and bind factories, which all use this one layout id with the default or a supplied component.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.TelsatoWorkout;
import com.lf.lfvtandroid.ui.shared.adapters.OnDemandVideosAdapter;

public abstract class ItemOnDemandVideosBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnViewWorkout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTitle;

  /**
   * The workout last passed to setWorkout, null until one is set; getWorkout returns it as stored.
   */
  @Bindable
  protected TelsatoWorkout mWorkout;

  /**
   * The listener last passed to setClickListener; it may be null, and getClickListener returns it
   * unchanged.
   */
  @Bindable
  protected OnDemandVideosAdapter.SimpleClickListener mClickListener;

  /**
   * Receives the nine views in the order the subclass casts them out of its bindings array, and
   * stores each in a final public field.
   */
  protected ItemOnDemandVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btnViewWorkout, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivBackground, TextView tvCoachName, TextView tvDescription, TextView tvPremium,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnViewWorkout = btnViewWorkout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBackground = ivBackground;
    this.tvCoachName = tvCoachName;
    this.tvDescription = tvDescription;
    this.tvPremium = tvPremium;
    this.tvTitle = tvTitle;
  }

  public abstract void setWorkout(@Nullable TelsatoWorkout workout);

  @Nullable
  public TelsatoWorkout getWorkout() {
    return mWorkout;
  }

  public abstract void setClickListener(
      @Nullable OnDemandVideosAdapter.SimpleClickListener clickListener);

  @Nullable
  public OnDemandVideosAdapter.SimpleClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemOnDemandVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnDemandVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnDemandVideosBinding>inflateInternal(inflater, R.layout.item_on_demand_videos, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as the four-argument form with a null root and false.
   */
  @NonNull
  public static ItemOnDemandVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnDemandVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnDemandVideosBinding>inflateInternal(inflater, R.layout.item_on_demand_videos, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the overload below expects a view inflated from
   * item_on_demand_videos.
   */
  public static ItemOnDemandVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnDemandVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnDemandVideosBinding)bind(component, view, R.layout.item_on_demand_videos);
  }
}
