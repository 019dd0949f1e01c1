/*
 * Runs a link change later for the two app integrations, passing on the stored enabled flag:
 * variant 0 sets Fitbit and any other variant sets MyFitnessPal. get returns the repository
 * setter's result.
 */
package app.health;

import java.util.function.Supplier;

public final class GoalDataToggleSupplier implements Supplier {
  public final int variant;
  public final FitnessAppsViewModel viewModel;
  public final boolean enabled;

  public GoalDataToggleSupplier(final FitnessAppsViewModel viewModel, final boolean enabled, int variant) {
    this.variant = variant;
    this.viewModel = viewModel;
    this.enabled = enabled;
  }

  @Override
  public final Object get() {
    switch (variant) {
      case 0:
        return this.viewModel.repository.setFitbitLinked(this.enabled);
      default:
        return this.viewModel.repository.setMyFitnessPalLinked(this.enabled);
    }
  }
}
