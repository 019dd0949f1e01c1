/*
 * Declares the data binding type for the empty-state layout and exposes its three TextViews as
 * final fields, which subclasses set through the protected constructor. Every static inflate and
 * bind overload routes to the base class's inflateInternal or bind with this layout's id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.R;

/**
 * A data binding class for the layout at `view_telsato_empty_state.xml`.
 */
public abstract class ViewTelsatoEmptyStateBinding extends ViewDataBinding{

    @NonNull
    public final TextView btRefresh;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvText;


  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementing
   * class passes 0.
   */
  protected ViewTelsatoEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRefresh, TextView tvHeader, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.btRefresh = btRefresh;
        this.tvHeader = tvHeader;
        this.tvText = tvText;
      }

  @NonNull
  public static ViewTelsatoEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  /**
   * Marked deprecated; the non-deprecated overload above delegates here with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static ViewTelsatoEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller is responsible for placing
        // the returned root view.
        return ((ViewTelsatoEmptyStateBinding)androidx.databinding.ViewDataBinding.<ViewTelsatoEmptyStateBinding>inflateInternal(inflater, R.layout.view_telsato_empty_state, null, false, _bindingComponent));
    }
  @NonNull
  public static ViewTelsatoEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  @Deprecated
  @NonNull
  public static ViewTelsatoEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated view is added to root, but the returned binding still
    // belongs to the layout's own root view.
    return ((ViewTelsatoEmptyStateBinding)androidx.databinding.ViewDataBinding.<ViewTelsatoEmptyStateBinding>inflateInternal(inflater, R.layout.view_telsato_empty_state, root, attachToRoot, _bindingComponent));
    }
  @NonNull
  public static ViewTelsatoEmptyStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewTelsatoEmptyStateBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of view_telsato_empty_state, because the base class looks up the
    // binding class by this layout id.
    return (ViewTelsatoEmptyStateBinding)bind(_bindingComponent, view, R.layout.view_telsato_empty_state);
  }

}
