/*
 * Tests the onboarding view model with a newly signed-in account for each test. The first test
 * sets gender, birth date, metric units, height and weight, then calls update. It polls
 * formSubmitResult until the result is no longer loading. It then reads the exerciser back through
 * FirebaseDataSource off the main thread and checks each stored value. The second test sets a
 * birth date one day short of thirteen years and expects update to leave formSubmitResult null.
 */
package com.lf.lfvtandroid.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.ui.auth.onboarding.OnboardingViewModel;
import com.lf.lfvtandroid.utils.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import lfserver.LocalServer;

/** Onboarding after sign-up: gender, birthday, height and weight are saved on the exerciser and read back. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private OnboardingViewModel viewModel;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        // the host starts the process: the manifest's providers (the Facebook SDK ...) are created
        StartApp.createProviders();
        // Onboarding saves onto the current exerciser, so a signed-in account must exist before
        // the view model is made.
        AuthFlows.signedInAccount();
        viewModel = new OnboardingViewModel();
        // The empty observers keep the height and weight validity LiveData active for the rest of
        // the test.
        viewModel.getHeightValid().observeForever(valid -> { });
        viewModel.getWeightValid().observeForever(valid -> { });
    }

    @Test
    public void valuesAreSavedOnTheExerciserAndReadBack() throws Exception {
        viewModel.genderFemale();
        // The month is zero-based: 4 here is stored as May, which gives 1990-05-21 in the
        // assertion below.
        viewModel.setBirthDate(1990, 4, 21);
        // Metric mode, so height and weight are given in the centimeters and kilograms fields.
        viewModel.imperial.setValue(false);
        viewModel.centimeters.setValue("170");
        viewModel.kilograms.setValue("62");

        viewModel.update();

        Result<Exerciser> result = AuthFlows.await(() -> {
            Result<Exerciser> r = viewModel.getFormSubmitResult().getValue();
            // A null or still-loading result returns null, so await keeps polling until the final
            // status arrives.
            return r != null && !r.isLoading() ? r : null;
        });
        assertEquals(Result.Status.SUCCESS, result.status);

        // Read back from the server, not from the view model, so the assertions check what was
        // actually stored.
        Exerciser saved = new Exerciser(AuthFlows.offMain(() -> FirebaseDataSource.getInstance().fetchExerciser(false)));
        assertEquals(Exerciser.Gender.FEMALE, saved.getGenderEnum());
        assertEquals("1990-05-21", saved.getDateOfBirth());
        assertEquals(Exerciser.Units.METRIC, saved.getCurrentUnit());
        assertEquals(170.0, saved.getHeight(), 0.001);
        assertEquals(62.0, saved.getWeight(), 0.001);
    }

    @Test
    public void underThirteenIsRefusedAndNothingIsSent() {
        viewModel.genderMale();
        // The thirteenth birthday falls tomorrow, so on this date the user is still twelve.
        LocalDate twelve = LocalDate.now().minusYears(13).plusDays(1);
        // getMonthValue is 1-based and setBirthDate takes a zero-based month, hence the minus 1.
        viewModel.setBirthDate(twelve.getYear(), twelve.getMonthValue() - 1, twelve.getDayOfMonth());
        assertFalse(viewModel.isBirthDateValid());

        viewModel.update();

        // Nothing was submitted, so no loading or result value was ever set.
        assertNull(viewModel.getFormSubmitResult().getValue());
    }
}
