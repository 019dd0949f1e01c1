/*
 * Maps a password string to one rule check on the change-password view model: flag 0 tests for an
 * ASCII letter and any other flag tests the eight-character minimum, with null input giving false.
 */
package app.password;

import androidx.arch.core.util.Function;

public final class PasswordRuleMapper implements Function<String, Boolean> {

    public final int ruleFlag;
    public final ChangePasswordViewModel viewModel;

    public PasswordRuleMapper(ChangePasswordViewModel viewModel, int ruleFlag) {
        this.ruleFlag = ruleFlag;
        this.viewModel = viewModel;
    }

    @Override
    public Boolean apply(String input) {
        if (ruleFlag == 0) {
            return viewModel.hasAlphabeticCharacter(input);
        } else {
            return viewModel.hasSufficientLength(input);
        }
    }

}
