/*
 * Declares the typed handles for the GPS coach history details views, the GarriNixHistoryViewModel
 * slot, and factories that either inflate fragment_history_details_gps_coach or bind an already
 * inflated root. Factories without a component argument pass DataBindingUtil's default component
 * to their deprecated counterparts. Those hand the layout id to ViewDataBinding, which builds the
 * concrete binding for that layout.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.historyDetails.garrinix.GarriNixHistoryViewModel;

/**
 * Binding for the fragment_history_details_gps_coach layout. It exposes every view with an id as a
 * non-null field and holds the bound GarriNixHistoryViewModel.
 */
public abstract class FragmentHistoryDetailsGpsCoachBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnLogActivity;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnSummary;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCached;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final LinearLayout llVideoDetailsOrMapButtons;

  /**
   * Refers to the container view only; fragments shown inside it are not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvResultParameters;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvWorkoutDate;

  @NonNull
  public final TextView tvWorkoutName;

  /**
   * Stays null until the concrete subclass's setViewModel stores a model; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected GarriNixHistoryViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already located and cast, in this parameter
   * order; _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected FragmentHistoryDetailsGpsCoachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, Button btnLogActivity, Button btnMap,
      Button btnSummary, LinearLayout container, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView ivBack, ImageView ivCached, ImageView ivGps, LinearLayout llButton,
      LinearLayout llTextContainer, LinearLayout llVideoDetailsOrMapButtons,
      FragmentContainerView map, RecyclerView rvResultParameters,
      MaterialButtonToggleGroup toggleButton, MaterialToolbar toolbar, TextView tvWorkoutDate,
      TextView tvWorkoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnLogActivity = btnLogActivity;
    this.btnMap = btnMap;
    this.btnSummary = btnSummary;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivCached = ivCached;
    this.ivGps = ivGps;
    this.llButton = llButton;
    this.llTextContainer = llTextContainer;
    this.llVideoDetailsOrMapButtons = llVideoDetailsOrMapButtons;
    this.map = map;
    this.rvResultParameters = rvResultParameters;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.tvWorkoutDate = tvWorkoutDate;
    this.tvWorkoutName = tvWorkoutName;
  }

  public abstract void setViewModel(@Nullable GarriNixHistoryViewModel viewModel);

  @Nullable
  public GarriNixHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is false, root only supplies layout parameters
   * and the caller adds the view itself.
   */
  @NonNull
  public static FragmentHistoryDetailsGpsCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation and binding lookup happen in one step, keyed by the layout id, so the returned
   * object is the concrete subclass for this layout.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailsGpsCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailsGpsCoachBinding>inflateInternal(inflater, R.layout.fragment_history_details_gps_coach, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailsGpsCoachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailsGpsCoachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailsGpsCoachBinding>inflateInternal(inflater, R.layout.fragment_history_details_gps_coach, null, false, component);
  }

  @NonNull
  public static FragmentHistoryDetailsGpsCoachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of this layout; the lookup is keyed by the layout id and
   * its result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailsGpsCoachBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHistoryDetailsGpsCoachBinding)bind(component, view, R.layout.fragment_history_details_gps_coach);
  }
}
