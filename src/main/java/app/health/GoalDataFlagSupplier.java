/*
 * Wraps one repository link change to be run later: variant 0 unlinks Samsung Health and any other
 * variant links Google Fit. get returns whatever the repository setter returns.
 */
package app.health;

import java.util.function.Supplier;

public final class GoalDataFlagSupplier implements Supplier {
  public final int variant;
  public final FitnessAppsViewModel viewModel;

  public GoalDataFlagSupplier(final FitnessAppsViewModel viewModel, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        return this.viewModel.repository.setSamsungHealthLinked(false);
      default:
        return this.viewModel.repository.setGoogleFitLinked(true);
    }
  }
}
