/*
 * Abstract binding for a categories screen that keeps an empty-state view, an image, the
 * categories list and a title view, plus a TelsatoHistoryViewModel field for a subclass to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.coachedcategories.stateview.TelsatoEmptyStateView;

import com.lf.lfvtandroid.ui.telsato.TelsatoHistoryViewModel;

public abstract class TelsatoCategoriesBinding extends ViewDataBinding {
  public final TelsatoEmptyStateView emptyStateView;

  public final ImageView imageView;

  public final RecyclerView categoriesList;

  public final TextView titleText;

  public TelsatoHistoryViewModel mViewModel;

  /**
   * The toolbar argument is accepted but not stored; the other four views become public final
   * fields.
   */
  public TelsatoCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelsatoEmptyStateView emptyStateView, ImageView imageView, RecyclerView categoriesList,
      MaterialToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateView = emptyStateView;
    this.imageView = imageView;
    this.categoriesList = categoriesList;
    this.titleText = titleText;
  }
}
