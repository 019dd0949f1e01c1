/*
 * Checked exception holding the calorie goal it was built with; getIncreasedGoal derives a new
 * goal from it with the same progression.
 */
package com.lf.lfvtandroid.exceptions;

import com.lf.lfvtandroid.model.LFCalorieGoal;

public class OutdatedGoalException extends Exception {

  private static final long serialVersionUID = -4236092086323500989L;

  private LFCalorieGoal previousGoal;

  public OutdatedGoalException(LFCalorieGoal goal) {
    previousGoal = goal;
  }

  public LFCalorieGoal getPreviousGoal() {
    return previousGoal;
  }

  public LFCalorieGoal getIncreasedGoal() {
    LFCalorieGoal goal = new LFCalorieGoal();
    goal.setProgression(previousGoal.getProgression());
    double progressionPercent = previousGoal.getProgression() / 100.0d;
    // Raises the target by progression percent: target 333 at progression 5 gives 349.65, cast
    // down to 349.
    double newValue = previousGoal.getTargetCalorie() + (previousGoal.getTargetCalorie() * progressionPercent);
    goal.setTargetCalorie((int) newValue);

    return goal;
  }

}
