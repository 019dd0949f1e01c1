/*
 * Builds EditProfileViewModel on Robolectric's application and sets its LiveData fields directly.
 * It checks that the form's validity tracks gender and first name, and that onDoneClicked on an
 * invalid form starts nothing. It also checks the height shown for a metric record that prefers
 * imperial units.
 */
package com.lf.lfvtandroid.ui.profile.editProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Edit profile's form rule: an empty name or an unspecified gender keeps the form invalid, and an invalid form saves nothing. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFormTest {

    @Test
    public void incompleteFormIsNotSaved() {
        EditProfileViewModel viewModel = new EditProfileViewModel(RuntimeEnvironment.getApplication());
        // The validity LiveData keeps an active observer for the whole test while the fields
        // change.
        viewModel.getFormFieldsValid().observeForever(valid -> { });
        viewModel.getEmail().setValue("ann@mail.example");
        viewModel.getFirstName().setValue("Ann");
        viewModel.getLastName().setValue("Lee");
        assertFalse(viewModel.getFormFieldsValid().getValue());

        // With gender still unset the form is invalid, so isLoading must stay null: no save began.
        viewModel.onDoneClicked();
        assertNull(viewModel.isLoading().getValue());

        viewModel.setGender(Exerciser.Gender.MALE);
        assertTrue(viewModel.getFormFieldsValid().getValue());
        viewModel.getFirstName().setValue("");
        // assertEquals with Boolean.FALSE fails with a message on a null value, where assertFalse
        // would throw on unboxing it.
        assertEquals(Boolean.FALSE, viewModel.getFormFieldsValid().getValue());
    }

    @Test
    public void imperialHeightShowsTheNearestInch() {
        Map<String, Object> data = new HashMap<>();
        data.put("height", 180.0);
        data.put("preferredUnit", "Imperial");
        Exerciser exerciser = new Exerciser(data);
        // The record goes into the shared repository singleton first; the finally clears it so
        // later tests don't inherit it.
        ExerciserRepository.getInstance().currentExerciser.setValue(exerciser);
        try {
            EditProfileViewModel viewModel = new EditProfileViewModel(RuntimeEnvironment.getApplication());
            viewModel.populateFields(exerciser);
            // 180 cm is 70.87 in; saved unchanged, 71 in keeps 180.34 cm where 70 would drop it to 177.8
            assertEquals(Integer.valueOf(71), viewModel.getHeight().getValue());
        } finally {
            ExerciserRepository.getInstance().currentExerciser.setValue(null);
        }
    }
}
