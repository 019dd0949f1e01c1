/*
 * Decides whether the distance or calorie field of a weekly-goal view model differs from its
 * baseline, returning a Boolean. Kind 0 compares the view model's distanceValue with the selected
 * goal's distance goal shown as a display value, or with the display value of getDefaultValue()
 * when no goal is selected. Any other kind compares calorieValue with the selected goal's calorie
 * goal, or with 2500 when no goal is selected. Only the view model's current values are compared.
 */
package weeklygoal;

import com.lf.lfvtandroid.data.model.WeeklyGoal;

import app.equipment.Assertions;
import app.ble.characteristics.CollectionUtilsKt;
import androidx.arch.core.util.Function;

public final class WeeklyGoalFieldValidator implements Function {
    /**
     * Picks the field to check: 0 means distance and every other value means calories.
     */
    public final int kind;
    public final CruWeeklyGoalViewModel viewModel;

    public WeeklyGoalFieldValidator(CruWeeklyGoalViewModel cruWeeklyGoalViewModel, int kind) {
        this.kind = kind;
        this.viewModel = cruWeeklyGoalViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Starts as true and is cleared only when the value matches the baseline that applies, so
        // any mismatch counts as a change.
        boolean changed = true;
        switch (this.kind) {
            case 0: {
                CruWeeklyGoalViewModel cruWeeklyGoalViewModel = this.viewModel;
                String text = (String) obj;
                CollectionUtilsKt.checkNotNullParameter(cruWeeklyGoalViewModel, "this$0");
                // The first half applies only when a goal is selected and the second only when
                // none is, so only one comparison counts. For example, with no goal selected, a
                // distanceValue equal to toDisplayValue(getDefaultValue()) gives false.
                if ((cruWeeklyGoalViewModel.selectedGoal.getValue() == null || CollectionUtilsKt.areEqual(cruWeeklyGoalViewModel.distanceValue.d(), Assertions.toDisplayValue(((WeeklyGoal) cruWeeklyGoalViewModel.selectedGoal.getValue()) == null ? null : ((WeeklyGoal) cruWeeklyGoalViewModel.selectedGoal.getValue()).getDistanceGoal()))) && (cruWeeklyGoalViewModel.selectedGoal.getValue() != null || CollectionUtilsKt.areEqual(cruWeeklyGoalViewModel.distanceValue.d(), Assertions.toDisplayValue(cruWeeklyGoalViewModel.getDefaultValue())))) {
                    changed = false;
                }
                return Boolean.valueOf(changed);
            }
            default: {
                CruWeeklyGoalViewModel cruWeeklyGoalViewModel = this.viewModel;
                Integer value = (Integer) obj;
                CollectionUtilsKt.checkNotNullParameter(cruWeeklyGoalViewModel, "this$0");
                // When no goal is selected, only a non-null calorieValue of exactly 2500 counts as
                // unchanged. A null or 2400 returns true.
                if ((cruWeeklyGoalViewModel.selectedGoal.getValue() == null || CollectionUtilsKt.areEqual(cruWeeklyGoalViewModel.calorieValue.d(), ((WeeklyGoal) cruWeeklyGoalViewModel.selectedGoal.getValue()) == null ? null : Integer.valueOf(((WeeklyGoal) cruWeeklyGoalViewModel.selectedGoal.getValue()).getCalorieGoal()))) && (cruWeeklyGoalViewModel.selectedGoal.getValue() != null || (cruWeeklyGoalViewModel.calorieValue.d() != null && ((Integer) cruWeeklyGoalViewModel.calorieValue.d()).intValue() == 2500))) {
                    changed = false;
                }
                return Boolean.valueOf(changed);
            }
        }
    }
}
