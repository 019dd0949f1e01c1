/*
 * Immutable event carrying a QR code URL in the BenchmarkResultViewModel.DefaultsMarker hierarchy.
 * Equality and hash code use only qrCodeUrl through Objects, so null URLs are allowed and two
 * events with null URLs are equal.
 */
package app.benchmark;

import com.lf.lfvtandroid.ui.workouts.smartguide.benchmark.BenchmarkResultViewModel;

import java.util.Objects;

public final class BenchmarkReLoginEvent extends BenchmarkResultViewModel.DefaultsMarker {

  public final String qrCodeUrl;

  public BenchmarkReLoginEvent(String qrCodeUrl) {
    super(null);
    this.qrCodeUrl = qrCodeUrl;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof BenchmarkReLoginEvent)) {
      return false;
    }
    BenchmarkReLoginEvent that = (BenchmarkReLoginEvent) object;
    if (!Objects.equals(qrCodeUrl, that.qrCodeUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(qrCodeUrl);
  }

  @Override
  public String toString() {
    // The label reads ReLoginEvent, not the class name.
    return "ReLoginEvent(qrCodeUrl=" + qrCodeUrl + ')';
  }

}
