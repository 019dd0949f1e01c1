/*
 * Immutable event holding a QR code URL, with equality and hash code over that single field and
 * null allowed. It is unrelated to BenchmarkReLoginEvent, so instances of the two never compare
 * equal, even with the same URL.
 */
package app.strength2;

import java.util.Objects;

public final class ReLoginEvent {

  public final String qrCodeUrl;

  public ReLoginEvent(String qrCodeUrl) {
    super();
    this.qrCodeUrl = qrCodeUrl;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof ReLoginEvent)) {
      return false;
    }
    ReLoginEvent that = (ReLoginEvent) object;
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
    return "ReLoginEvent(qrCodeUrl=" + qrCodeUrl + ')';
  }

}
