/*
 * A HomeViewModel.ViewModelBase value that carries one GpsTracking; its equality, hash and text
 * form depend only on that object.
 */
package app.gps;

import app.ble.characteristics.CollectionUtilsKt;

import com.lf.lfvtandroid.data.model.GpsTracking;
import com.lf.lfvtandroid.ui.home.HomeViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowGpsRecoveryDialog extends HomeViewModel.ViewModelBase {

   @NotNull
   public final GpsTracking gpsTracking;

   public ShowGpsRecoveryDialog(@NotNull GpsTracking gpsTracking) {
      super(null);
      this.gpsTracking = gpsTracking;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ShowGpsRecoveryDialog)) {
         return false;
      } else {
         ShowGpsRecoveryDialog that = (ShowGpsRecoveryDialog)other;
         // Equality is decided by CollectionUtilsKt.areEqual on the two gpsTracking values, and
         // hashCode reads the same single field, so both follow GpsTracking's own equals and
         // hashCode.
         return CollectionUtilsKt.areEqual(this.gpsTracking, that.gpsTracking);
      }
   }

   @Override
   public int hashCode() {
      return this.gpsTracking.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      return "ShowGpsRecoveryDialog(gpsTracking=" + this.gpsTracking + ')';
   }
}
