/*
 * Declares the views and bindable variables of the item_history_workout row, along with the static
 * ways to inflate or bind it. The subclass constructor hands in ten views, kept in public final
 * fields. Nine variables live in protected fields that start null and are read back through plain
 * getters. Each setter is abstract, so the subclass decides how a new value marks views dirty and
 * triggers a rebind. Every inflate and bind helper ends in a ViewDataBinding call keyed on
 * R.layout.item_history_workout.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;

public abstract class ItemHistoryWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCached;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivStrength;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWorkoutDescription;

  @NonNull
  public final TextView tvWorkoutTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mDate;

  /**
   * Boxed so it can be null; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mShowTelsato;

  @Bindable
  protected Boolean mShowStrength;

  @Bindable
  protected Boolean mShowGps;

  /**
   * The subclass unboxes this value and passes it to getDrawable as a drawable resource id.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected String mToBoldText;

  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are stored exactly as given.
   */
  protected ItemHistoryWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivCached,
      ImageView ivGps, ImageView ivNext, ImageView ivStrength, TextView tvDate,
      TextView tvWorkoutDescription, TextView tvWorkoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivCached = ivCached;
    this.ivGps = ivGps;
    this.ivNext = ivNext;
    this.ivStrength = ivStrength;
    this.tvDate = tvDate;
    this.tvWorkoutDescription = tvWorkoutDescription;
    this.tvWorkoutTitle = tvWorkoutTitle;
  }

  /**
   * In the subclass, each setter except setViewModel stores the value, flags its dirty bit and
   * requests a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setShowTelsato(@Nullable Boolean showTelsato);

  @Nullable
  public Boolean getShowTelsato() {
    return mShowTelsato;
  }

  public abstract void setShowStrength(@Nullable Boolean showStrength);

  @Nullable
  public Boolean getShowStrength() {
    return mShowStrength;
  }

  public abstract void setShowGps(@Nullable Boolean showGps);

  @Nullable
  public Boolean getShowGps() {
    return mShowGps;
  }

  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setToBoldText(@Nullable String toBoldText);

  @Nullable
  public String getToBoldText() {
    return mToBoldText;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, LayoutInflater takes the layout params from root, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument supplies the DataBindingComponent used for binding adapters; the
    // overloads without it pass DataBindingUtil's default.
    return ViewDataBinding.<ItemHistoryWorkoutBinding>inflateInternal(inflater, R.layout.item_history_workout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ItemHistoryWorkoutBinding>inflateInternal(inflater, R.layout.item_history_workout, null, false, component);
  }

  /**
   * view must be the root of an item_history_workout layout; the default component is used.
   */
  public static ItemHistoryWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryWorkoutBinding)bind(component, view, R.layout.item_history_workout);
  }
}
