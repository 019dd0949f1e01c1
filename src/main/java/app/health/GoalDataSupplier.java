/*
 * Runs a link change later, with the cases swapped from GoalDataFlagSupplier: variant 0 unlinks
 * Google Fit and any other variant links Samsung Health, returning the setter's result.
 */
package app.health;

import java.util.function.Supplier;

public final class GoalDataSupplier implements Supplier {
  public final int variant;
  public final FitnessAppsViewModel viewModel;

  public GoalDataSupplier(final FitnessAppsViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        return this.viewModel.repository.setGoogleFitLinked(false);
      default:
        return this.viewModel.repository.setSamsungHealthLinked(true);
    }
  }
}
