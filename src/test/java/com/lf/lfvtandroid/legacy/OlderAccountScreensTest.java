/*
 * Drives the older account screens under Robolectric against the local server: forgot-password
 * from the sign-in screen, the landing's sign-up path, the XID editor reached from settings, and
 * the height, weight and birth-date screen. Before each test the package gets a signing
 * certificate and the database is reopened. Tests that need an account register a fresh random
 * address and sign it in, so no two tests share an account. Server calls finish off the main
 * thread, so the tests either poll with OlderAccounts.await, which idles the main looper between
 * checks, or advance the looper's clock for timed steps.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.facebook.internal.FacebookInitProvider;
import com.facebook.FacebookSdk;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.lf.lfvtandroid.ArcForgetPasswordActivity;
import com.lf.lfvtandroid.EnterWeightHeight;
import com.lf.lfvtandroid.Landing;
import com.lf.lfvtandroid.LoginActivity;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.ShortRegisterActivity;
import com.lf.lfvtandroid.SignupSelector;
import com.lf.lfvtandroid.XidEdit;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.services.SubmitUserProfileIntentService;
import com.lf.lfvtandroid.signin.Login;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.UUID;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import lfserver.LocalServer;

/** The older landing's other screens: forgotten password, the sign-up choice and the Netpulse XID, on the older web API. */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountScreensTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // The sign-in screen reads the package signature when it is created, so this must run
        // before any activity is built. Reopening the database keeps a test from using a handle
        // opened for an earlier test's app.
        OlderAccounts.signedPackage();
        OlderAccounts.freshDatabase();
    }

    @Test
    public void forgotPasswordFromSignInSendsTheResetMail() throws Exception {
        String email = OlderAccounts.registered();
        ArcForgetPasswordActivity forgot = forgotPasswordScreen();
        ((EditText) forgot.findViewById(R.id.forgetPemail)).setText(email);
        forgot.findViewById(R.id.forgetPasswordSubmit).performClick();
        // The request runs in the background, and polling until a dialog appears lets its result
        // post back to the main thread.
        OlderAccounts.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog sent = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(sent).getMessage().toString();
        // The dialog's text ends with two newlines followed by the address the mail went to.
        assertTrue(message, message.endsWith("\n\n" + email));
        // Confirming the dialog finishes the screen and goes back to sign-in; idling first runs
        // the work the click posted.
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(forgot.isFinishing());
        assertEquals(Login.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordForAnAddressWithPlusSendsTheResetMail() throws Exception {
        String email = OlderAccounts.registered("older+" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example");
        ArcForgetPasswordActivity forgot = forgotPasswordScreen();
        ((EditText) forgot.findViewById(R.id.forgetPemail)).setText(email);
        forgot.findViewById(R.id.forgetPasswordSubmit).performClick();
        // Waits for either outcome, so a refused address fails quickly on the toast check below
        // instead of timing out.
        OlderAccounts.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null || ShadowToast.getTextOfLatestToast() != null);

        // An address containing '+' must be accepted like a plain one: no error toast, and the
        // same confirmation.
        assertNull(ShadowToast.getTextOfLatestToast());
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(message, message.endsWith("\n\n" + email));
    }

    @Test
    public void unknownEmailGetsAnErrorAndNoConfirmation() throws Exception {
        ArcForgetPasswordActivity forgot = forgotPasswordScreen();
        ((EditText) forgot.findViewById(R.id.forgetPemail)).setText("nobody-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example");
        forgot.findViewById(R.id.forgetPasswordSubmit).performClick();
        OlderAccounts.await(() -> ShadowToast.getTextOfLatestToast() != null);

        // An address the server does not know produces the generic error toast, and the screen
        // stays open for another try.
        assertEquals(forgot.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void addressWithoutDotIsRefusedBeforeAnyRequest() {
        ArcForgetPasswordActivity forgot = Robolectric.buildActivity(ArcForgetPasswordActivity.class).setup().get();
        EditText email = forgot.findViewById(R.id.forgetPemail);
        // "ann@mail" has no dot and is refused by the screen itself, so this test needs neither
        // the server nor an account.
        email.setText("ann@mail");
        forgot.findViewById(R.id.forgetPasswordSubmit).performClick();

        assertEquals(forgot.getString(R.string.please_provide_the_email_used_to_register_with_lfconnect_to_retrieve_your_password),
                email.getError().toString());
        // The button stays enabled after this local refusal, so the user can correct the address
        // and submit again.
        assertTrue(forgot.findViewById(R.id.forgetPasswordSubmit).isEnabled());
    }

    @Test
    public void signUpFromLandingOpensTheEmailRegistration() throws Exception {
        // the host creates the Facebook SDK's provider the manifest declares
        if (!FacebookSdk.isInitialized()) {
            // This runs only once per process; a later test in the same run finds the SDK already
            // initialised.
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }
        Landing landing = Robolectric.buildActivity(Landing.class).setup().get();
        // the intro: the logo moves up, then the three choices slide in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        StartApp.picture(landing.getWindow().getDecorView(), "older_landing");
        landing.findViewById(R.id.signup).performClick();
        // The sign-up button starts the chooser as a plain activity, and the chooser is then built
        // from that very intent.
        Intent choice = shadowOf(landing).getNextStartedActivity();
        assertEquals(SignupSelector.class.getName(), choice.getComponent().getClassName());

        SignupSelector selector = Robolectric.buildActivity(SignupSelector.class, choice).setup().get();
        selector.findViewById(R.id.signin).performClick();
        // The chooser's button starts registration for a result, so the intent is taken from the
        // for-result queue along with its request code, which must be 546.
        ShadowActivity.IntentForResult register = shadowOf(selector).getNextStartedActivityForResult();
        assertEquals(ShortRegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        assertEquals(546, register.requestCode);
    }

    @Test
    public void xidFromSettingsIsCheckedAndSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        XidEdit edit = xidScreen(app);
        // A random XID of eight characters ('x' plus seven), so a saved value cannot be left over
        // from an earlier test.
        String xid = "x" + UUID.randomUUID().toString().substring(0, 7);
        ((CheckBox) edit.findViewById(R.id.netpulse_accept)).setChecked(true);
        ((EditText) edit.findViewById(R.id.txt_pinpass)).setText("1234");
        ((EditText) edit.findViewById(R.id.netpulse_xid)).setText(xid);

        // the server is asked 1.3 s after the last edit; the XID is saved a second after it answers
        OlderAccounts.await(() -> {
            // Each poll moves the main looper's clock by 200 ms, so the 1.3 s wait and the
            // one-second save wait pass within a few polls while the server answers on its own
            // thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return SessionManager.getJsonProfile(app).has("xid");
        });
        assertEquals(xid, SessionManager.getJsonProfile(app).getString("xid"));
        assertEquals("1234", SessionManager.getJsonProfile(app).getString("pin"));
        // Saving the XID also marks the profile as changed, under this key in the default
        // preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("KEY_HAS_CHANGES_PROFILE", false));
    }

    @Test
    public void xidShorterThanFourIsNotSaved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        XidEdit edit = xidScreen(app);
        ((CheckBox) edit.findViewById(R.id.netpulse_accept)).setChecked(true);
        ((EditText) edit.findViewById(R.id.txt_pinpass)).setText("1234");
        ((EditText) edit.findViewById(R.id.netpulse_xid)).setText("abc");

        // The waits cover the 1.3 s delay and a server answer: 3 s of looper time, half a second
        // of real time for background work, then 2 s more for a save that would follow. After all
        // that the profile must still hold no XID.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(SessionManager.getJsonProfile(app).has("xid"));
    }

    @Test
    public void outdoorScreenAsksForHeightWeightAndBirthDateAndSavesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // the host's part: battery and location permission, as the outdoor screen needs them
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Both location permissions are granted up front so the outdoor screen never stops to ask
        // for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Opened on the GPS menu item, the main screen starts the entry screen for this new
        // account, possibly among other activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_gps)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Skips the other activities the main screen started; if the entry screen is not among
        // them, the queue runs empty, next becomes null and the test fails with an exception.
        while (!EnterWeightHeight.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }

        EnterWeightHeight enter = Robolectric.buildActivity(EnterWeightHeight.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button save = enter.findViewById(R.id.save);
        // Pressing save with nothing entered leaves the button disabled; it becomes enabled once
        // birth date, height and weight are all set.
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(save.isEnabled());
        enter.findViewById(R.id.dobview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the picker shows over the screen's two pages
        MaterialDatePicker<?> dob = (MaterialDatePicker<?>) enter.getSupportFragmentManager().getFragments().get(2);
        // Confirming straight away accepts the date the picker shows first.
        dob.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        // The height and weight dialogs are accepted with their preset values, so no number is
        // typed.
        enter.findViewById(R.id.heightview).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enter.findViewById(R.id.weightview).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(save.isEnabled());
        save.performClick();

        assertTrue(enter.isFinishing());
        assertTrue(SessionManager.hasAgeHeightWeight(app));
        // the birth date the picker offers first: 13 years and a day ago
        assertEquals(13, SessionManager.getJsonProfile(app).getInt("age"));
        // Saving also starts the profile upload service; the loop skips other started services and
        // ends in an exception if that service never appears.
        Intent submit = shadowOf(app).getNextStartedService();
        while (!SubmitUserProfileIntentService.class.getName().equals(submit.getComponent().getClassName())) {
            submit = shadowOf(app).getNextStartedService();
        }
    }

    @Test
    public void birthDateWithTheBirthdayTomorrowSavesTheAgeNotYetReached() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // Built directly rather than through the main screen; from here the steps match the test
        // above, except that the date is typed.
        EnterWeightHeight enter = Robolectric.buildActivity(EnterWeightHeight.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button save = enter.findViewById(R.id.save);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enter.findViewById(R.id.dobview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the user switches the picker to typing and enters the day 30 years ago tomorrow
        MaterialDatePicker<?> dob = (MaterialDatePicker<?>) enter.getSupportFragmentManager().getFragments().get(2);
        dob.requireDialog().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Today minus 30 years plus one day puts the 30th birthday tomorrow, so the stored age
        // must be 29, not 30.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        born.add(Calendar.DAY_OF_MONTH, 1);
        // Takes the device's short date pattern, removes the spaces and widens any year field to
        // four digits, so 'M/d/yy' becomes 'M/d/yyyy' and the year is typed in full.
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern().replaceAll("\\s+", "").replaceAll("y+", "yyyy");
        TextInputLayout typed = dob.requireDialog().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
        typed.getEditText().setText(new SimpleDateFormat(pattern).format(born.getTime()));
        dob.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        enter.findViewById(R.id.heightview).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        enter.findViewById(R.id.weightview).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        save.performClick();

        assertTrue(enter.isFinishing());
        assertEquals(29, SessionManager.getJsonProfile(app).getInt("age"));
    }

    /** The sign-in screen's "forgot password" link opens the screen. */
    private static ArcForgetPasswordActivity forgotPasswordScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signin_forget_password).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        // Skips other started activities; if the queue runs out, the test fails with an exception.
        while (!ArcForgetPasswordActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(login).getNextStartedActivity();
        }
        return Robolectric.buildActivity(ArcForgetPasswordActivity.class, next).setup().get();
    }

    /** The older settings screen's XID switch opens the XID screen. */
    private static XidEdit xidScreen(Application app) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_settings)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch gets a raw touch-down at (0, 0) instead of a click; MotionEvent.obtain takes
        // down time, event time, action, x, y and meta state.
        main.findViewById(R.id.toggle_xid).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Intent next = shadowOf(main).getNextStartedActivity();
        while (!XidEdit.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return Robolectric.buildActivity(XidEdit.class, next).setup().get();
    }
}
