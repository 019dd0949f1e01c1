/*
 * Sets ChangePasswordViewModel's public LiveData fields one at a time and reads the derived form
 * validity after each change.
 */
package com.lf.lfvtandroid.ui.profile.editProfile.changePassword;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The change-password form: the new password's rules and the confirmation gate the update. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordRulesTest {

    @Test
    public void formOpensOnlyForARuleAbidingConfirmedPassword() {
        ChangePasswordViewModel form = new ChangePasswordViewModel();
        // Both derived values keep active observers while the fields change.
        form.getFormFieldsValid().observeForever(valid -> { });
        form.getValidPasswordRuleSpecial().observeForever(valid -> { });

        form.currentPassword.setValue("Old0ne!pass");
        form.newPassword.setValue("abcd_1234");
        form.confirmPassword.setValue("abcd_1234");
        // Matching fields are not enough, because this new password breaks at least one rule.
        assertFalse(form.getFormFieldsValid().getValue());

        form.newPassword.setValue("Str0ng!pass");
        // The new password now keeps the rules but no longer matches its confirmation.
        assertFalse(form.getFormFieldsValid().getValue());
        form.confirmPassword.setValue("Str0ng!pass");
        assertTrue(form.getFormFieldsValid().getValue());

        form.currentPassword.setValue("");
        // An empty current password closes the form again.
        assertFalse(form.getFormFieldsValid().getValue());
    }
}
