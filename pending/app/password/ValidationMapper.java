/*
 * Maps an input to a Boolean in a mode fixed by the constructor used. With the change-password
 * model (mode 0) it tests the input string for a digit. With the weekly-goal model it ignores the
 * input and returns that model's isEnabled value.
 */
package app.password;

import androidx.arch.core.util.Function;

import weeklygoal.CruWeeklyGoalViewModel;

public final class ValidationMapper implements Function<Object, Boolean> {

    public final int mode;
    public final Object viewModel;

    public ValidationMapper(CruWeeklyGoalViewModel viewModel) {
        this.mode = 1;
        this.viewModel = viewModel;
    }

    public ValidationMapper(ChangePasswordViewModel viewModel) {
        this.mode = 0;
        this.viewModel = viewModel;
    }

    @Override
    public Boolean apply(Object input) {
        switch (mode) {
            case 0:
                return ((ChangePasswordViewModel) viewModel).hasNumericCharacter((String) input);
            default:
                // A null isEnabled value passes through the cast and is returned as null.
                return (Boolean) ((CruWeeklyGoalViewModel) viewModel).isEnabled.getValue();
        }
    }
}
