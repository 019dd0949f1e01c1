/*
 * Declares the typed view holder for the feedback screen layout: final references to its three
 * buttons, two guidelines, toolbar and two text views, plus a view-model slot and static
 * factories. The factories inflate the layout resource or bind an existing view, and the concrete
 * subclass they return fills the fields through the protected constructor and implements
 * setViewModel.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.profile.feedback.FeedbackViewModel;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProvideFeedback;

  @NonNull
  public final Button btnRateUs;

  @NonNull
  public final Button btnReportBug;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHelpText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current view model, null until setViewModel is called on the concrete subclass; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * The subclass supplies views already located in the inflated tree, in this parameter order;
   * _localFieldCount sizes the base class's table of observed sources.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProvideFeedback, Button btnRateUs, Button btnReportBug, Guideline guidelineEnd,
      Guideline guidelineStart, MaterialToolbar toolbar, TextView tvHelpText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProvideFeedback = btnProvideFeedback;
    this.btnRateUs = btnRateUs;
    this.btnReportBug = btnReportBug;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.toolbar = toolbar;
    this.tvHelpText = tvHelpText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind of the
   * views.
   */
  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_feedback and returns its binding; root and attachToRoot behave as they do
    // for LayoutInflater.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view to a container
    // themselves.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id, so the view must have been
    // inflated from fragment_feedback.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
