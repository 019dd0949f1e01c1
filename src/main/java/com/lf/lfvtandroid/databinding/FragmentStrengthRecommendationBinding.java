/*
 * Declares the typed handle for the strength recommendation layout. It has one public final field
 * per view or included binding, the bindable variables machineName, mainViewModel and viewModel,
 * and static inflate and bind factories. Fields are set once in the constructor from views a
 * subclass passes in. Each setter is abstract, so the subclass decides how a new value marks views
 * for update. Every inflate overload loads fragment_strength_recommendation, and bind wraps a view
 * already inflated from that layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.recommendation.StrengthRecommendationViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;

public abstract class FragmentStrengthRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartRecommendationExercise;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final Group grpTrainingGoal;

  /**
   * This is the included connect button's own binding, not a plain view.
   * FragmentStrengthRecommendationBindingImpl passes mainViewModel into it.
   */
  @NonNull
  public final app.databinding.AbstractButtonConnectBinding includeConnect;

  @NonNull
  public final ImageView ivExerciseGoal;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvExerciseGoalSubTitle;

  @NonNull
  public final TextView tvExerciseGoalTitle;

  @NonNull
  public final TextView tvNewRecommendationSubTitle;

  @NonNull
  public final TextView tvNewRecommendationTitle;

  @NonNull
  public final TextView tvProceedWithout;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BenchmarkRecommendationsView viewBenchmarkRecommendations;

  /**
   * These are protected so subclass setters can store new values. The getters below return
   * whatever was last set, or null before any set.
   */
  @Bindable
  protected String mMachineName;

  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected StrengthRecommendationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields, such as LiveData or included
   * bindings, the subclass tracks. FragmentStrengthRecommendationBindingImpl passes 4.
   */
  protected FragmentStrengthRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartRecommendationExercise, View firstDivider,
      Group grpTrainingGoal, app.databinding.AbstractButtonConnectBinding includeConnect, ImageView ivExerciseGoal,
      View secondDivider, MaterialToolbar toolbar, TextView tvExerciseGoalSubTitle,
      TextView tvExerciseGoalTitle, TextView tvNewRecommendationSubTitle,
      TextView tvNewRecommendationTitle, TextView tvProceedWithout, TextView tvSubtitle,
      TextView tvTitle, BenchmarkRecommendationsView viewBenchmarkRecommendations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartRecommendationExercise = btnStartRecommendationExercise;
    this.firstDivider = firstDivider;
    this.grpTrainingGoal = grpTrainingGoal;
    this.includeConnect = includeConnect;
    this.ivExerciseGoal = ivExerciseGoal;
    this.secondDivider = secondDivider;
    this.toolbar = toolbar;
    this.tvExerciseGoalSubTitle = tvExerciseGoalSubTitle;
    this.tvExerciseGoalTitle = tvExerciseGoalTitle;
    this.tvNewRecommendationSubTitle = tvNewRecommendationSubTitle;
    this.tvNewRecommendationTitle = tvNewRecommendationTitle;
    this.tvProceedWithout = tvProceedWithout;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewBenchmarkRecommendations = viewBenchmarkRecommendations;
  }

  /**
   * Setting a variable is left to the subclass, which stores the value, marks its dirty bit and
   * requests a rebind.
   */
  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable StrengthRecommendationViewModel viewModel);

  @Nullable
  public StrengthRecommendationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStrengthRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot false, the new root is not
    // added to root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrengthRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentStrengthRecommendationBinding>inflateInternal(inflater, R.layout.fragment_strength_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrengthRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStrengthRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStrengthRecommendationBinding>inflateInternal(inflater, R.layout.fragment_strength_recommendation, null, false, component);
  }

  public static FragmentStrengthRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrengthRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_strength_recommendation, because the cast assumes the
    // binding found for that layout is this type.
    return (FragmentStrengthRecommendationBinding)bind(component, view, R.layout.fragment_strength_recommendation);
  }
}
