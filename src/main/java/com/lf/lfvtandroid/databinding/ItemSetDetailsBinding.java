/*
 * Declares typed handles for the item_set_details layout. These include a collapse icon, a
 * LineChart inside a chart container, a set body, several text views and four nested bindings for
 * included layouts, three of which share the ItemStrengthPresetsDetailsBinding type. It also holds
 * two bindable variables, a units string and a SetItem, whose getters return whatever the abstract
 * setters last stored. The static inflate and bind methods build the binding through
 * ViewDataBinding, and a subclass supplies the setters.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.shared.viewHolders.models.SetItem;

public abstract class ItemSetDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, so the views inside it are reached through this
   * object, not directly from this class.
   */
  @NonNull
  public final ButtonLearnBinding btnLearn;

  @NonNull
  public final ConstraintLayout chartContainer;

  /**
   * includeReps, includeTimeUnderTension and includeWeight are three instances of the same
   * included binding type, each with its own views.
   */
  @NonNull
  public final ItemStrengthPresetsDetailsBinding includeReps;

  @NonNull
  public final ItemStrengthPresetsDetailsBinding includeTimeUnderTension;

  @NonNull
  public final ItemStrengthPresetsDetailsBinding includeWeight;

  @NonNull
  public final ImageView ivSetCollapse;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ConstraintLayout setBody;

  @NonNull
  public final TextView tvGoodSet;

  @NonNull
  public final TextView tvRangeOfMotion;

  @NonNull
  public final TextView tvSetScore;

  @NonNull
  public final TextView tvSetStrengthScore;

  @NonNull
  public final TextView tvSetStrengthScoreWord;

  @NonNull
  public final TextView tvSetTitle;

  @NonNull
  public final TextView tvSmartIntensity;

  /**
   * Nullable; it stays null until setUnits is called.
   */
  @Bindable
  protected String mUnits;

  /**
   * The SetItem passed to setItem, which getItem returns.
   */
  @Bindable
  protected SetItem mItem;

  /**
   * The nested binding arguments are bindings already built for the included layouts; the
   * constructor only stores the references it receives.
   */
  protected ItemSetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonLearnBinding btnLearn, ConstraintLayout chartContainer,
      ItemStrengthPresetsDetailsBinding includeReps,
      ItemStrengthPresetsDetailsBinding includeTimeUnderTension,
      ItemStrengthPresetsDetailsBinding includeWeight, ImageView ivSetCollapse, LineChart lineChart,
      ConstraintLayout setBody, TextView tvGoodSet, TextView tvRangeOfMotion, TextView tvSetScore,
      TextView tvSetStrengthScore, TextView tvSetStrengthScoreWord, TextView tvSetTitle,
      TextView tvSmartIntensity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLearn = btnLearn;
    this.chartContainer = chartContainer;
    this.includeReps = includeReps;
    this.includeTimeUnderTension = includeTimeUnderTension;
    this.includeWeight = includeWeight;
    this.ivSetCollapse = ivSetCollapse;
    this.lineChart = lineChart;
    this.setBody = setBody;
    this.tvGoodSet = tvGoodSet;
    this.tvRangeOfMotion = tvRangeOfMotion;
    this.tvSetScore = tvSetScore;
    this.tvSetStrengthScore = tvSetStrengthScore;
    this.tvSetStrengthScoreWord = tvSetStrengthScoreWord;
    this.tvSetTitle = tvSetTitle;
    this.tvSmartIntensity = tvSmartIntensity;
  }

  public abstract void setUnits(@Nullable String units);

  @Nullable
  public String getUnits() {
    return mUnits;
  }

  public abstract void setItem(@Nullable SetItem item);

  @Nullable
  public SetItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless set app-wide. With attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other root-taking overload delegates to this explicit-component form, which is marked
    // deprecated.
    return ViewDataBinding.<ItemSetDetailsBinding>inflateInternal(inflater, R.layout.item_set_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view has no parent layout parameters.
    return ViewDataBinding.<ItemSetDetailsBinding>inflateInternal(inflater, R.layout.item_set_details, null, false, component);
  }

  @NonNull
  public static ItemSetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_set_details, since the result is cast to this
    // type.
    return (ItemSetDetailsBinding)bind(component, view, R.layout.item_set_details);
  }
}
