/*
 * Abstract holder for a list screen's binding. It keeps the recycler view and one text view, and
 * declares a bindable LicenseViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import com.lf.lfvtandroid.ui.profile.settings.about.licenses.LicenseViewModel;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public LicenseViewModel mViewModel;

  public RecyclerToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MaterialToolbar toolbar, TextView previousButton,
      TextView nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // titleView holds the view passed as previousButton. The toolbar and nextButton arguments are
    // not stored.
    this.titleView = previousButton;
  }
}
