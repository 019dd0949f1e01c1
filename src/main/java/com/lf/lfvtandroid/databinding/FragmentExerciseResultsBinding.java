/*
 * Declares the binding type for the fragment_exercise_results layout. Public final fields expose
 * the toolbar, texts, recycler view, create-preset button, recommendations view and the
 * connect-button include's binding, and two bindable fields hold a MainViewModel and an
 * ExerciseResultsViewModel. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding using this layout id. An implementing subclass must supply the two
 * setters that store those view models and refresh the views.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.benchmarkOnboarding.BenchmarkRecommendationsView;
import com.lf.lfvtandroid.ui.workouts.exerciseResults.ExerciseResultsViewModel;

public abstract class FragmentExerciseResultsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreatePreset;

  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final RecyclerView rvRecentWorkout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final TextView tvNumberResults;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BenchmarkRecommendationsView viewSmartguideRecommendations;

  /**
   * Protected so the implementing setter can store the value; the getters read it back without
   * triggering a rebind.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  @Bindable
  protected ExerciseResultsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing class tracks, and it is
   * passed unchanged to ViewDataBinding.
   */
  protected FragmentExerciseResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCreatePreset, ButtonConnectBinding includeConnect,
      RecyclerView rvRecentWorkout, MaterialToolbar toolbar, TextView tvActivityType,
      TextView tvNumberResults, TextView tvTitle,
      BenchmarkRecommendationsView viewSmartguideRecommendations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreatePreset = btnCreatePreset;
    this.includeConnect = includeConnect;
    this.rvRecentWorkout = rvRecentWorkout;
    this.toolbar = toolbar;
    this.tvActivityType = tvActivityType;
    this.tvNumberResults = tvNumberResults;
    this.tvTitle = tvTitle;
    this.viewSmartguideRecommendations = viewSmartguideRecommendations;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable ExerciseResultsViewModel viewModel);

  @Nullable
  public ExerciseResultsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExerciseResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads use DataBindingUtil's default component; this one inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExerciseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_exercise_results and binds it, and the result is
    // cast to this type.
    return (FragmentExerciseResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exercise_results, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentExerciseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentExerciseResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exercise_results, null, false, component);
  }

  public static FragmentExerciseResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExerciseResultsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_exercise_results, casting the binding the base
    // class returns for this layout id.
    return (FragmentExerciseResultsBinding)bind(component, view, R.layout.fragment_exercise_results);
  }
}
