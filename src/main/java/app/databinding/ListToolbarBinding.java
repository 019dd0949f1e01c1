/*
 * Declares an abstract binding for a list screen, keeping only the recycler view and titleText as
 * fields and exposing a nullable DevWorkoutResultsViewModel variable. The toolbar and toolbarTitle
 * arguments are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import app.devmode.DevWorkoutResultsViewModel;

public abstract class ListToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @Nullable
  public DevWorkoutResultsViewModel viewModel;

  public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView
      recyclerView, MaterialToolbar toolbar, TextView titleText, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
