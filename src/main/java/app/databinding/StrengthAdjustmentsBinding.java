/*
 * Declares an abstract binding for a strength adjustments screen. It keeps an empty-state view, an
 * included toggle binding, the content layout, a recycler view and four text views, and it
 * declares a nullable CalvaViaAdjustmentsViewModel variable. The constructor drops the toolbar and
 * three other text views and stores the content argument as contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lf.lfvtandroid.ui.profile.settings.strength.CalvaViaAdjustmentsViewModel;

public abstract class StrengthAdjustmentsBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  /**
   * Holds the included layout's own binding rather than a view, so the include's variables are set
   * through this object.
   */
  @NonNull
  public final AbstractToggleBinding toolbarInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @Nullable
  public CalvaViaAdjustmentsViewModel viewModel;

  /**
   * The parameter named root is a TextView and is unrelated to the _root view passed to
   * ViewDataBinding.
   */
  public StrengthAdjustmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, AbstractToggleBinding toolbarInclude, LinearLayout content,
      RecyclerView recyclerView, MaterialToolbar toolbar, TextView titleText, TextView subtitleText, TextView
      unpolishedLabel, TextView unpolishedTitle, TextView valueText, TextView root, TextView
      unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = content;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
  }
}
