/*
 * Gives typed access to the views of the fragment_custom_activity_selection layout, among them a
 * text field for a new activity name, a RecyclerView of previous activities, a continue button and
 * a cancel label, plus one bindable CustomActivitySelectionViewModel. Instances come from the
 * static inflate and bind methods, which resolve the layout through ViewDataBinding. setViewModel
 * is abstract; FragmentCustomActivitySelectionBindingImpl stores the model, marks it dirty and
 * requests a rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.manuallog.custom.CustomActivitySelectionViewModel;

public abstract class FragmentCustomActivitySelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etNewActivity;

  /**
   * The three Guidelines take part in constraint positioning only; neither this class nor its Impl
   * sets any data on them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The Impl binds no data to this list, so its contents depend entirely on code outside these
   * bindings.
   */
  @NonNull
  public final RecyclerView rvPreviousActivity;

  @NonNull
  public final TextInputLayout tilNewActivity;

  /**
   * Cancel label; the Impl attaches a click listener that calls popBackStack on the model.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNewActivity;

  @NonNull
  public final TextView tvTitleCustomActivitySelection;

  /**
   * Written by the Impl's setViewModel, which also flags bit 0x4 so both LiveData registrations
   * are refreshed on the next pass; null until set.
   */
  @Bindable
  protected CustomActivitySelectionViewModel mViewModel;

  /**
   * Stores each located view unchanged; the Impl passes 2 for _localFieldCount, one observer slot
   * for each LiveData it watches.
   */
  protected FragmentCustomActivitySelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, TextInputEditText etNewActivity,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, View line,
      LinearLayout llButton, RecyclerView rvPreviousActivity, TextInputLayout tilNewActivity,
      TextView tvCancel, TextView tvNewActivity, TextView tvTitleCustomActivitySelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etNewActivity = etNewActivity;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.line = line;
    this.llButton = llButton;
    this.rvPreviousActivity = rvPreviousActivity;
    this.tilNewActivity = tilNewActivity;
    this.tvCancel = tvCancel;
    this.tvNewActivity = tvNewActivity;
    this.tvTitleCustomActivitySelection = tvTitleCustomActivitySelection;
  }

  /**
   * Abstract; the Impl stores the model, sets dirty bit 0x4 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CustomActivitySelectionViewModel viewModel);

  @Nullable
  public CustomActivitySelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCustomActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomActivitySelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_custom_activity_selection and returns its binding, with component used to
    // look up any custom binding adapters.
    return ViewDataBinding.<FragmentCustomActivitySelectionBinding>inflateInternal(inflater, R.layout.fragment_custom_activity_selection, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes are not applied until it joins a
   * container.
   */
  @NonNull
  public static FragmentCustomActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomActivitySelectionBinding>inflateInternal(inflater, R.layout.fragment_custom_activity_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_custom_activity_selection, using the default
   * component.
   */
  public static FragmentCustomActivitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomActivitySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a
    // FragmentCustomActivitySelectionBinding.
    return (FragmentCustomActivitySelectionBinding)bind(component, view, R.layout.fragment_custom_activity_selection);
  }
}
