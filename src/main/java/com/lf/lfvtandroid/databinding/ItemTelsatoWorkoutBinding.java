/*
 * Holds typed references to the nine views of item_telsato_workout and the two variables, workout
 * and clickListener, that a bound row uses. An instance comes from an inflate overload, which
 * creates the layout, or from a bind overload, which wraps a view already inflated from it. All of
 * these pass R.layout.item_telsato_workout to ViewDataBinding. The getters return the stored
 * fields directly, while the setters are abstract, so a concrete subclass decides how a new value
 * reaches the views.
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
import com.lf.lfvtandroid.ui.shared.adapters.TelsatoWorkoutItemAdapter;

/**
 * Binding for R.layout.item_telsato_workout. It exposes nine views, including a Barrier and two
 * Guidelines, plus bindable workout and clickListener variables.
 */
@SuppressWarnings("unchecked")
public abstract class ItemTelsatoWorkoutBinding extends ViewDataBinding {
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
   * The base class only stores and returns this value. Any view update belongs to the subclass
   * setter, and null is accepted.
   */
  @Bindable
  protected TelsatoWorkout mWorkout;

  /**
   * Typed as the adapter's nested ClickListener, which ties this binding to
   * TelsatoWorkoutItemAdapter. Null is accepted.
   */
  @Bindable
  protected TelsatoWorkoutItemAdapter.ClickListener mClickListener;

  /**
   * Each view argument is stored unchanged in the field of the same name. super records the
   * component, the root and the number of observable fields watched.
   */
  protected ItemTelsatoWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Abstract, so the subclass must store the workout in mWorkout for getWorkout to return it.
   */
  public abstract void setWorkout(@Nullable TelsatoWorkout workout);

  @Nullable
  public TelsatoWorkout getWorkout() {
    return mWorkout;
  }

  /**
   * Abstract as well, and getClickListener reads mClickListener directly, so the subclass must
   * keep that field current.
   */
  public abstract void setClickListener(@Nullable TelsatoWorkoutItemAdapter.ClickListener clickListener);

  @Nullable
  public TelsatoWorkoutItemAdapter.ClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates item_telsato_workout with the default binding component, optionally attaching to
   * root.
   */
  @NonNull
  public static ItemTelsatoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelsatoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding passes through here or the no-parent overload, both with the
    // same layout id.
    return ViewDataBinding.<ItemTelsatoWorkoutBinding>inflateInternal(inflater, R.layout.item_telsato_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTelsatoWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelsatoWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<ItemTelsatoWorkoutBinding>inflateInternal(inflater, R.layout.item_telsato_workout, null, false, component);
  }

  /**
   * The view must come from item_telsato_workout, since binding is resolved against that layout
   * id.
   */
  public static ItemTelsatoWorkoutBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelsatoWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup for this layout id returns an ItemTelsatoWorkoutBinding.
    return (ItemTelsatoWorkoutBinding)bind(component, view, R.layout.item_telsato_workout);
  }
}
