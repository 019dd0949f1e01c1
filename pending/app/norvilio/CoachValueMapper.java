/*
 * Maps one input value to a flag or string, choosing the mapping by the mode given to the
 * constructor. Mode 0 maps a NorviLio type to a boolean, mode 1 maps a weekly goal to whether only
 * its calorie goal is enabled, and any other mode maps an exerciser to its photo string.
 */
package app.norvilio;

import androidx.arch.core.util.Function;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel;

public final class CoachValueMapper
  implements Function<Object, Object>
{
  public final int mode;
  
  public CoachValueMapper(int mode)
  {
    this.mode = mode;
  }
  
  @Override
  public final Object apply(Object value)
  {
    boolean result = false;
    switch (mode)
    {
    case 0:
    {
      BottomSheetNorviLioViewModel.NorviLioType type = (BottomSheetNorviLioViewModel.NorviLioType)value;
      // false only for the type mapped to the first branch
      switch (BottomSheetNorviLioViewModel.WhenMappings.$SwitchMap$com$lf$lfvtandroid$ui$telsato$settings$BottomSheetNorviLioViewModel$NorviLioType[type.ordinal()])
      {
      case 1:
        break;
      default:
        result = true;
        break;
      }
      return result;
    }
    case 1: 
    {
      WeeklyGoal goal = (WeeklyGoal)value;
      // True only when the goal is present, calories is enabled, and distance and time are both
      // disabled; for example, calories plus time enabled gives false.
      return goal != null && goal.getCaloriesGoalEnabled() && !goal.getDistanceGoalEnabled()
        && !goal.getTimeGoalEnabled() ? true : result;
    }
    default: 
    {
      Exerciser exerciser = (Exerciser)value;
      String photo;
      if (exerciser != null) {
        photo = exerciser.getPhoto();
      } else {
        photo = null;
      }
      // A null exerciser and a null photo both give "", so this mode never returns null.
      return photo == null ? "" : photo;
    }
    }
  }
}
