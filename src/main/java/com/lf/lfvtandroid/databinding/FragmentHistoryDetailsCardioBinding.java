/*
 * Declares the typed view handles and view-model slot for the cardio history details screen. It
 * also provides static entry points that create a binding, either by inflating the layout or by
 * attaching to an already inflated view. Every factory method ends in ViewDataBinding, which
 * builds the concrete subclass for the layout. Callers then set the view model and a lifecycle
 * owner so that LiveData updates reach the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.history.historyDetails.cardio.ElroZoDetailsViewModel;

/**
 * Binding for the fragment_history_details_cardio layout. It exposes every view with an id as a
 * non-null field and holds the bound ElroZoDetailsViewModel.
 */
public abstract class FragmentHistoryDetailsCardioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnLogActivity;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMachineIcon;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final RecyclerView rvSummaryParameters;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEquiqmentName;

  @NonNull
  public final TextView tvWorkoutName;

  /**
   * Holds the last model passed to setViewModel in the subclass; getViewModel returns it
   * unchanged, so it stays null until a model is set.
   */
  @Bindable
  protected ElroZoDetailsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast, in this parameter order;
   * _localFieldCount sizes ViewDataBinding's table of observed fields, and the cardio subclass
   * passes four, one per LiveData.
   */
  protected FragmentHistoryDetailsCardioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, Button btnLogActivity, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivBack, ImageView ivMachineIcon,
      LinearLayout llButton, LinearLayout llTextContainer, RecyclerView rvSummaryParameters,
      MaterialToolbar toolbar, TextView tvEquiqmentName, TextView tvWorkoutName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnLogActivity = btnLogActivity;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivMachineIcon = ivMachineIcon;
    this.llButton = llButton;
    this.llTextContainer = llTextContainer;
    this.rvSummaryParameters = rvSummaryParameters;
    this.toolbar = toolbar;
    this.tvEquiqmentName = tvEquiqmentName;
    this.tvWorkoutName = tvWorkoutName;
  }

  public abstract void setViewModel(@Nullable ElroZoDetailsViewModel viewModel);

  @Nullable
  public ElroZoDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater, so when it is false,
   * root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentHistoryDetailsCardioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation and binding lookup happen in one step, keyed by the layout id, so the object
   * returned is the concrete subclass for fragment_history_details_cardio.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailsCardioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailsCardioBinding>inflateInternal(inflater, R.layout.fragment_history_details_cardio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailsCardioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailsCardioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailsCardioBinding>inflateInternal(inflater, R.layout.fragment_history_details_cardio, null, false, component);
  }

  @NonNull
  public static FragmentHistoryDetailsCardioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of this layout; the lookup is keyed by the layout id and
   * its result is cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentHistoryDetailsCardioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHistoryDetailsCardioBinding)bind(component, view, R.layout.fragment_history_details_cardio);
  }
}
