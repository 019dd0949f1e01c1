package com.lf.lfvtandroid.ui.profile.editProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lf.lfvtandroid.data.model.Exerciser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Edit profile's form rule: an empty name or an unspecified gender keeps the form invalid, and an invalid form saves nothing. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFormTest {

    @Test
    public void incompleteFormIsNotSaved() {
        EditProfileViewModel viewModel = new EditProfileViewModel(RuntimeEnvironment.getApplication());
        viewModel.getFormFieldsValid().observeForever(valid -> { });
        viewModel.getEmail().setValue("ann@mail.example");
        viewModel.getFirstName().setValue("Ann");
        viewModel.getLastName().setValue("Lee");
        assertFalse(viewModel.getFormFieldsValid().getValue());

        viewModel.onDoneClicked();
        assertNull(viewModel.isLoading().getValue());

        viewModel.setGender(Exerciser.Gender.MALE);
        assertTrue(viewModel.getFormFieldsValid().getValue());
        viewModel.getFirstName().setValue("");
        assertEquals(Boolean.FALSE, viewModel.getFormFieldsValid().getValue());
    }
}
