/*
 * Holds both view models given to the smart-guide section layout and creates bindings for it. The
 * static inflate methods build the layout with or without a parent, and bind attaches to a view
 * that already exists. Overloads without a component fall back to the default one. The getters
 * return the protected fields, which are null until a setter implementation writes them.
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

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.MainViewModel;
import com.lf.lfvtandroid.ui.workouts.welraVex.strength.StrengthWelraVexViewModel;

/**
 * Base type for item_inworkout_smartguide_section. It holds two text views and two nullable view
 * models, MainViewModel and StrengthWelraVexViewModel. The setters are abstract, and a
 * subclass applies the values to the views.
 */
public abstract class ItemInworkoutSmartguideSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSmartguide;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the shared main view model; it is null until an implementation of setMainViewModel
   * stores one.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * Although it is named only viewModel, this field holds the StrengthWelraVexViewModel, separate
   * from mMainViewModel.
   */
  @Bindable
  protected StrengthWelraVexViewModel mViewModel;

  /**
   * The two text views come from the subclass's mapped view array, and the superclass keeps the
   * root and the local field count.
   */
  protected ItemInworkoutSmartguideSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSmartguide, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSmartguide = tvSmartguide;
    this.tvTitle = tvTitle;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable StrengthWelraVexViewModel viewModel);

  @Nullable
  public StrengthWelraVexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInworkoutSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInworkoutSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the returned binding's root to a container
    // itself.
    return ViewDataBinding.<ItemInworkoutSmartguideSectionBinding>inflateInternal(inflater, R.layout.item_inworkout_smartguide_section, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInworkoutSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInworkoutSmartguideSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemInworkoutSmartguideSectionBinding>inflateInternal(inflater, R.layout.item_inworkout_smartguide_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemInworkoutSmartguideSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInworkoutSmartguideSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the view having been inflated from item_inworkout_smartguide_section.
    return (ItemInworkoutSmartguideSectionBinding)bind(bindingComponent, view, R.layout.item_inworkout_smartguide_section);
  }
}
