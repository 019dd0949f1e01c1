/*
 * Holds the name of the active coach workout as a mutable object that is compared, hashed and
 * printed by that single name; flags bit 1 swaps the name for an empty string.
 */
package analytics2;

import java.util.Objects;


public final class CoachNotificationStream {

  public String coachWorkoutName;

  // A set bit 1 in flags replaces the name with an empty default.
  public CoachNotificationStream(String coachWorkoutName, int flags) {
    if ((flags & 1) != 0) {
      coachWorkoutName = "";
    }
    this.coachWorkoutName = coachWorkoutName;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof CoachNotificationStream) {
      return Objects
          .equals(this.coachWorkoutName, ((CoachNotificationStream) other).coachWorkoutName);
    }
    return false;
  }

  public int hashCode() {
    // Needs a non-null name, while equals also accepts null.
    return this.coachWorkoutName.hashCode();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("CoachNotificationStream(coachWorkoutName=");
    return sb.append(this.coachWorkoutName).append(')').toString();
  }
}
