/*
 * A field-less HomeViewModel.ViewModelBase value; callers can share the single INSTANCE, and the
 * base constructor receives null.
 */
package app.gps;

import com.lf.lfvtandroid.ui.home.HomeViewModel;

import org.jetbrains.annotations.NotNull;

public final class GpsRecoveryDismissed extends HomeViewModel.ViewModelBase {

   @NotNull
   public static final GpsRecoveryDismissed INSTANCE = new GpsRecoveryDismissed();


   public GpsRecoveryDismissed() {
      super(null);
   }
}
