package analytics2;

import java.util.Objects;


/**
 * Value holder for the cardio-equipment part of the workout notification. Defaults are an empty
 * name and zero metrics.
 */
public final class CardioNotificationStream {

  public String equipmentName;
  public int duration;
  public int calorie;
  public int heartRate;

  // Each set bit in flags replaces the matching argument with its default value.
  public CardioNotificationStream(String equipmentName, int duration, int calorie,
      int heartRate, int flags) {
    if ((flags & 1) != 0) {
      equipmentName = "";
    }
    if ((flags & 2) != 0) {
      duration = 0;
    }
    if ((flags & 4) != 0) {
      calorie = 0;
    }
    if ((flags & 8) != 0) {
      heartRate = 0;
    }
    this.equipmentName = equipmentName;
    this.duration = duration;
    this.calorie = calorie;
    this.heartRate = heartRate;
  }

  /**
   * Compares the same four fields that hashCode reads, so equal streams hash alike.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CardioNotificationStream)) {
      return false;
    }
    CardioNotificationStream cardioNotificationStream = (CardioNotificationStream) other;
    return Objects.equals(this.equipmentName, cardioNotificationStream.equipmentName)
        && this.duration == cardioNotificationStream.duration
        && this.calorie == cardioNotificationStream.calorie
        && this.heartRate == cardioNotificationStream.heartRate;
  }

  /**
   * Throws NullPointerException if equipmentName is null, although equals accepts a null name
   * through Objects.equals.
   */
  public int hashCode() {
    return Integer.hashCode(this.heartRate) + ((this.equipmentName.hashCode() * 31 + Integer.hashCode(this.duration)) * 31 + Integer.hashCode(this.calorie)) * 31;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("CardioNotificationStream(equipmentName=");
    sb.append(this.equipmentName);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(", calorie=");
    sb.append(this.calorie);
    sb.append(", heartRate=");
    return sb.append(this.heartRate).append(')').toString();
  }
}
