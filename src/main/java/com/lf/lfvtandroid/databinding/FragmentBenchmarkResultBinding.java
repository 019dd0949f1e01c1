/*
 * Exposes the views of the benchmark result layout (R.layout.fragment_benchmark_result) as typed
 * final fields. These include a challenge-level seek bar, a recommendations button and four
 * included sections that are represented by their own binding objects. It holds three bindable
 * variables: a machine name, a BenchmarkResultViewModel and a MainViewModel. They are set through
 * abstract setters that a subclass implements, and the getters return the last stored value or
 * null. Instances come from the static inflate and bind factories, which all use the same layout
 * id.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

public abstract class FragmentBenchmarkResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSeeNewRecommendations;

  /**
   * Guideline constraint helpers. They only position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Included connect-button layout, held as its own binding object rather than a view.
   */
  @NonNull
  public final ButtonConnectBinding includeConnect;

  @NonNull
  public final ItemBenchmarkNotEnoughDataBinding sectionNotEnoughData;

  /**
   * sectionReps and sectionWeight are two separate instances of the same included result layout.
   * Their child views share ids, so each must be reached through its own section object.
   */
  @NonNull
  public final ItemBenchmarkResultBinding sectionReps;

  @NonNull
  public final ItemBenchmarkResultBinding sectionWeight;

  /**
   * Seek bar for the challenge level; the text views around it label its easy and max-effort ends
   * and the current level.
   */
  @NonNull
  public final SeekBar seekBarChallengeLevel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBenchmarkTitle;

  @NonNull
  public final TextView tvChallengeLevelEasy;

  @NonNull
  public final TextView tvChallengeLevelMaxEffort;

  @NonNull
  public final TextView tvCurrentChallengeLevel;

  @NonNull
  public final TextView tvCurrentChallengeLevelDescription;

  @NonNull
  public final TextView tvHowWasThisLift;

  @NonNull
  public final TextView tvScreenType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewChallengeLevelBackground;

  @NonNull
  public final View viewSeekbarBachground;

  /**
   * Backing fields for the bindable variables, written by the subclass setters and read by the
   * getters below.
   */
  @Bindable
  protected String mMachineName;

  @Bindable
  protected BenchmarkResultViewModel mViewModel;

  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Receives views already located and cast by the subclass. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected FragmentBenchmarkResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSeeNewRecommendations,
      Guideline guidelineBegin, Guideline guidelineEnd, ButtonConnectBinding includeConnect,
      ItemBenchmarkNotEnoughDataBinding sectionNotEnoughData, ItemBenchmarkResultBinding sectionReps,
      ItemBenchmarkResultBinding sectionWeight, SeekBar seekBarChallengeLevel,
      MaterialToolbar toolbar, TextView tvBenchmarkTitle, TextView tvChallengeLevelEasy,
      TextView tvChallengeLevelMaxEffort, TextView tvCurrentChallengeLevel,
      TextView tvCurrentChallengeLevelDescription, TextView tvHowWasThisLift,
      TextView tvScreenType, TextView tvTitle, View viewChallengeLevelBackground,
      View viewSeekbarBachground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSeeNewRecommendations = buttonSeeNewRecommendations;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.includeConnect = includeConnect;
    this.sectionNotEnoughData = sectionNotEnoughData;
    this.sectionReps = sectionReps;
    this.sectionWeight = sectionWeight;
    this.seekBarChallengeLevel = seekBarChallengeLevel;
    this.toolbar = toolbar;
    this.tvBenchmarkTitle = tvBenchmarkTitle;
    this.tvChallengeLevelEasy = tvChallengeLevelEasy;
    this.tvChallengeLevelMaxEffort = tvChallengeLevelMaxEffort;
    this.tvCurrentChallengeLevel = tvCurrentChallengeLevel;
    this.tvCurrentChallengeLevelDescription = tvCurrentChallengeLevelDescription;
    this.tvHowWasThisLift = tvHowWasThisLift;
    this.tvScreenType = tvScreenType;
    this.tvTitle = tvTitle;
    this.viewChallengeLevelBackground = viewChallengeLevelBackground;
    this.viewSeekbarBachground = viewSeekbarBachground;
  }

  public abstract void setMachineName(@Nullable String machineName);

  @Nullable
  public String getMachineName() {
    return mMachineName;
  }

  /**
   * Implemented by the subclass. The getter below returns null until a view model has been
   * assigned.
   */
  public abstract void setViewModel(@Nullable BenchmarkResultViewModel viewModel);

  @Nullable
  public BenchmarkResultViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root supplies only
   * layout parameters.
   */
  @NonNull
  public static FragmentBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the result layout and returns the binding created for its root,
    // cast to this type.
    return ViewDataBinding.<FragmentBenchmarkResultBinding>inflateInternal(inflater, R.layout.fragment_benchmark_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenchmarkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBenchmarkResultBinding>inflateInternal(inflater, R.layout.fragment_benchmark_result, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_benchmark_result.
   */
  @NonNull
  public static FragmentBenchmarkResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBenchmarkResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only if the view came from this
    // layout.
    return (FragmentBenchmarkResultBinding)bind(component, view, R.layout.fragment_benchmark_result);
  }
}
