/*
 * Declares the abstract binding for an onboarding screen that exposes a list and two text views
 * and requires subclasses to implement setViewModel. The constructor receives six views but stores
 * only recyclerView, titleView and subtitleView; the other three text views are dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lf.lfvtandroid.ui.workouts.equipmentOnboarding.EquipmentOnboardingViewModel;

public abstract class EquipmentOnboardingBinding4 extends ViewDataBinding {
  /**
   * Public field, so it can also be assigned directly without going through setViewModel.
   */
  public EquipmentOnboardingViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  public EquipmentOnboardingBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView secondaryView, TextView primaryView,
      TextView descriptionView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setViewModel(@Nullable EquipmentOnboardingViewModel viewModel);
}
