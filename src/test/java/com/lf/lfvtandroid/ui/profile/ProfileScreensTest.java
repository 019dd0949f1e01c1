/*
 * Drives the profile area of the app end to end under Robolectric with native graphics. The app is
 * launched through StartApp, the home screen's photo opens the profile, and taps on list rows,
 * buttons and dialogs move through settings, edit profile, fitness-app links, about, feedback and
 * a developer screen. Results are checked on the NavController, on dialogs and toasts, on
 * Firestore documents read back, and by signing in again against the local server. Each test
 * starts with cleared repository and data-source singletons and ends signed out. The shared
 * helpers find the shown fragment's binding and first list, lay a list out so its rows exist
 * before a tap, and wait by draining the main looper.
 */
package com.lf.lfvtandroid.ui.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.data.model.Exerciser;
import com.lf.lfvtandroid.data.remote.FirebaseDataSource;
import com.lf.lfvtandroid.data.repository.AuthRepository;
import com.lf.lfvtandroid.data.repository.ExerciserRepository;
import com.lf.lfvtandroid.databinding.FragmentChangeEmailBinding;
import com.lf.lfvtandroid.databinding.FragmentChangePasswordBinding;
import com.lf.lfvtandroid.databinding.FragmentSettingsTrainingGoalBinding;
import com.lf.lfvtandroid.data.remote.StrengthSettingsFirebaseSource;
import com.lf.lfvtandroid.ui.profile.settings.language.LanguageAdapter;
import com.lf.lfvtandroid.ui.shared.dialogs.bottomdelete.BottomSheetDeleteFragment;
import com.lf.lfvtandroid.utils.LocaleHelper;
import com.lf.lfvtandroid.databinding.FragmentDevWorkoutResultDetailsBinding;
import com.lf.lfvtandroid.databinding.FragmentEditProfileBinding;
import com.lf.lfvtandroid.ui.profile.editProfile.EditProfileFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.HeightDialogFragment;
import com.lf.lfvtandroid.ui.profile.editProfile.WeightDialogFragment;
import com.lf.lfvtandroid.ui.profile.fitnessApps.FitnessAppsWebViewFragment;
import com.lf.lfvtandroid.databinding.FragmentHomeBinding;
import com.lf.lfvtandroid.databinding.FragmentProfileBinding;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.List;
import java.util.Map;

import app.databinding.SwipeDeleteItemBinding;
import app.databinding.ThreeButtonBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.WebViewBinding;
import lfserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile, reached from the home screen's photo, and the screens its rows open (signed in, from the start). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ProfileScreensTest {
    /**
     * The password of every account newAccount creates. Tests that sign in again with the old or
     * new credentials use it.
     */
    static final String PASSWORD = "Str0ng!pass";

    /** Each test gets a new application, as after a restart, so the app's singletons start again too. */
    @Before
    public void freshSingletons() throws Exception {
        // Runs before each test. The data source's instance field is private, so it is set to null
        // by reflection, while the repository's field is assigned directly.
        ExerciserRepository.instance = null;
        Field dataSource = FirebaseDataSource.class.getDeclaredField("instance");
        dataSource.setAccessible(true);
        dataSource.set(null, null);
    }

    /** The sign-in outlives the test (the auth stand-in is one per process): the next test starts signed out. */
    @After
    public void signOut() {
        // Runs after every test, whether it passed or failed.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        // Signs in with a fixed uid, launches the app and opens the profile from the home photo.
        Activity activity = openProfile();
        StartApp.picture(activity.getWindow().getDecorView(), "profile");
        ((View) ((FragmentProfileBinding) binding(activity)).btnSignOut.getParent().getParent()).scrollTo(0, 10_000);
        // Taken after the container two levels above the sign-out button was scrolled by 10,000
        // px, so this picture shows the lower end of the profile.
        StartApp.picture(activity.getWindow().getDecorView(), "profile-end");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Pairs of a profile row position and the destination it must open: row 4 opens settings,
        // row 6 opens feedback.
        int[][] rows = {{4, R.id.settingsFragment}, {6, R.id.feedbackFragment}};
        for (int[] row : rows) {
            clickRow(((FragmentProfileBinding) binding(activity)).rvProfile, row[0]);
            assertEquals(row[1], nav.getCurrentDestination().getId());
            // The picture is named after the row: 4 is settings, any other row is feedback.
            StartApp.picture(activity.getWindow().getDecorView(), row[0] == 4 ? "settings" : "feedback");
            // Back to the profile before the next row, so every row is tapped from the same
            // screen. The looper is drained so the pop finishes before the destination is checked.
            nav.popBackStack();
            idle();
            assertEquals(R.id.profileFragment, nav.getCurrentDestination().getId());
        }
    }

    @Test
    public void feedbackButtonSendsTheEmail() throws Exception {
        Activity activity = openProfile();
        // Row 6 opens the feedback screen, whose binding has three buttons. The primary one sends
        // the e-mail.
        clickRow(list(activity), 6);
        // The current exerciser is replaced with one that holds only a Metric unit, so the unit
        // line of the e-mail body is known in advance.
        Map<String, Object> data = new HashMap<>();
        data.put(Exerciser.Keys.preferredUnit.name(), "Metric");
        ExerciserRepository.getInstance().currentExerciser.setValue(new Exerciser(data));

        ((ThreeButtonBinding) binding(activity)).primaryButton.performClick();
        idle();

        // The started activity's intent carries the e-mail intent in EXTRA_INTENT, as a chooser
        // does, so the e-mail itself is read from that extra.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.feedback_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body must contain the unit label followed directly by the exerciser's unit, Metric.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.feedback_unit) + "Metric"));
    }

    @Test
    public void bugReportWithoutExerciserShowsTheError() throws Exception {
        Activity activity = openProfile();
        clickRow(list(activity), 6);
        // With the current exerciser set to null, a tap on the tertiary button must end in an
        // alert with the generic error.
        ExerciserRepository.getInstance().currentExerciser.setValue(null);

        ((ThreeButtonBinding) binding(activity)).tertiaryButton.performClick();
        String error = activity.getString(R.string.error_generic);
        // Waits for a dialog and for its message to match, so an older dialog that is still the
        // latest one does not pass the check.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && error.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void languageChosenInSettingsIsAppliedAndStored() throws Exception {
        // The address is kept so the test can sign in again at the end and read the stored
        // language.
        String email = newAccount();
        // The account's language, as the identity service keeps one for each account.
        offMain(() -> ExerciserRepository.getInstance().updateLanguage("en"));
        Activity activity = openSignedIn();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Row 4 of the profile opens settings.
        clickRow(list(activity), 4);

        // clickText lays the list out, then taps the first shown row that contains the language
        // title.
        clickText(list(activity), activity.getString(R.string.language_title));
        assertEquals(R.id.languageFragment, nav.getCurrentDestination().getId());
        StartApp.picture(activity.getWindow().getDecorView(), "language");
        // The adapter's current list gives the order of the languages, so German's position is
        // looked up rather than assumed.
        List<?> languages = ((LanguageAdapter) list(activity).getAdapter()).getCurrentList();
        // The loop that finds German has no upper bound, so a list without German ends in an
        // IndexOutOfBoundsException.
        int german = 0;
        while (((com.lf.lfvtandroid.ui.profile.settings.language.LanguageItem) languages.get(german)).getLanguage() != LocaleHelper.SupportedLanguage.GERMAN) {
            german++;
        }
        try {
            clickRow(list(activity), german);
            // Three checks in order: the language the helper now reports, the activity's
            // configuration locale, and the preferred language of the exerciser loaded in the
            // repository.
            await(() -> LocaleHelper.INSTANCE.getCurrent(activity) == LocaleHelper.SupportedLanguage.GERMAN);
            assertEquals("de", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
            await(() -> "de".equals(ExerciserRepository.getInstance().getCurrentExerciser().getValue().getPreferredLanguage()));
            // A new sign-in reads the account back from the server, so "de" here shows the
            // language was sent, not only kept on the device.
            Exerciser again = new Exerciser((Map<String, Object>) offMain(() -> ExerciserRepository.getInstance().authenticateUserCredential(email, PASSWORD)).data);
            assertEquals("de", again.getPreferredLanguage());
        } finally {
            // The default locale is the JVM's: back to English for the next test.
            LocaleHelper.INSTANCE.persistLanguage(activity, LocaleHelper.SupportedLanguage.ENGLISH);
        }
    }

    @Test
    public void languageIsChosenForAnAccountWithoutOne() throws Exception {
        // Unlike the test above, no language is set on the account first, so choosing German has
        // to work for an account without one.
        newAccount();
        Activity activity = openSignedIn();
        clickRow(list(activity), 4);
        clickText(list(activity), activity.getString(R.string.language_title));
        List<?> languages = ((LanguageAdapter) list(activity).getAdapter()).getCurrentList();
        int german = 0;
        while (((com.lf.lfvtandroid.ui.profile.settings.language.LanguageItem) languages.get(german)).getLanguage() != LocaleHelper.SupportedLanguage.GERMAN) {
            german++;
        }
        try {
            clickRow(list(activity), german);
            // Only the applied locale is checked here, not what the server stored.
            await(() -> LocaleHelper.INSTANCE.getCurrent(activity) == LocaleHelper.SupportedLanguage.GERMAN);
        } finally {
            LocaleHelper.INSTANCE.persistLanguage(activity, LocaleHelper.SupportedLanguage.ENGLISH);
        }
    }

    @Test
    public void settingsStoreUnitsEmailsAndPush() throws Exception {
        String email = newAccount();
        Activity activity = openSignedIn();
        clickRow(list(activity), 4);
        RecyclerView settings = list(activity);
        // A position of -1 only measures and lays out the list, so its rows get view holders;
        // nothing is tapped.
        clickRow(settings, -1);
        ArrayList<View> imperial = new ArrayList<>();
        // The imperial option is found by its shown text anywhere in the laid-out settings list.
        settings.findViewsWithText(imperial, activity.getString(R.string.title_unit_imperial), View.FIND_VIEWS_WITH_TEXT);
        imperial.get(0).performClick();
        // Rows 5 and 11 each hold a toggle, and the first CompoundButton in each row is tapped.
        // The waits below expect acceptEmail and acceptMarketingPush to become true afterwards.
        find(settings.findViewHolderForAdapterPosition(5).itemView, CompoundButton.class).performClick();
        find(settings.findViewHolderForAdapterPosition(11).itemView, CompoundButton.class).performClick();

        // The exerciser's document is keyed by the signed-in user id.
        DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId());
        // Each poll starts a fresh read of the document, and both flags must be true in that same
        // read.
        await(() -> Boolean.TRUE.equals(document.get().getResult().getBoolean("acceptEmail"))
                && Boolean.TRUE.equals(document.get().getResult().getBoolean("acceptMarketingPush")));
        // The unit is checked twice: first on the repository's current exerciser, then on the
        // exerciser a fresh sign-in returns from the server.
        await(() -> ExerciserRepository.getInstance().getCurrentExerciser().getValue().getCurrentUnit() == Exerciser.Units.IMPERIAL);
        Exerciser again = new Exerciser((Map<String, Object>) offMain(() -> ExerciserRepository.getInstance().authenticateUserCredential(email, PASSWORD)).data);
        assertEquals(Exerciser.Units.IMPERIAL, again.getCurrentUnit());
    }

    @Test
    public void trainingGoalAndExperienceLevelAreStored() throws Exception {
        newAccount();
        Activity activity = openSignedIn();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The document reference is taken before navigating. The user id stays the same for the
        // rest of the test.
        DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId());
        clickRow(list(activity), 4);

        // Row 8 of settings opens the training-goal screen. Its list is awaited until all three
        // options are shown before one is tapped.
        clickRow(list(activity), 8);
        assertEquals(R.id.trainingGoalSettingsFragment, nav.getCurrentDestination().getId());
        await(() -> list(activity).getAdapter().getItemCount() == 3);
        StartApp.picture(activity.getWindow().getDecorView(), "training-goal");
        // The option at position 1 is expected to be stored as BuildMuscle once saved.
        clickRow(list(activity), 1);
        ((FragmentSettingsTrainingGoalBinding) binding(activity)).tvSave.performClick();
        idle();
        // Saving returns to settings. The stored goal is polled only after that.
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        await(() -> "BuildMuscle".equals(document.get().getResult().getString("selectedGoal")));

        // Row 9 opens the experience-level screen. The option at position 2 is expected to be
        // stored as Advanced.
        clickRow(list(activity), 9);
        assertEquals(R.id.experienceLevelSettingsFragment, nav.getCurrentDestination().getId());
        await(() -> list(activity).getAdapter().getItemCount() == 3);
        StartApp.picture(activity.getWindow().getDecorView(), "experience-level");
        clickRow(list(activity), 2);
        ((ToolbarListBinding2) binding(activity)).subtitleText.performClick();
        // On this screen a tap on the toolbar's subtitle text saves, and the next assertion
        // expects the return to settings.
        idle();
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        await(() -> "Advanced".equals(document.get().getResult().getString("selectedExperienceLevel")));
    }

    /** An Insignia machine (on the strength stand-in's catalogue and in the machines' collection): its seat setting is saved for it. */
    @Test
    public void machineAdjustmentsAreStoredPerMachine() throws Exception {
        newAccount();
        // Registers a machine model on the local server's strength API with a POST of a JSON body.
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(LocalServer.baseUrl() + "/strengthapi/machineModels?apikey=k").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"machineModelId\":\"IN7\",\"name\":\"leg_extension\",\"officialTitle\":\"Insignia Series Leg Extension\","
                + "\"workoutName\":[\"Leg Extension\"]}").getBytes(StandardCharsets.UTF_8));
        // Any 2xx status counts as accepted: 200 / 100 and 201 / 100 are both 2 in integer
        // division.
        assertEquals(2, post.getResponseCode() / 100);
        // The same machine is described in the QrCodes collection with its type, activity id 7 and
        // one seat-position setting.
        DocumentReference legExtension = FirebaseFirestore.getInstance().collection("QrCodes").document("leg-extension");
        legExtension.set(Map.of("machineType", "LEG_EXTENSION", "type", "SINGLE",
                "activityIds", List.of(7L), "machineSettings", Map.of("seatPosition", "1 to 5")));
        // adjustSeat holds all the screen steps, so the cleanup in finally wraps every one of
        // them.
        try {
            adjustSeat();
        } finally {
            // The machines' collection outlives the test (the Firestore stand-in is one per process).
            legExtension.delete();
        }
    }

    /**
     * Signs in and opens settings, then the machines list at row 3. It taps the machine by its
     * official title, opens its first adjustment, sets the seat picker to 2 and saves. It then
     * waits until the user's strength settings hold exactly one document whose data contains 3.
     */
    private void adjustSeat() throws Exception {
        Activity activity = openSignedIn();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        clickRow(list(activity), 4);
        clickRow(list(activity), 3);
        assertEquals(R.id.strengthMachinesListFragment, nav.getCurrentDestination().getId());
        // The machine list fills after loading, so it is awaited before its rows are read.
        await(() -> list(activity).getAdapter().getItemCount() > 0);
        // Only the Insignia machines are listed.
        assertFalse(StartApp.visibleTexts(activity).contains("Leg Press"));

        clickText(list(activity), "Insignia Series Leg Extension");
        await(() -> nav.getCurrentDestination().getId() == R.id.calvaViaAdjustmentsFragment);
        // The adjustment list also fills after loading.
        await(() -> list(activity).getAdapter().getItemCount() > 0);
        clickRow(list(activity), 0);
        clickRow(list(activity), -1);
        // The rows are laid out again before the first row's NumberPicker is searched.
        NumberPicker seat = find(list(activity).findViewHolderForAdapterPosition(0).itemView, NumberPicker.class);
        seat.setValue(2);
        // NumberPicker.setValue does not call the change listener, so the listener is called by
        // hand with old value 0 and new value 2.
        shadowOf(seat).getOnValueChangeListener().onValueChange(seat, 0, 2);
        // Advances the main looper by 600 ms, so any work the change posted with a delay up to
        // that long runs before the save is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The save button is looked up by id on the activity, not through the screen's binding.
        activity.findViewById(R.id.tv_save).performClick();
        idle();

        String userId = FirebaseDataSource.getInstance().getUserId();
        // isComplete is checked before getResult, because each poll starts a new read. The picker
        // value of 2 is expected to appear as 3 in the stored settings, and only one document may
        // exist for the user.
        await(() -> {
            com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> read =
                    StrengthSettingsFirebaseSource.INSTANCE.getSettingsCollection(userId).get();
            return read.isComplete() && read.getResult().size() == 1 && read.getResult().getDocuments().get(0).getData().toString().contains("3");
        });
    }

    /** The app comes back to the foreground: the exerciser's last-open stamp is written. */
    @Test
    public void lastOpenIsStampedWhenTheAppComesBack() throws Exception {
        // Creates and signs in an account, so the user id and document exist before the process
        // lifecycle starts.
        newAccount();
        DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId());
        // The system's part: a new process, whose declared providers start the process lifecycle for this application
        // (androidx keeps it in statics that an earlier test's start filled), and the launcher stopped once it has handed
        // over to MainActivity.
        newProcessLifecycle();
        StartApp.createProviders();
        // The launcher activity is whichever one the package manager reports for the package, so
        // the test follows the manifest.
        Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        org.robolectric.android.controller.ActivityController<?> launcher = org.robolectric.Robolectric.buildActivity(
                Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup();
        idle();
        // MainActivity is built from the intent the launcher actually started.
        org.robolectric.android.controller.ActivityController<com.lf.lfvtandroid.ui.MainActivity> main = org.robolectric.Robolectric.buildActivity(
                com.lf.lfvtandroid.ui.MainActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // The launcher is stopped only after MainActivity is set up, so at least one activity
        // stays started throughout and the process is not seen as leaving the foreground here.
        launcher.pause().stop();
        idle();

        // The user leaves the app and comes back.
        main.pause().stop();
        // One second passes between stop and restart. ProcessLifecycleOwner reports the stop only
        // after a short delay, and it must have left the foreground for the restart to count as a
        // return.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.restart().resume();

        // The wait is for the stamp to be written. The platform field is then expected on the same
        // document.
        await(() -> document.get().getResult().get("lastOpen") != null);
        assertEquals("ANDROID", document.get().getResult().getString("platform"));
    }

    @Test
    public void deleteAccountRemovesItAndSignsOut() throws Exception {
        // The address is kept to show at the end that it no longer signs in.
        String email = newAccount();
        Activity activity = openSignedIn();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((FragmentProfileBinding) binding(activity)).tvEdit.performClick();
        idle();
        ((FragmentEditProfileBinding) binding(activity)).btnDeleteProfile.performClick();
        idle();
        // The delete sheet is found by type among the fragments beside the edit screen. get throws
        // if it was never shown.
        DialogFragment sheet = (DialogFragment) shown(activity).getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetDeleteFragment).findFirst().get();

        ((SwipeDeleteItemBinding) DataBindingUtil.getBinding(sheet.requireView())).btnDelete.performClick();

        // Deleting must end on the welcome screen, signed out, and a sign-in with the old
        // credentials must then fail.
        await(() -> nav.getCurrentDestination().getId() == R.id.welcomeFragment);
        assertFalse(FirebaseDataSource.getInstance().isAuthenticated());
        assertFalse(offMain(() -> ExerciserRepository.getInstance().authenticateUserCredential(email, PASSWORD)).isSuccess());
    }

    @Test
    public void changeEmailIsDoneOnTheIdentityStandIn() throws Exception {
        String email = newAccount();
        Activity activity = openSignedIn();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((FragmentProfileBinding) binding(activity)).tvEdit.performClick();
        idle();
        ((FragmentEditProfileBinding) binding(activity)).btnChangeEmail.performClick();
        idle();
        assertEquals(R.id.changeEmailFragment, nav.getCurrentDestination().getId());
        FragmentChangeEmailBinding form = (FragmentChangeEmailBinding) binding(activity);
        StartApp.picture(activity.getWindow().getDecorView(), "change-email");
        // Text is set directly on the form's views. The looper is drained so the bound fields take
        // the new values before Done is tapped.
        form.etEmail.setText("new-" + email);
        form.etPassword.setText(PASSWORD);
        idle();

        form.btnDone.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The dialog must ask the user to sign in again.
        assertEquals(activity.getString(R.string.msg_relogin_required), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The new address must already sign in while the dialog is still shown.
        assertTrue(offMain(() -> ExerciserRepository.getInstance().authenticateUserCredential("new-" + email, PASSWORD)).isSuccess());
        // Signed out, to sign in again with the new e-mail.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !FirebaseDataSource.getInstance().isAuthenticated());
    }

    @Test
    public void signOutEndsOnTheWelcomeScreen() throws Exception {
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

        ((FragmentProfileBinding) binding(activity)).btnSignOut.performClick();

        // Sign-out posts its work, so the test waits for the welcome screen rather than asserting
        // at once.
        await(() -> nav.getCurrentDestination().getId() == R.id.welcomeFragment);
    }

    @Test
    public void aboutShowsTheVersionAndOpensALicence() throws Exception {
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        clickRow(list(activity), 4);
        clickText(list(activity), activity.getString(R.string.settings_about));
        assertEquals(R.id.aboutFragment, nav.getCurrentDestination().getId());
        StartApp.picture(activity.getWindow().getDecorView(), "about");
        // versionName may be null; the row's text is then the title followed by a space.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // clickText throws if no row shows this text, so this tap also checks that the version is
        // shown.
        clickText(list(activity), activity.getString(R.string.about_version_title) + " " + (version == null ? "" : version));

        // Row 4 of the about list opens the licences.
        clickRow(list(activity), 4);
        StartApp.picture(activity.getWindow().getDecorView(), "licenses");
        clickText(list(activity), activity.getString(R.string.product_mp_android_chart_name));
        StartApp.picture(activity.getWindow().getDecorView(), "license-details");

        // The licence body is compared without surrounding whitespace. The list of shown texts is
        // the failure message.
        List<String> texts = StartApp.visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.product_mp_android_chart_name)));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.license_apache_content).trim()));
    }

    @Test
    public void editProfileSavesNameHeightAndWeight() throws Exception {
        // The address is kept to sign in again at the end and read the stored height.
        String email = newAccount();
        Activity activity = openSignedIn();
        ((FragmentProfileBinding) binding(activity)).tvEdit.performClick();
        idle();
        FragmentEditProfileBinding form = (FragmentEditProfileBinding) binding(activity);
        StartApp.picture(activity.getWindow().getDecorView(), "edit-profile");
        ((View) form.btnDeleteProfile.getParent().getParent()).scrollTo(0, 10_000);
        StartApp.picture(activity.getWindow().getDecorView(), "edit-profile-end");
        ArrayList<View> firstName = new ArrayList<>();
        // The first-name field is found by the name the account was created with.
        form.getRoot().findViewsWithText(firstName, "Ann", View.FIND_VIEWS_WITH_TEXT);
        ((android.widget.EditText) firstName.get(0)).setText("Jo");
        form.cbFemale.performClick();
        form.etDateBirth.performClick();
        idle();
        // The test keeps this dialog and goes on using it after tapping the field again, so the
        // fragment is expected to reopen the same instance.
        DatePickerDialog birthDate = ((EditProfileFragment) shown(activity)).getDatePickerDialog();
        // Month is zero-based in DatePickerDialog, so 3 is April.
        birthDate.updateDate(1990, 3, 2);
        birthDate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Turned to another date and cancelled, the picker shows the chosen date again.
        form.etDateBirth.performClick();
        idle();
        birthDate.updateDate(2000, 0, 1);
        birthDate.cancel();
        idle();
        // After the cancel, year 1990 and month 3 must be shown again, not the 2000 and 0 that
        // were dialled in.
        assertEquals(1990, birthDate.getDatePicker().getYear());
        assertEquals(3, birthDate.getDatePicker().getMonth());

        form.etHeight.performClick();
        idle();
        // The height and weight dialogs are child fragments of the edit screen, found by their
        // class-name tags.
        HeightDialogFragment height = (HeightDialogFragment) shown(activity).getChildFragmentManager().findFragmentByTag("HeightDialogFragment");
        StartApp.picture(height.getDialog().getWindow().getDecorView(), "height-dialog");
        // 170 is entered as the height. The saved height is later compared as the Double 170 and
        // the weight as the integer 65.
        height.binding.primaryInput.setText("170");
        ((AlertDialog) height.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.etWeight.performClick();
        idle();
        WeightDialogFragment weight = (WeightDialogFragment) shown(activity).getChildFragmentManager().findFragmentByTag("WeightDialogFragment");
        StartApp.picture(weight.getDialog().getWindow().getDecorView(), "weight-dialog");
        weight.binding.inputField.setText("65");
        ((AlertDialog) weight.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Done saves the form and is expected to return to the profile.
        form.btnDone.performClick();

        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        await(() -> nav.getCurrentDestination().getId() == R.id.profileFragment);
        Exerciser saved = ExerciserRepository.getInstance().getCurrentExerciser().getValue();
        assertEquals("Jo", saved.getFirstName());
        assertEquals(Double.valueOf(170), saved.getHeight());
        assertEquals(65, saved.getWeight().intValue());
        // The identity stand-in keeps what was sent: signing in again reads it back.
        Exerciser again = new Exerciser((Map<String, Object>) offMain(() -> ExerciserRepository.getInstance().authenticateUserCredential(email, PASSWORD)).data);
        assertEquals(Double.valueOf(170), again.getHeight());
    }

    /** A photo from the gallery, cropped, is stored (the Storage stand-in) and becomes the exerciser's photo. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // decodes the cropped picture
    public void editProfileSavesAPhotoFromTheGallery() throws Exception {
        // This graphics mode is a sandbox of its own, with its own local server: the process-wide setting goes back after.
        String server = System.getProperty("lfserver.url");
        // The property is restored in finally whether or not the steps pass. It is cleared when it
        // was unset, because System.setProperty rejects a null value.
        try {
            savePhotoFromTheGallery();
        } finally {
            if (server == null) {
                System.clearProperty("lfserver.url");
            } else {
                System.setProperty("lfserver.url", server);
            }
        }
    }

    private void savePhotoFromTheGallery() throws Exception {
        newAccount();
        Activity activity = openSignedIn();
        ((FragmentProfileBinding) binding(activity)).tvEdit.performClick();
        idle();
        ((FragmentEditProfileBinding) binding(activity)).ivPhoto.performClick();
        idle();
        // The options sheet is found by type among the fragments beside the edit screen; the first
        // match is used.
        DialogFragment sheet = (DialogFragment) shown(activity).getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomSheetOptionsFragment).findFirst().get();
        ArrayList<View> library = new ArrayList<>();
        sheet.requireView().findViewsWithText(library, activity.getString(R.string.action_photo_library), View.FIND_VIEWS_WITH_TEXT);
        library.get(0).performClick();
        idle();

        // The gallery (the host's part) hands back a picture; the crop screen hands back its cropped copy.
        java.io.File picture = new java.io.File(activity.getCacheDir(), "picked.png");
        // A blank 64 by 64 PNG in the cache directory is the picture the gallery returns.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        android.net.Uri uri = android.net.Uri.fromFile(picture);
        // The pick request the app started is answered with the file's Uri. The crop request it
        // starts next is answered with a result whose original and cropped Uri are both that file,
        // with a crop rectangle covering the whole picture.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        android.graphics.Rect square = new android.graphics.Rect(0, 0, 64, 64);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT,
                new com.canhub.cropper.CropImage.ActivityResult(uri, uri, null, new float[8], square, 0, square, 1)));

        DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId());
        // The stored photo value is read as a Uri, and its path must be an existing file.
        await(() -> document.get().getResult().getString(Exerciser.Keys.photo.name()) != null);
        String stored = document.get().getResult().getString(Exerciser.Keys.photo.name());
        assertTrue(stored, new java.io.File(android.net.Uri.parse(stored).getPath()).isFile());

        // Deleting it takes the stored file away, then the exerciser's link to it.
        await(() -> stored.equals(com.lf.lfvtandroid.data.repository.ExerciserRepository.getInstance().currentExerciser.getValue().getPhoto()));
        ((FragmentEditProfileBinding) binding(activity)).ivPhoto.performClick();
        idle();
        // A second options sheet now exists, so reduce keeps the last match, not the first sheet
        // from the earlier tap.
        DialogFragment options = (DialogFragment) shown(activity).getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.lf.lfvtandroid.ui.shared.dialogs.bottomoptions.BottomSheetOptionsFragment).reduce((a, b) -> b).get();
        ArrayList<View> delete = new ArrayList<>();
        options.requireView().findViewsWithText(delete, activity.getString(R.string.action_delete), View.FIND_VIEWS_WITH_TEXT);
        delete.get(0).performClick();
        idle();
        // Confirms the delete in the alert that follows.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The photo field must become empty rather than removed. If the field were gone, getString
        // would return null and isEmpty would throw.
        await(() -> document.get().getResult().getString(Exerciser.Keys.photo.name()).isEmpty());
        assertFalse(new java.io.File(android.net.Uri.parse(stored).getPath()).exists());
    }

    @Test
    public void changePasswordRefusesAWrongCurrentOneThenSaves() throws Exception {
        String email = newAccount();
        Activity activity = openSignedIn();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ((FragmentProfileBinding) binding(activity)).tvEdit.performClick();
        idle();
        ((FragmentEditProfileBinding) binding(activity)).btnChangePassword.performClick();
        idle();
        assertEquals(R.id.changePasswordFragment, nav.getCurrentDestination().getId());
        FragmentChangePasswordBinding form = (FragmentChangePasswordBinding) binding(activity);
        StartApp.picture(activity.getWindow().getDecorView(), "change-password");
        // A wrong current password, with a new password and a matching confirmation.
        form.etPassword.setText("Wr0ng!pass");
        form.etNewPassword.setText("N3w!passw");
        form.etConfirmPassword.setText("N3w!passw");

        form.btnDone.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // After the refusal the screen must not have moved.
        assertEquals(R.id.changePasswordFragment, nav.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.change_password_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Only the current password is corrected; the new password and its confirmation keep their
        // values.
        form.etPassword.setText(PASSWORD);
        form.btnDone.performClick();
        await(() -> nav.getCurrentDestination().getId() == R.id.editProfileFragment);
        // A sign-in with the new password shows the change reached the server.
        assertTrue(offMain(() -> ExerciserRepository.getInstance().authenticateUserCredential(email, "N3w!passw")).isSuccess());
    }

    @Test
    public void devResultIsPostedAndItsAnswerShown() throws Exception {
        // Started here because this test signs in with a fixed uid and never calls newAccount,
        // which starts the server in the other tests.
        LocalServer.start();
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        clickRow(list(activity), 4);
        // The settings row shows in developmentMode builds only; it opens the screen by this action.
        nav.navigate(R.id.action_settingsFragment_toDevWorkoutResultFragment);
        idle();
        // Row 1 of the developer list opens its details screen.
        clickRow(list(activity), 1);
        assertEquals(R.id.devWorkoutResultDetailsFragment, nav.getCurrentDestination().getId());
        clickRow(list(activity), -1);
        // The details list must show five rows.
        assertEquals(5, list(activity).getAdapter().getItemCount());

        ((FragmentDevWorkoutResultDetailsBinding) binding(activity)).sendInternetResult.performClick();

        // The post reports its outcome in a toast, so the test waits for one to appear.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // No exerciser holds a session of the exerciser API here, so the server's refusal is what shows.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Internet workout result posted -> "));
    }

    @Test
    public void samsungHealthLinksThroughItsStandIn() throws Exception {
        newAccount();
        Activity activity = openSignedIn();
        // Row 3 of the profile opens the fitness-apps screen. There, row 1 is Google Fit, row 3
        // Samsung Health, and rows 5 and 6 Fitbit and MyFitnessPal, as these tests use them.
        clickRow(list(activity), 3);
        assertEquals(R.id.fitnessAppsFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());

        clickRow(list(activity), -1);
        // The toggle is the first CompoundButton in row 3, found after the layout above.
        CompoundButton samsungHealth = toggle(list(activity).findViewHolderForAdapterPosition(3).itemView);
        samsungHealth.performClick();
        // The link is stored on the exerciser's document (the Firestore stand-in).
        DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId());
        await(() -> Boolean.TRUE.equals(document.get().getResult().getBoolean("linkSamsungHealth")));
        // The list is laid out again and the toggle looked up afresh, and it must now be checked.
        clickRow(list(activity), -1);
        assertTrue(toggle(list(activity).findViewHolderForAdapterPosition(3).itemView).isChecked());
    }

    /** A manual workout from a January day in Berlin reaches Samsung Health with that day's offset, +1 h. */
    @Test
    public void samsungHealthGetsTheWorkoutsZoneOffset() throws Exception {
        // The default time zone is JVM-wide, so it is swapped for the test and put back in
        // finally.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"));
        try {
            newAccount();
            Activity activity = openSignedIn();
            clickRow(list(activity), 3);
            clickRow(list(activity), -1);
            toggle(list(activity).findViewHolderForAdapterPosition(3).itemView).performClick();
            DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                    .document(FirebaseDataSource.getInstance().getUserId());
            await(() -> Boolean.TRUE.equals(document.get().getResult().getBoolean("linkSamsungHealth")));
            ExerciserRepository.getInstance().currentExerciser.observeForever(exerciser -> { });
            // The insert runs only after the repository's exerciser also reports the link, not
            // just the stored document.
            await(() -> {
                Exerciser exerciser = ExerciserRepository.getInstance().currentExerciser.getValue();
                return exerciser != null && exerciser.getLinkSamsungHealth();
            });

            java.util.Date january = new java.util.Date(1768473000000L); // 2026-01-15 11:30 in Berlin
            // Inserts a manual cardio summary as workout type 3, with null for the other
            // arguments.
            com.lf.lfvtandroid.ui.profile.fitnessApps.SamsungHealthProvider.INSTANCE.insertWorkout(3, null,
                    new com.lf.lfvtandroid.data.model.results.CardioManualSummary("Walk", 1, "CARDIO_MANUAL", january, 1000.0,
                            50.0, 600, "", 0, com.google.firebase.Timestamp.now(), com.google.firebase.Timestamp.now(), "ANDROID", "3.9.5"),
                    null, null, null, null);
            idle();
            // This HealthService class keeps inserted records in a private static RECORDS map
            // keyed by data type. The last exercise record is the one just inserted.
            Field records = Class.forName("com.samsung.android.sdk.healthdata.HealthService").getDeclaredField("RECORDS");
            records.setAccessible(true);
            List<?> exercises = ((Map<String, List<?>>) records.get(null)).get("com.samsung.health.exercise");
            Object workout = exercises.get(exercises.size() - 1);
            Field values = workout.getClass().getDeclaredField("values");
            values.setAccessible(true);
            // time_offset is in milliseconds: 3,600,000 ms is one hour, the zone's offset at that
            // instant.
            assertEquals(3600000L, ((Map<String, Object>) values.get(workout)).get("time_offset"));
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void fitbitAndMyFitnessPalLinkOnTheirWebPage() throws Exception {
        newAccount();
        Activity activity = openSignedIn();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        clickRow(list(activity), 3);
        String userId = FirebaseDataSource.getInstance().getUserId();
        DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                .document(userId);
        // row, the page's target, the exerciser's field
        for (String[] app : new String[][]{{"5", "Fitbit", "linkFitbit"}, {"6", "MFP", "linkMyFitnessPal"}}) {
            int row = Integer.parseInt(app[0]);
            clickRow(list(activity), -1);
            // Switching the toggle on opens a web view instead of storing the link at once.
            toggle(list(activity).findViewHolderForAdapterPosition(row).itemView).performClick();
            idle();
            assertEquals(R.id.fitnessAppsWebViewFragment, nav.getCurrentDestination().getId());
            WebView page = ((FitnessAppsWebViewFragment) shown(activity)).binding.webView;
            String url = shadowOf(page).getLastLoadedUrl();
            // The URL must start with the server's third-party auth path and carry target and
            // user_id as consecutive parameters, followed by more.
            assertTrue(url, url.startsWith(LocalServer.baseUrl() + "/exerciser/third_party_mobile_auth?")
                    && url.contains("target=" + app[1] + "&user_id=" + userId + "&"));

            // the host's browser loads the linking page, which sends it on to the app's redirect page
            java.net.HttpURLConnection load = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // Redirects are not followed, so the 302's Location can be handed to the web view's
            // client as the next page the web view would start.
            load.setInstanceFollowRedirects(false);
            assertEquals(302, load.getResponseCode());
            // The fragment's client receives the redirect target as a started page. The next
            // assertion expects it to return to the fitness-apps list.
            shadowOf(page).getWebViewClient().onPageStarted(page, load.getHeaderField("Location"), null);
            idle();

            assertEquals(R.id.fitnessAppsFragment, nav.getCurrentDestination().getId());
            // The link flag named in the table must then be set on the exerciser's document.
            await(() -> Boolean.TRUE.equals(document.get().getResult().getBoolean(app[2])));
            clickRow(list(activity), -1);
            assertTrue(toggle(list(activity).findViewHolderForAdapterPosition(row).itemView).isChecked());
        }
    }

    @Test
    public void aboutOpensTheTermsInTheWebView() throws Exception {
        Activity activity = openProfile();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        clickRow(list(activity), 4);
        clickText(list(activity), activity.getString(R.string.settings_about));

        clickText(list(activity), activity.getString(R.string.about_terms_policy));

        assertEquals(R.id.termsPrivacyWebViewFragment, nav.getCurrentDestination().getId());
        String url = shadowOf(((WebViewBinding) binding(activity)).webView).getLastLoadedUrl();
        // The terms URL is the eula string with the language code appended, "en" under the default
        // locale.
        assertEquals(activity.getString(R.string.eula) + "en", url);
        assertTrue(url, URLUtil.isHttpsUrl(url));
    }

    @Test
    public void googleFitLinksThroughItsStandIn() throws Exception {
        newAccount();
        Activity activity = openSignedIn();
        clickRow(list(activity), 3);
        clickRow(list(activity), -1);

        // Row 1 is the Google Fit toggle. Switching it on starts the consent activity.
        toggle(list(activity).findViewHolderForAdapterPosition(1).itemView).performClick();
        idle();
        // Google's consent screen (the host's part) grants the fitness permissions.
        ShadowActivity.IntentForResult consent = shadowOf(activity).getNextStartedActivityForResult();
        // An OK result with an empty intent stands for granted consent.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, new Intent());
        idle();

        DocumentReference document = FirebaseFirestore.getInstance().collection(FirebaseDataSource.COLLECTION_EXERCISER)
                .document(FirebaseDataSource.getInstance().getUserId());
        await(() -> Boolean.TRUE.equals(document.get().getResult().getBoolean("linkGoogleFit")));
        clickRow(list(activity), -1);
        assertTrue(toggle(list(activity).findViewHolderForAdapterPosition(1).itemView).isChecked());
    }

    /** A strength machine's NFC tag: the scan is logged to analytics, and the feature flag (Remote Config defaults: off) refuses it. */
    @Test
    public void strengthTagIsLoggedAndRefusedByTheDefaultFlag() throws Exception {
        // Normal permissions the manifest asks for are granted at install (the host's part).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
                android.Manifest.permission.ACCESS_NETWORK_STATE);
        // Analytics is one per process: an earlier test's app, started without them, left it off; it looks again after a second.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        // Each event is recorded as its name followed by its type parameter, or by nothing when
        // there is none, so "nfc_scannedNON_LF" is an nfc_scanned event of type NON_LF.
        List<String> events = new ArrayList<>();
        AppMeasurementSdk.getInstance(RuntimeEnvironment.getApplication()).registerOnMeasurementEventListener(
                (origin, name, params, timestamp) -> events.add(name + params.getString("type", "")));
        Activity activity = openProfile();
        // An NDEF intent carrying one URI record, in the form the system delivers for a scanned
        // tag.
        Intent tag = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES,
                new NdefMessage[]{new NdefMessage(NdefRecord.createUri("https://portal.halo.fitness/q?t=s&u=A200"))});

        // The tag reaches the app in front through its foreground dispatch: paused, new intent, resumed.
        Instrumentation host = InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(activity);
        host.callActivityOnNewIntent(activity, tag);
        host.callActivityOnResume(activity);
        idle();

        // The refusal dialog's title and message are checked first. The analytics event may arrive
        // later, so it is awaited.
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.error_invalid_code), shadowOf(refused).getTitle().toString());
        assertEquals(activity.getString(R.string.error_not_supported), shadowOf(refused).getMessage().toString());
        await(() -> events.contains("nfc_scannedNON_LF"));
    }

    /**
     * The first CompoundButton in the row, searched depth first.
     */
    private static CompoundButton toggle(View view) {
        return find(view, CompoundButton.class);
    }

    /**
     * Returns the view itself if it has the type, otherwise the first match among its descendants
     * in child order, depth first, or null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition stops at once for a view that is not a
        // ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Forgets the process lifecycle an earlier test's start left in androidx's statics, as a new process has none. */
    private static void newProcessLifecycle() throws Exception {
        // With AppInitializer's instance cleared, the providers created next run their
        // initializers again.
        Field initializer = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ProcessLifecycleOwner.get();
        // with no observers: an earlier test's activities observed the old one
        Object[][] fresh = {{"startedCounter", 0}, {"resumedCounter", 0}, {"pauseSent", true}, {"stopSent", true},
                {"registry", new androidx.lifecycle.LifecycleRegistry(owner)}};
        // Zero counters with pause and stop marked as already sent is the state before any
        // activity starts, so the first start is reported to the new registry as a move to the
        // foreground.
        for (Object[] value : fresh) {
            Field field = owner.getClass().getDeclaredField((String) value[0]);
            field.setAccessible(true);
            field.set(owner, value[1]);
        }
    }

    /** Signed in, started as the launcher starts the app, then the home screen's photo tapped. */
    static Activity openProfile() throws Exception {
        // Signs in with a fixed uid, so no account is created on the server.
        signIn("exerciser-1");
        return openSignedIn();
    }

    static Activity openSignedIn() throws Exception {
        // Launches the app, taps the home photo and asserts that the profile is the current
        // destination.
        Activity activity = StartApp.launch();
        ((FragmentHomeBinding) binding(activity)).ivPhoto.performClick();
        idle();
        assertEquals(R.id.profileFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        return activity;
    }

    /** A new account on the identity stand-in, made as the sign-up screen makes it (terms accepted), and signed in. */
    static String newAccount() throws Exception {
        // Started on every call, so a test using newAccount does not depend on an earlier one
        // having started the server.
        LocalServer.start();
        ExerciserRepository repository = ExerciserRepository.getInstance();
        String email = "user-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        offMain(() -> {
            Map<String, Object> data = AuthRepository.INSTANCE.createHaloIdentityAccount(repository.getAccessToken(), email,
                    "Ann", "Lee", PASSWORD, false, "", "", "", null, null, false).body().getData();
            Exerciser exerciser = repository.authenticateWithFirestore(data).getExerciser();
            // The acceptance is set on the authenticated exerciser before its data is posted, so
            // the stored record already has the terms accepted.
            exerciser.setAcceptTnc(true);
            FirebaseDataSource.getInstance().postExerciser(exerciser.getData());
            return null;
        });
        return email;
    }

    /**
     * Waits through await, so unlike the version in ProfileAccountTest it fails after about ten
     * seconds with "timed out". future.get rethrows a failure of the call wrapped in an
     * ExecutionException.
     */
    static <T> T offMain(Callable<T> call) throws Exception {
        Future<T> future = Executors.newSingleThreadExecutor().submit(call);
        await(future::isDone);
        return future.get();
    }

    /** The fragment shown in the nav host. */
    static Fragment shown(Activity activity) {
        // The nav host's primary navigation fragment is the destination on screen.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The binding of the screen shown in the nav host. */
    static ViewDataBinding binding(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // getBinding returns null for a root not inflated through data binding, and callers then
        // fail when they cast or dereference it.
        return DataBindingUtil.getBinding(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
    }

    /**
     * Measures and lays out the list at 1080 by 5000 px without a real window, tall enough to
     * create view holders for many rows. A negative position stops after the layout.
     */
    static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        if (position >= 0) {
            // findViewHolderForAdapterPosition returns null for a row outside the laid-out area,
            // which would throw here.
            list.findViewHolderForAdapterPosition(position).itemView.performClick();
            idle();
        }
    }

    /** The first list on the screen shown in the nav host. */
    static RecyclerView list(Activity activity) {
        // The first RecyclerView under the shown screen's root, searched depth first.
        return first(binding(activity).getRoot());
    }

    private static RecyclerView first(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row showing the text. */
    static void clickText(RecyclerView list, String text) {
        // Laid out first, because only the rows that exist after layout are searched. A row below
        // the 5000 px height is not found.
        clickRow(list, -1);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.performClick();
                idle();
                return;
            }
        }
        // The message gives the adapter's row count and the shown count, so a missing row can be
        // told from one that was not laid out.
        throw new AssertionError("no row " + text + " among " + list.getAdapter().getItemCount() + " rows, " + list.getChildCount() + " shown");
    }

    /**
     * Polls up to 1000 times, draining the main looper and sleeping 10 ms each time. The final
     * check gives a still-false condition the failure message "timed out".
     */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Runs every task queued on the main looper up to now.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through Firebase Auth (the stand-in) with a custom token naming the user, as LauncherTest does. */
    public static void signIn(String uid) throws Exception {
        // Builds an unsigned token: a base64url header naming no algorithm, a payload with the
        // uid, and a fixed last part. The flags drop padding and line breaks, as the token format
        // needs.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"uid\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8), flags);
        Class<?> auth = Class.forName("com.google.firebase.auth.FirebaseAuth");
        Object instance = auth.getMethod("getInstance").invoke(null);
        // The Task the call returns is not awaited here.
        auth.getMethod("signInWithCustomToken", String.class).invoke(instance, header + "." + payload + ".sig");
    }
}
