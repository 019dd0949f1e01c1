/*
 * Declares the abstract binding for a categories screen. It holds an empty-state view, a nested
 * binding for the included toolbar layout and the categories RecyclerView. The MaterialToolbar
 * passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.coachedcategories.TelsatoCategoriesViewModel;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;

/**
 * Base binding for the telsato categories screen. mViewModel is public and has no setter in this
 * class.
 */
public abstract class TelsatoCategoriesBinding3 extends ViewDataBinding {
  public TelsatoCategoriesViewModel mViewModel;

  @NonNull
  public final TelsatoEmptyStateView emptyStateView;

  /**
   * This field is a child binding object, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final AbstractToggleBinding includedToolbar;

  @NonNull
  public final RecyclerView categoriesList;

  public TelsatoCategoriesBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TelsatoEmptyStateView emptyStateView, AbstractToggleBinding includedToolbar,
      RecyclerView categoriesList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.includedToolbar = includedToolbar;
    this.categoriesList = categoriesList;
  }
}
