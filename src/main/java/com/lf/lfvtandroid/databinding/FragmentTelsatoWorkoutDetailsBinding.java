/*
 * Gives a fragment typed, non-null handles to the views of the fragment_telsato_workout_details
 * layout, plus the two view-model variables that the layout reads. The inflate and bind factories
 * pass layout creation to ViewDataBinding, which returns the concrete binding. That binding fills
 * every view field once through the constructor and implements the two setters. The getters here
 * return the last value those setters stored. Until a view model is set, the subclass reads it as
 * null: the video texts stay empty, the connect text shows the connect string, and clicks do
 * nothing.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.telsato.TelsatoWorkoutDetailsViewModel;

/**
 * Holds typed references to the views of fragment_telsato_workout_details and the two view models
 * the layout reads. The subclass does the actual binding work.
 */
public abstract class FragmentTelsatoWorkoutDetailsBinding extends ViewDataBinding {
  /**
   * Click target that the subclass routes to the view model's start-workout navigation.
   */
  @NonNull
  public final Button btnStartWorkout;

  @NonNull
  public final Group groupEquipment;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Click target that the subclass routes to the view model's navigateUp.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTelsatoWorkoutImage;

  @NonNull
  public final ImageView ivTelsatoWorkoutImageBlur;

  /**
   * Shown or hidden together with tvConnect, using one value the subclass derives from
   * MainViewModel's connected and connectedCoach flags.
   */
  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivConnectHeartRate;

  @NonNull
  public final ImageView ivEquipmentIcon;

  @NonNull
  public final ImageView ivInstructorAvatar;

  @NonNull
  public final ConstraintLayout layoutStartWorkout;

  @NonNull
  public final ProgressBar pbSimilar;

  @NonNull
  public final RecyclerView rvRecommendedClasses;

  @NonNull
  public final View space;

  @NonNull
  public final ScrollView svVideoDetails;

  @NonNull
  public final MaterialToolbar toolbarTop;

  /**
   * Its text switches between the connected and connect strings as connectedCoach changes, and
   * clicking it calls navigateToConnect.
   */
  @NonNull
  public final TextView tvConnect;

  /**
   * Clicking it calls showConnectHeartRateMonitor on the current view model.
   */
  @NonNull
  public final TextView tvConnectHeartRate;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvInstructorDescription;

  @NonNull
  public final TextView tvInstructorName;

  @NonNull
  public final TextView tvSimilarClasses;

  @NonNull
  public final TextView tvVideoDescription;

  @NonNull
  public final TextView tvVideoSubtitle;

  /**
   * Title, subtitle, description and both instructor texts come from the current value of the view
   * model's video LiveData.
   */
  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDividerEquipment;

  @NonNull
  public final View viewDividerInstructor;

  /**
   * Holds the value last passed to setMainViewModel. Assign it only through the setter, because
   * the setter also marks the connection-dependent bindings as dirty.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Holds the value last passed to setViewModel. Click handlers read this field at click time, so
   * replacing it takes effect on the next click without rebinding.
   */
  @Bindable
  protected TelsatoWorkoutDetailsViewModel mViewModel;

  /**
   * Receives views already located in the inflated layout. Every field is final, so these
   * references stay fixed for the life of the binding.
   */
  protected FragmentTelsatoWorkoutDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnStartWorkout, Group groupEquipment, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivBack, ImageView ivTelsatoWorkoutImage,
      ImageView ivTelsatoWorkoutImageBlur, ImageView ivConnect, ImageView ivConnectHeartRate,
      ImageView ivEquipmentIcon, ImageView ivInstructorAvatar,
      ConstraintLayout layoutStartWorkout, ProgressBar pbSimilar, RecyclerView rvRecommendedClasses,
      View space, ScrollView svVideoDetails, MaterialToolbar toolbarTop, TextView tvConnect,
      TextView tvConnectHeartRate, TextView tvEquipment, TextView tvEquipmentName,
      TextView tvInstructorDescription, TextView tvInstructorName, TextView tvSimilarClasses,
      TextView tvVideoDescription, TextView tvVideoSubtitle, TextView tvVideoTitle,
      View viewBackground, View viewDividerEquipment, View viewDividerInstructor) {
    // The third argument is how many observable sources the subclass may register. The subclass
    // passes 4, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartWorkout = btnStartWorkout;
    this.groupEquipment = groupEquipment;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivTelsatoWorkoutImage = ivTelsatoWorkoutImage;
    this.ivTelsatoWorkoutImageBlur = ivTelsatoWorkoutImageBlur;
    this.ivConnect = ivConnect;
    this.ivConnectHeartRate = ivConnectHeartRate;
    this.ivEquipmentIcon = ivEquipmentIcon;
    this.ivInstructorAvatar = ivInstructorAvatar;
    this.layoutStartWorkout = layoutStartWorkout;
    this.pbSimilar = pbSimilar;
    this.rvRecommendedClasses = rvRecommendedClasses;
    this.space = space;
    this.svVideoDetails = svVideoDetails;
    this.toolbarTop = toolbarTop;
    this.tvConnect = tvConnect;
    this.tvConnectHeartRate = tvConnectHeartRate;
    this.tvEquipment = tvEquipment;
    this.tvEquipmentName = tvEquipmentName;
    this.tvInstructorDescription = tvInstructorDescription;
    this.tvInstructorName = tvInstructorName;
    this.tvSimilarClasses = tvSimilarClasses;
    this.tvVideoDescription = tvVideoDescription;
    this.tvVideoSubtitle = tvVideoSubtitle;
    this.tvVideoTitle = tvVideoTitle;
    this.viewBackground = viewBackground;
    this.viewDividerEquipment = viewDividerEquipment;
    this.viewDividerInstructor = viewDividerInstructor;
  }

  /**
   * The subclass implements this, stores the value and schedules a re-read of the connected and
   * connectedCoach LiveData.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable TelsatoWorkoutDetailsViewModel viewModel);

  @Nullable
  public TelsatoWorkoutDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTelsatoWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTelsatoWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and returns its binding. With
    // attachToRoot false, the parent only supplies layout parameters and the caller adds the root
    // view.
    return ViewDataBinding.<FragmentTelsatoWorkoutDetailsBinding>inflateInternal(inflater, R.layout.fragment_telsato_workout_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelsatoWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTelsatoWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentTelsatoWorkoutDetailsBinding>inflateInternal(inflater, R.layout.fragment_telsato_workout_details, null, false, component);
  }

  @NonNull
  public static FragmentTelsatoWorkoutDetailsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_telsato_workout_details layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTelsatoWorkoutDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It fails if the view came
    // from a different layout.
    return (FragmentTelsatoWorkoutDetailsBinding)bind(component, view, R.layout.fragment_telsato_workout_details);
  }
}
