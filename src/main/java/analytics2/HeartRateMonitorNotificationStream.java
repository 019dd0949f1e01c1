/*
 * Holds the connected heart rate monitor's name and latest heart rate as a mutable object
 * compared, hashed and printed by value. Flags 3 sets both default bits, giving an empty name and
 * a rate of 0.
 */
package analytics2;

import java.util.Objects;


public final class HeartRateMonitorNotificationStream {

  public String heartRateMonitorName;
  public int heartRate;

  // Each set bit in flags replaces the matching argument with its default value.
  public HeartRateMonitorNotificationStream(String heartRateMonitorName, int heartRate, int flags) {
    if ((flags & 1) != 0) {
      heartRateMonitorName = "";
    }
    if ((flags & 2) != 0) {
      heartRate = 0;
    }
    this.heartRateMonitorName = heartRateMonitorName;
    this.heartRate = heartRate;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HeartRateMonitorNotificationStream)) {
      return false;
    }
    HeartRateMonitorNotificationStream heartRateMonitorNotificationStream =
        (HeartRateMonitorNotificationStream) other;
    return Objects
        .equals(this.heartRateMonitorName, heartRateMonitorNotificationStream.heartRateMonitorName)
        && this.heartRate == heartRateMonitorNotificationStream.heartRate;
  }

  public int hashCode() {
    // Computes the name hash times 31 plus the rate, so an empty name with rate 72 hashes to 72;
    // the name must be non-null here.
    return Integer.hashCode(this.heartRate) + (this.heartRateMonitorName.hashCode() * 31);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("HeartRateMonitorNotificationStream(heartRateMonitorName=");
    sb.append(this.heartRateMonitorName);
    sb.append(", heartRate=");
    return sb.append(this.heartRate).append(')').toString();
  }
}
