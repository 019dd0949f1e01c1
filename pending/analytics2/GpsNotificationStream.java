package analytics2;

import java.util.Objects;


/**
 * Value holder for the GPS part of the workout notification. distanceMeter is in metres and
 * duration is in seconds.
 */
public final class GpsNotificationStream {

  public String gpsName;
  public boolean isMetric;
  public double distanceMeter;
  public long duration;
  public int calorie;
  public String averagePace;

  // Each set bit in flags replaces the matching argument with its default value.
  public GpsNotificationStream(String gpsName, boolean isMetric, double distanceMeter, long duration,
      int calorie, String averagePace, int flags) {
    if ((flags & 1) != 0) {
      gpsName = "";
    }
    if ((flags & 2) != 0) {
      isMetric = false;
    }
    if ((flags & 4) != 0) {
      distanceMeter = 0.0;
    }
    if ((flags & 8) != 0) {
      duration = 0L;
    }
    if ((flags & 16) != 0) {
      calorie = 0;
    }
    // The pace default is "00:00", not empty, so the expanded view still shows a pace.
    if ((flags & 32) != 0) {
      averagePace = "00:00";
    }
    this.gpsName = gpsName;
    this.isMetric = isMetric;
    this.distanceMeter = distanceMeter;
    this.duration = duration;
    this.calorie = calorie;
    this.averagePace = averagePace;
  }

  /**
   * distanceMeter is boxed here, so NaN equals NaN while 0.0 and -0.0 differ, matching
   * Double.equals rather than ==.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GpsNotificationStream)) {
      return false;
    }
    GpsNotificationStream gpsNotificationStream = (GpsNotificationStream) other;
    return Objects.equals(this.gpsName, gpsNotificationStream.gpsName)
        && this.isMetric == gpsNotificationStream.isMetric
        && Objects.equals(this.distanceMeter, gpsNotificationStream.distanceMeter)
        && this.duration == gpsNotificationStream.duration
        && this.calorie == gpsNotificationStream.calorie
        && Objects.equals(this.averagePace, gpsNotificationStream.averagePace);
  }

  /**
   * Dereferences both gpsName and averagePace, so either being null throws NullPointerException.
   * equals accepts nulls for both.
   */
  public int hashCode() {
    return this.averagePace.hashCode() + ((Long.hashCode(this.duration) + ((this.gpsName.hashCode() * 31 + (this.isMetric ? 1 : 0)) * 31 + Double.hashCode(this.distanceMeter)) * 31) * 31 + Integer.hashCode(this.calorie)) * 31;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("GpsNotificationStream(gpsName=");
    sb.append(this.gpsName);
    sb.append(", isMetric=");
    sb.append(this.isMetric);
    sb.append(", distanceMeter=");
    sb.append(this.distanceMeter);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(", calorie=");
    sb.append(this.calorie);
    sb.append(", averagePace=");
    return sb.append(this.averagePace).append(')').toString();
  }
}
