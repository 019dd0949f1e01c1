/*
 * Maps each WorkoutResult.ActivityType ordinal to a case number from 1 to 7, so code can switch on
 * a small int. The array is sized from values() and filled once when the class loads. Any constant
 * not listed keeps 0.
 */
package ui.recentactivity;

import com.lf.lfvtandroid.data.model.history.WorkoutResult;

public abstract class WorkoutActivityTypeMap {
   public static final int[] $SwitchMap$com$lf$lfvtandroid$data$model$history$WorkoutResult$ActivityType;

   static {
      int[] mapping = new int[WorkoutResult.ActivityType.values().length];
      mapping[WorkoutResult.ActivityType.CARDIO_MACHINE.ordinal()] = 1;
      mapping[WorkoutResult.ActivityType.CARDIO_MANUAL.ordinal()] = 2;
      mapping[WorkoutResult.ActivityType.COACH.ordinal()] = 3;
      mapping[WorkoutResult.ActivityType.GPS.ordinal()] = 4;
      mapping[WorkoutResult.ActivityType.STRENGTH_MACHINE.ordinal()] = 5;
      mapping[WorkoutResult.ActivityType.STRENGTH_MANUAL.ordinal()] = 6;
      mapping[WorkoutResult.ActivityType.OTHERS.ordinal()] = 7;
      $SwitchMap$com$lf$lfvtandroid$data$model$history$WorkoutResult$ActivityType = mapping;
   }
}
