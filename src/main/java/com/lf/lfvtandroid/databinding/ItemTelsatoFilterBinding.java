/*
 * Holds typed references to the views of item_telsato_filter: a title, an expand icon, a details
 * list, a LinearLayout found by id, and an empty-state view. It also holds the filter item and
 * empty-state model that drive them. Instances come from the inflate overloads or from bind on a
 * view already inflated from that layout. All of these pass the layout id to ViewDataBinding.
 * Setting either variable is left to ItemTelsatoFilterBindingImpl, which records the change and
 * schedules a rebind.
 */
package com.lf.lfvtandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.telsato.filter.TelsatoFilterItem;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateModel;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;

/**
 * Binding for R.layout.item_telsato_filter. It exposes five views and two bindable variables, item
 * and emptyStateModel, whose setters are implemented by the subclass.
 */
@SuppressWarnings("unchecked")
public abstract class ItemTelsatoFilterBinding extends ViewDataBinding {
  @NonNull
  public final TelsatoEmptyStateView emptyState;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llSelectedFilters;

  @NonNull
  public final RecyclerView rvFilterDetails;

  @NonNull
  public final TextView tvFilterTitle;

  /**
   * Supplies the filter name, collapsed state, content list and failure that the binding pass
   * reads. When null, the item is treated as expanded with no title.
   */
  @Bindable
  protected TelsatoFilterItem mItem;

  /**
   * Besides being handed to the empty-state view, only whether this is null matters. For an
   * expanded item, null shows rvFilterDetails and non-null shows a separate LinearLayout instead.
   */
  @Bindable
  protected TelsatoEmptyStateModel mEmptyStateModel;

  /**
   * Each view argument is stored unchanged. super records the component, the root and the number
   * of observable fields watched.
   */
  protected ItemTelsatoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelsatoEmptyStateView emptyState, ImageView ivExpand, LinearLayout llSelectedFilters,
      RecyclerView rvFilterDetails, TextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.ivExpand = ivExpand;
    this.llSelectedFilters = llSelectedFilters;
    this.rvFilterDetails = rvFilterDetails;
    this.tvFilterTitle = tvFilterTitle;
  }

  /**
   * The subclass stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setItem(@Nullable TelsatoFilterItem item);

  @Nullable
  public TelsatoFilterItem getItem() {
    return mItem;
  }

  /**
   * The subclass marks a different dirty bit than setItem, so changing only the model skips the
   * title, icon and progress updates.
   */
  public abstract void setEmptyStateModel(@Nullable TelsatoEmptyStateModel emptyStateModel);

  @Nullable
  public TelsatoEmptyStateModel getEmptyStateModel() {
    return mEmptyStateModel;
  }

  @NonNull
  public static ItemTelsatoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component. attachToRoot true adds the inflated view to
    // root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelsatoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent overload below, with the same layout id.
    return ViewDataBinding.<ItemTelsatoFilterBinding>inflateInternal(inflater, R.layout.item_telsato_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTelsatoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelsatoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the view comes back detached.
    return ViewDataBinding.<ItemTelsatoFilterBinding>inflateInternal(inflater, R.layout.item_telsato_filter, null, false, component);
  }

  /**
   * The view must have been inflated from item_telsato_filter, since binding is resolved against
   * that layout id.
   */
  public static ItemTelsatoFilterBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelsatoFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for item_telsato_filter returning this binding type.
    return (ItemTelsatoFilterBinding)bind(component, view, R.layout.item_telsato_filter);
  }
}
