/*
 * Four shared function objects whose kind picks the behaviour. Kind 0 tests a string for any of
 * the characters !@#$%^&*. Kind 1 tests for the end-workout confirmation flow. Kind 2 formats a
 * weekly time goal as hours and minutes. Kind 3, and any other kind, reads an exerciser's last
 * name. Each public constant fixes one kind, so callers choose behaviour by choosing the constant.
 */
package app.signup.ui;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.WeeklyGoal;
import com.lf.lfvtandroid.ui.ixvoria.BottomSheetCoachConfirmationViewModel;

import app.equipment.AuthHeaderProvider;


import androidx.arch.core.util.Function;

import java.util.regex.Pattern;

public final class FieldMapper implements Function {

    public static final FieldMapper TIME_GOAL_TEXT = new FieldMapper(2);
    public static final FieldMapper LAST_NAME_TEXT = new FieldMapper(3);
    public final int kind;
    public static final FieldMapper SPECIAL_CHARS_CHECK = new FieldMapper(0);
    public static final FieldMapper END_WORKOUT_CHECK = new FieldMapper(1);

    public FieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int timeGoal = 0;
        switch (this.kind) {
            case 0: {
                String inputText = (String) obj;
                AuthHeaderProvider authHeaderProvider = AuthHeaderProvider.INSTANCE;
                // Null gives false. Otherwise the pattern must match the whole string, so the
                // leading and trailing .* let one special character anywhere pass: "abc#1" gives
                // true and "abc1" gives false.
                return inputText == null ? false : Pattern.matches(".*[!@#$%^&*]+.*", inputText);
            }
            case 1: {
                return Boolean.valueOf(obj == BottomSheetCoachConfirmationViewModel.ConfirmationFlow.END_WORKOUT_CONFIRMATION);
            }
            case 2: {
                WeeklyGoal goal = (WeeklyGoal) obj;
                Integer timeGoalValue = goal != null ? Integer.valueOf(goal.getTimeGoal()) : null;
                if (timeGoalValue != null) {
                    timeGoal = timeGoalValue.intValue();
                }
                // The goal is treated as seconds: 5400 gives 1 hour and 30 minutes, shown as
                // "01:30". Hours are not capped, so 360000 gives "100:00".
                int hours = timeGoal / 3600;
                int minutes = (timeGoal % 3600) / 60;
                Object[] formatArgs = new Object[2];
                // A null goal skips formatting and yields "00:00", even though the quotients above
                // were already computed from zero.
                if (timeGoalValue == null) {
                    return "00:00";
                }
                formatArgs[0] = Integer.valueOf(hours);
                formatArgs[1] = Integer.valueOf(minutes);
                return String.format("%02d:%02d", formatArgs);
            }
            default: {
                Exerciser exerciser = (Exerciser) obj;
                // Any kind other than 0, 1 or 2 ends up here, and a null exerciser gives an empty
                // string.
                return exerciser == null ? "" : exerciser.getLastName();
            }
        }
    }
}
