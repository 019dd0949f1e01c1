/*
 * Maps one input value to a display value for one of four view models. Each constructor fixes a
 * mode to match its view model type, and apply casts both the value and the stored view model
 * according to that mode. Mode 0 turns a NorviLio type into a title string. Mode 1 turns a list
 * into a count followed by the workouts label. Mode 2 turns a weekly goal into a time percentage.
 * Mode 3 turns a weight into a unit label that is clamped to 1–999.
 */
package app.norvilio;

import androidx.arch.core.util.Function;

import app.BaseViewModel;
import com.lf.lfvtandroid.LFApplication;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.telsato.settings.BottomSheetNorviLioViewModel;
import com.lf.lfvtandroid.ui.history.HistoryViewModel;
import com.lf.lfvtandroid.ui.home.HomeViewModel;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CoachLabelMapper
  implements Function<Object, Object>
{
  /**
   * Set only by the constructors: 0 settings sheet, 1 history, 2 home, 3 edit profile.
   */
  public final int mode;
  /**
   * Kept as Object and cast in apply; each constructor pairs it with the matching mode.
   */
  public final Object viewModel;
  
  public CoachLabelMapper(BottomSheetNorviLioViewModel viewModel)
  {
    this.mode = 0;
    this.viewModel = viewModel;
  }
  
  public CoachLabelMapper(HistoryViewModel viewModel)
  {
    this.mode = 1;
    this.viewModel = viewModel;
  }
  
  public CoachLabelMapper(HomeViewModel viewModel)
  {
    this.mode = 2;
    this.viewModel = viewModel;
  }
  
  public CoachLabelMapper(EditProfileViewModel viewModel)
  {
    this.mode = 3;
    this.viewModel = viewModel;
  }
  
  @Override
  public final Object apply(Object value)
  {
    switch (mode)
    {
    case 0:
    {
      BottomSheetNorviLioViewModel.NorviLioType type = (BottomSheetNorviLioViewModel.NorviLioType)value;
      BaseViewModel settingsViewModel = (BottomSheetNorviLioViewModel)viewModel;
      // Ordinal 0 gives settings_title, 1 gives title_music and 2 gives title_audio_mix; any
      // further constant throws NoWhenBranchMatchedException.
      int ordinal = type.ordinal();
      int titleRes;
      if (ordinal != 0) {
        if (ordinal != 1) {
          if (ordinal != 2) {
            throw new NoWhenBranchMatchedException();
          }
          titleRes = R.string.title_audio_mix;
        } else {
          titleRes = R.string.title_music;
        }
      } else {
        titleRes = R.string.settings_title;
      }
      return settingsViewModel.getFormattedString(titleRes);
    }
    case 1: 
      // For example, a list of 3 items gives "3 " followed by the workouts string.
      return ((List)value).size() + " "
        + ((LFApplication)((HistoryViewModel)viewModel).application).getString(R.string.title_workouts);
    case 2: 
    {
      WeeklyGoal goal = (WeeklyGoal)value;
      // A null goal gives the Integer 0, and percentage is not called.
      return goal != null
        ? HomeViewModel.percentage((HomeViewModel)viewModel, goal.getTimeActual(), goal.getTimeGoal()) : 0;
    }
    // Only the mode-3 constructor reaches this branch.
    default: 
    {
      Integer weight = (Integer)value;
      Exerciser exerciser = (Exerciser)((EditProfileViewModel)viewModel).getExerciserLiveData().d();
      String label;
      if (exerciser != null)
      {
        // Metric picks the kilograms string; every other unit picks pounds.
        boolean metric = exerciser.getCurrentUnit() == Exerciser.Units.METRIC;
        Intrinsics.checkNotNullExpressionValue(weight, "it");
        int amount = weight;
        Locale locale = Locale.US;
        String format;
        if (metric)
        {
          String unit = LFApplication.mInstance.getString(R.string.weight_kilograms);
          Intrinsics.checkNotNullExpressionValue(unit, "mInstance.getString(R.string.weight_kilograms)");
          // The unit is lowercased with the default locale, while the number itself is formatted
          // with Locale.US.
          String lowerUnit = unit.toLowerCase();
          Intrinsics.checkNotNullExpressionValue(lowerUnit, "this as java.lang.String).toLowerCase()");
          format = "%d " + lowerUnit;
        }
        else
        {
          String unit = LFApplication.mInstance.getString(R.string.weight_pounds);
          Intrinsics.checkNotNullExpressionValue(unit, "mInstance.getString(R.string.weight_pounds)");
          String lowerUnit = unit.toLowerCase();
          Intrinsics.checkNotNullExpressionValue(lowerUnit, "this as java.lang.String).toLowerCase()");
          format = "%d " + lowerUnit;
        }
        // the shown weight is kept between 1 and 999
        if (metric && amount > 999 || !metric && amount > 999) {
          // For example, 1200 becomes 999 and 0 or a negative weight becomes 1, whatever the unit.
          amount = 999;
        } else if (amount < 1) {
          amount = 1;
        }
        label = String.format(locale, format, Arrays.copyOf(new Object[] { amount }, 1));
        Intrinsics.checkNotNullExpressionValue(label, "format(locale, format, *args)");
      }
      else
      {
        // With no exerciser loaded the label is a bare "0" with no unit.
        label = "0";
      }
      return label;
    }
    }
  }
}
