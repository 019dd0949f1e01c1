package com.lf.lfvtandroid.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.model.auth.ExerciserFirebaseAuthentication;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.AuthRepository;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileViewModel;
import com.lf.lfvtandroid.ui.profile.editProfile.changeEmail.ChangeEmailViewModel;
import com.lf.lfvtandroid.ui.profile.settings.SettingsViewModel;
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageItem;
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageViewModel;
import com.lf.lfvtandroid.utils.LocaleHelper;
import com.lf.lfvtandroid.ui.profile.settings.experienceLevel.ExperienceLevelSettingsViewModel;
import com.lf.lfvtandroid.ui.profile.settings.trainingGoal.TrainingGoalSettingsViewModel;
import com.lf.lfvtandroid.utils.Result;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

import lfserver.LocalServer;
import profile.editprofile.events.ProfileEventGamma;

/** The account rows of the profile: edit profile, change e-mail, change password, delete account, on the identity stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAccountTest {
    private static final String PASSWORD = "Str0ng!pass";
    private ExerciserRepository repository;
    private String email;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /** Signed in as a new account, made the way the sign-up screen makes it. */
    @Before
    public void signedIn() throws Exception {
        // Each test gets a new application, as after a restart, so the app's singletons start again too.
        ExerciserRepository.instance = null;
        Field dataSource = FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
        repository = ExerciserRepository.getInstance();
        email = "user-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        ExerciserFirebaseAuthentication auth = offMain(() -> {
            Map<String, Object> data = AuthRepository.INSTANCE.createHaloIdentityAccount(repository.getAccessToken(), email,
                    "Ann", "Lee", PASSWORD, false, "", "", "", null, null, false).body().getData();
            ExerciserFirebaseAuthentication a = repository.authenticateWithFirestore(data);
            FirebaseDataSource.getInstance().postExerciser(a.getExerciser().getData());
            return a;
        });
        assertNotNull(auth);
        repository.getCurrentExerciser().observeForever(e -> { });
        await(() -> repository.getCurrentExerciser().getValue() != null);
    }

    @Test
    public void changeEmailChecksThePasswordFirst() throws Exception {
        ChangeEmailViewModel viewModel = new ChangeEmailViewModel(RuntimeEnvironment.getApplication());
        viewModel.getFormFieldsValid().observeForever(v -> { });
        String newEmail = "new-" + email;
        viewModel.getEmail().setValue(newEmail);
        viewModel.getPassword().setValue("Wr0ng!pass");
        viewModel.updateEmail();
        await(() -> done(viewModel.getFormSubmitResults().getValue()));
        assertFalse(viewModel.getFormSubmitResults().getValue().isSuccess());

        viewModel.updateComplete();
        viewModel.getPassword().setValue(PASSWORD);
        viewModel.updateEmail();
        await(() -> done(viewModel.getFormSubmitResults().getValue()));
        assertTrue(viewModel.getFormSubmitResults().getValue().isSuccess());
        assertTrue(offMain(() -> repository.authenticateUserCredential(newEmail, PASSWORD)).isSuccess());
    }

    @Test
    public void deleteAccountRemovesItAndSignsOut() throws Exception {
        EditProfileViewModel viewModel = new EditProfileViewModel(RuntimeEnvironment.getApplication());
        viewModel.deleteProfile();
        await(() -> viewModel.getEventProvider().getValue() != null);
        assertEquals(ProfileEventGamma.INSTANCE, viewModel.getEventProvider().getValue().content);
        assertFalse(FirebaseDataSource.getInstance().isAuthenticated());
        assertFalse(offMain(() -> repository.authenticateUserCredential(email, PASSWORD)).isSuccess());
    }

    @Test
    public void settingsStoreUnitsAndCommunicationSwitches() throws Exception {
        assertTrue(offMain(() -> repository.updateExerciserPreference(Exerciser.Units.IMPERIAL.getUnitsString(), false)).isSuccess());
        Map<String, Object> update = new HashMap<>();
        update.put(Exerciser.Keys.acceptEmail.name(), true);
        update.put(Exerciser.Keys.acceptMarketingPush.name(), true);
        assertTrue(offMain(() -> FirebaseDataSource.getInstance().updateExerciser(update)));
        await(() -> Boolean.TRUE.equals(repository.getCurrentExerciser().getValue().getAcceptEmail())
                && repository.getCurrentExerciser().getValue().getCurrentUnit() == Exerciser.Units.IMPERIAL);

        SettingsViewModel settings = new SettingsViewModel(RuntimeEnvironment.getApplication());
        assertEquals(0, settings.getUnitSystem());
        assertTrue(settings.getAcceptEmail());
        assertTrue(settings.getAcceptMarketingPush());
    }

    @Test
    public void photoAndLastOpenStored() throws Exception {
        assertTrue(offMain(() -> repository.updateProfilePhoto("file:///photos/ann.jpg")));
        assertTrue(offMain(() -> repository.updateLastOpen(com.google.firebase.Timestamp.now())));
        await(() -> "file:///photos/ann.jpg".equals(repository.getCurrentExerciser().getValue().getPhoto())
                && repository.getCurrentExerciser().getValue().getData().get(Exerciser.Keys.lastOpen.name()) != null);
    }

    @Test
    public void languageChangedAndApplied() throws Exception {
        assertTrue(offMain(() -> repository.updateLanguage("en")).isSuccess());
        await(() -> "en".equals(repository.getCurrentExerciser().getValue().getPreferredLanguage()));
        LanguageViewModel language = new LanguageViewModel(RuntimeEnvironment.getApplication());
        LanguageItem german = null;
        for (LanguageItem item : language.getLanguages().getValue()) {
            if (item.getLanguage() == LocaleHelper.SupportedLanguage.GERMAN) {
                german = item;
            }
        }
        language.onItemChecked(german);
        await(() -> language.getEventProvider().getValue() != null
                && language.getEventProvider().getValue().content instanceof LanguageViewModel.LanguageEvent.ApplyLanguage);
        assertEquals(LocaleHelper.SupportedLanguage.GERMAN,
                ((LanguageViewModel.LanguageEvent.ApplyLanguage) language.getEventProvider().getValue().content).getLanguage());
        assertTrue(german.getSelected());
        await(() -> "de".equals(repository.getCurrentExerciser().getValue().getPreferredLanguage()));
    }

    @Test
    public void fitnessAppLinksStored() throws Exception {
        assertTrue(offMain(() -> repository.setGoogleFitLinked(true)));
        assertTrue(offMain(() -> repository.setSamsungHealthLinked(true)));
        assertTrue(offMain(() -> repository.setFitbitLinked(true)));
        await(() -> repository.getCurrentExerciser().getValue().getLinkGoogleFit()
                && repository.getCurrentExerciser().getValue().getLinkSamsungHealth()
                && repository.getCurrentExerciser().getValue().getLinkFitbit());
    }

    @Test
    public void trainingGoalAndExperienceLevelStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrainingGoalSettingsViewModel goal = new TrainingGoalSettingsViewModel(app);
        goal.getGoalOptions().observeForever(o -> { });
        await(() -> goal.getGoalOptions().getValue() != null);
        assertEquals(3, goal.getGoalOptions().getValue().size());
        goal.updateTrainingGoal("BuildMuscle");
        goal.onSaveGoal();

        ExperienceLevelSettingsViewModel level = new ExperienceLevelSettingsViewModel(app);
        level.getLevels().observeForever(l -> { });
        await(() -> level.getLevels().getValue() != null);
        level.getSelectedLevelSource().setValue("Advanced");
        level.onSaveExperienceLevel();

        // The screens open again and read what was stored.
        String storedGoal = null;
        String storedLevel = null;
        for (int i = 0; i < 20 && !("BuildMuscle".equals(storedGoal) && "Advanced".equals(storedLevel)); i++) {
            TrainingGoalSettingsViewModel goalAgain = new TrainingGoalSettingsViewModel(app);
            ExperienceLevelSettingsViewModel levelAgain = new ExperienceLevelSettingsViewModel(app);
            goalAgain.getGoalOptions().observeForever(o -> { });
            levelAgain.getLevels().observeForever(l -> { });
            await(() -> goalAgain.getGoalOptions().getValue() != null && levelAgain.getLevels().getValue() != null);
            storedGoal = goalAgain.getSelectedGoal().getValue();
            storedLevel = levelAgain.getSelectedLevel().getValue();
        }
        assertEquals("BuildMuscle", storedGoal);
        assertEquals("Advanced", storedLevel);
    }

    private static boolean done(Result<?> result) {
        return result != null && !result.isLoading();
    }

    private static <T> T offMain(Callable<T> call) throws Exception {
        Future<T> future = Executors.newSingleThreadExecutor().submit(call);
        long end = System.currentTimeMillis() + 20_000;
        while (!future.isDone()) {
            if (System.currentTimeMillis() > end) {
                fail("the call did not finish");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
