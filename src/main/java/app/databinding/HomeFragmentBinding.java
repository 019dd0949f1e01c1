/*
 * Abstract binding for the home screen that keeps one text view and a public view model field,
 * leaving the setter to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  public final TextView titleView;

  public HomeViewModel mViewModel;

  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, TextView titleView, TextView titleView2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Only titleView2 is kept, under the name titleView; ivHeader and the titleView parameter are
    // not stored.
    this.titleView = titleView2;
  }

  public abstract void setViewModel(HomeViewModel viewModel);
}
