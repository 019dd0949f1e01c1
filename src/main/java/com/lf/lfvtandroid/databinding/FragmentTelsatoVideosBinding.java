/*
 * Gives typed access to the fragment_telsato_videos layout. The inflate and bind factories go
 * through ViewDataBinding, which returns a concrete subclass instance; that subclass passes each
 * mapped view into the constructor, along with the binding of the included progress overlay. Two
 * layout variables are held here. The subclass setters write mCategoryName and mViewModel and
 * schedule rebinds, while the getters return the stored values. Overloads taking a component are
 * deprecated; the rest use the default component.
 */
package com.lf.lfvtandroid.databinding;

import app.databinding.AbstractToggleBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;
import com.lf.lfvtandroid.ui.coachedvideos.TelsatoVideosViewModel;

/**
 * View holder for the telsato videos list screen. It binds categoryName and viewModel, and it
 * holds the included progress overlay's binding.
 */
public abstract class FragmentTelsatoVideosBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final TelsatoEmptyStateView emptyState;

  /**
   * This is not a view but the binding of the included overlay. The subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final AbstractToggleBinding progressBar;

  @NonNull
  public final RecyclerView rvTelsatoCategories;

  @NonNull
  public final RecyclerView rvTelsatoVideos;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvClearFilters;

  /**
   * Written by setCategoryName and shown as plain text. It is null until set.
   */
  @Bindable
  protected String mCategoryName;

  @Bindable
  protected TelsatoVideosViewModel mViewModel;

  /**
   * Each argument is stored unchanged. _localFieldCount is the number of observed sources the
   * subclass tracks.
   */
  protected FragmentTelsatoVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilter, TelsatoEmptyStateView emptyState, AbstractToggleBinding progressBar,
      RecyclerView rvTelsatoCategories, RecyclerView rvTelsatoVideos, MaterialToolbar toolbar,
      TextView tvClearFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.rvTelsatoCategories = rvTelsatoCategories;
    this.rvTelsatoVideos = rvTelsatoVideos;
    this.toolbar = toolbar;
    this.tvClearFilters = tvClearFilters;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  public abstract void setViewModel(@Nullable TelsatoVideosViewModel viewModel);

  @Nullable
  public TelsatoVideosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTelsatoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only to
    // resolve the root view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelsatoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTelsatoVideosBinding>inflateInternal(inflater, R.layout.fragment_telsato_videos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelsatoVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTelsatoVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTelsatoVideosBinding>inflateInternal(inflater, R.layout.fragment_telsato_videos, null, false, component);
  }

  public static FragmentTelsatoVideosBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTelsatoVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_telsato_videos layout.
    return (FragmentTelsatoVideosBinding)bind(component, view, R.layout.fragment_telsato_videos);
  }
}
