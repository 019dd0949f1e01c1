/*
 * Stateless marker in the DefaultsMarker hierarchy, shared through INSTANCE; the public
 * constructor still allows other instances.
 */
package app.benchmark;

import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

public final class BenchmarkResultReset extends BenchmarkResultViewModel.DefaultsMarker {

  public static final BenchmarkResultReset INSTANCE = new BenchmarkResultReset();
  public BenchmarkResultReset() {
    super(null);
  }
}
