/*
 * Holds typed references to the views of the fragment_cardio_internet_login layout and to the
 * InternetWelraVexViewModel it displays, and gives static ways to create the binding. Every
 * inflate and bind overload ends in the data-binding library with this layout's id, and the
 * library returns a concrete subclass that implements setViewModel and writes model values into
 * the views. Callers inflate or bind first, then set the view model. They read views through the
 * public final fields, which the constructor assigns once.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.lf.lfvtandroid.ui.workouts.internetWelraVex.InternetWelraVexViewModel;

public abstract class FragmentCardioInternetLoginBinding extends ViewDataBinding {
  /**
   * The two guidelines only position other views. No model value is ever written to them, yet they
   * are still exposed as fields.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoalIcon;

  @NonNull
  public final ImageView ivMachineIcon;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final ProgressBar pbBackground;

  @NonNull
  public final RecyclerView rvParameters;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEquiqmentName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalLabel;

  @NonNull
  public final TextView tvGoalValue;

  @NonNull
  public final TextView tvInitialValue;

  @NonNull
  public final TextView tvNoteBluetooth;

  @NonNull
  public final TextView tvSlash;

  @Bindable
  protected InternetWelraVexViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments must already be resolved from the inflated root, because each is stored exactly
   * as passed.
   */
  protected FragmentCardioInternetLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivBack,
      ImageView ivGoalIcon, ImageView ivMachineIcon, LinearLayout llTextContainer,
      LinearLayout llValue, ProgressBar pbBackground, RecyclerView rvParameters,
      MaterialToolbar toolbar, TextView tvEquiqmentName, TextView tvGoal, TextView tvGoalLabel,
      TextView tvGoalValue, TextView tvInitialValue, TextView tvNoteBluetooth, TextView tvSlash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivGoalIcon = ivGoalIcon;
    this.ivMachineIcon = ivMachineIcon;
    this.llTextContainer = llTextContainer;
    this.llValue = llValue;
    this.pbBackground = pbBackground;
    this.rvParameters = rvParameters;
    this.toolbar = toolbar;
    this.tvEquiqmentName = tvEquiqmentName;
    this.tvGoal = tvGoal;
    this.tvGoalLabel = tvGoalLabel;
    this.tvGoalValue = tvGoalValue;
    this.tvInitialValue = tvInitialValue;
    this.tvNoteBluetooth = tvNoteBluetooth;
    this.tvSlash = tvSlash;
  }

  /**
   * The generated subclass stores the model and schedules a rebind. Null is accepted, and the
   * views then receive default values: null texts, false and 0.
   */
  public abstract void setViewModel(@Nullable InternetWelraVexViewModel viewModel);

  @Nullable
  public InternetWelraVexViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller adds the returned root view to a container itself.
   */
  @NonNull
  public static FragmentCardioInternetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_cardio_internet_login and returns its binding; component is passed
   * through to the binding adapters that need one.
   */
  @NonNull
  @Deprecated
  public static FragmentCardioInternetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardioInternetLoginBinding>inflateInternal(inflater, R.layout.fragment_cardio_internet_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentCardioInternetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardioInternetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCardioInternetLoginBinding>inflateInternal(inflater, R.layout.fragment_cardio_internet_login, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_cardio_internet_login instead of
   * inflating a new one.
   */
  @NonNull
  public static FragmentCardioInternetLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardioInternetLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCardioInternetLoginBinding)bind(component, view, R.layout.fragment_cardio_internet_login);
  }
}
