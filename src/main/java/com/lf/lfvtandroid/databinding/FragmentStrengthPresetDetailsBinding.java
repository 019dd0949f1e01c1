/*
 * Binds fragment_strength_preset_details to a bindable StrengthPresetDetailsViewModel. The model
 * enters through the abstract setViewModel, which a concrete subclass implements, and getViewModel
 * returns mViewModel. Factory overloads without a component forward the default component to
 * deprecated overloads that take one and call ViewDataBinding.inflateInternal or bind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.workouts.detail.StrengthPresetDetailsViewModel;

/**
 * Binding for fragment_strength_preset_details: the sets of a strength preset with add, delete and
 * done buttons, bound to a StrengthPresetDetailsViewModel.
 */
public abstract class FragmentStrengthPresetDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddSet;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * ivBack is typed ImageButton, so unlike a plain ImageView it is clickable and focusable by
   * default.
   */
  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ConstraintLayout layoutBottomSurface;

  /**
   * rvSets displays nothing until an adapter and a layout manager are attached, which this class
   * does not do.
   */
  @NonNull
  public final RecyclerView rvSets;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null after construction. getViewModel returns whatever is stored here.
   */
  @Bindable
  protected StrengthPresetDetailsViewModel mViewModel;

  protected FragmentStrengthPresetDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddSet,
      MaterialButton btnDelete,
      MaterialButton btnDone,
      ImageButton ivBack,
      ConstraintLayout layoutBottomSurface,
      RecyclerView rvSets,
      TextView tvEdit,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddSet = btnAddSet;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.layoutBottomSurface = layoutBottomSurface;
    this.rvSets = rvSets;
    this.tvEdit = tvEdit;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract. For getViewModel to see the new model, the implementation must assign mViewModel.
   */
  public abstract void setViewModel(@Nullable StrengthPresetDetailsViewModel viewModel);

  @Nullable
  public StrengthPresetDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStrengthPresetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrengthPresetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrengthPresetDetailsBinding>inflateInternal(inflater, R.layout.fragment_strength_preset_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrengthPresetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrengthPresetDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // component may be null and is handed to inflateInternal as is.
    return ViewDataBinding.<FragmentStrengthPresetDetailsBinding>inflateInternal(inflater, R.layout.fragment_strength_preset_details, null, false, component);
  }

  public static FragmentStrengthPresetDetailsBinding bind(@NonNull View view) {
    // Forwards with the default component. The cast below assumes view is this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrengthPresetDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStrengthPresetDetailsBinding)bind(component, view, R.layout.fragment_strength_preset_details);
  }
}
