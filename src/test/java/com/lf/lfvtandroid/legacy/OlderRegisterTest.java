/*
 * Drives the sign-up screen with Robolectric against a local server that is started once for the
 * class. The first test fills in the email, password and terms. It continues to the profile page,
 * accepts the default date of birth, height and weight from their pickers, ticks consent and
 * submits. It then waits for the screen to finish, expects a stored OAuth token and a started
 * MainActivity, and signs in again with the new email. The second test checks that a weak password
 * gets an error naming each broken rule and leaves continue disabled.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ShortRegisterActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.UUID;

import lfserver.LocalServer;

/** The older sign-up screen registers a new account on the older web API, which can then sign in. */
@RunWith(RobolectricTestRunner.class)
public class OlderRegisterTest {

    /**
     * Runs once before any setUp, so each test's web calls have a running server to reach.
     */
    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /**
     * Runs before each test, so every test builds its activity on a fresh database and with the
     * sticky AC-power battery intent already in place.
     */
    @Before
    public void setUp() {
        OlderAccounts.signedPackage();
        OlderAccounts.freshDatabase();
        // The host's part: the system keeps the battery state as a sticky broadcast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
    }

    @Test
    public void emailSignUpRegistersTheAccount() throws Exception {
        // A random eight-character suffix from a UUID gives each run an email not used by earlier
        // runs against the same server.
        String email = "new-" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
        // An explicit intent naming the activity is passed to buildActivity, and setup() takes it
        // through create, start and resume before the views are read.
        ShortRegisterActivity register = Robolectric.buildActivity(ShortRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShortRegisterActivity.class)).setup().get();
        ((TextView) register.findViewById(R.id.txt_registration_email)).setText(email);
        ((TextView) register.findViewById(R.id.txt_registration_password1)).setText(OlderAccounts.PASSWORD);
        ((CheckBox) register.findViewById(R.id.iaccept)).setChecked(true);
        // This first continue click moves to the profile fields used below; the same button is
        // clicked again at the end to submit.
        register.findViewById(R.id.btn_registration_continue).performClick();

        register.findViewById(R.id.dobview).performClick();
        // Idling the main looper lets the date picker fragment commit; getFragments().get(0) then
        // relies on it being the only fragment attached.
        shadowOf(Looper.getMainLooper()).idle();
        MaterialDatePicker<?> dob = (MaterialDatePicker<?>) register.getSupportFragmentManager().getFragments().get(0);
        // Confirming without picking a day keeps the picker's preselected date.
        dob.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        register.findViewById(R.id.heightview).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles after each dialog's positive click so its handler runs before the next view opens
        // a dialog and getLatestDialog moves on to it.
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.weightview).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((CheckBox) register.findViewById(R.id.iconsent)).setChecked(true);
        register.findViewById(R.id.btn_registration_continue).performClick();
        // Blocks until the activity reports finishing, which is the sign that the registration
        // request has come back.
        OlderAccounts.await(register::isFinishing);

        // The empty default means a missing OAUTH_TOKEN fails the assertion just as an empty one
        // does.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(register).getString("OAUTH_TOKEN", "").isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // commit() writes synchronously, so the sign-in that follows starts without the token the
        // registration stored.
        PreferenceManager.getDefaultSharedPreferences(register).edit().clear().commit();
        OlderAccounts.signIn(email);
    }

    @Test
    public void weakPasswordNamesEachBrokenRuleAndKeepsContinueOff() {
        // No intent is given, so Robolectric supplies a default one for the activity.
        ShortRegisterActivity register = Robolectric.buildActivity(ShortRegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.txt_registration_email)).setText("ann@mail.example");
        TextView password = register.findViewById(R.id.txt_registration_password1);
        password.setText("abc");
        ((CheckBox) register.findViewById(R.id.iaccept)).setChecked(true);

        // The whole error text is compared: heading first, then one line per broken rule, joined
        // by newlines in this order; "abc" has neither a special character nor a digit, so exactly
        // those two rules appear.
        assertEquals(register.getString(R.string.activity_register_password) + "\n"
                + register.getString(R.string.at_least_1_special_character) + "\n"
                + register.getString(R.string.at_least_1_number), password.getError().toString());
        // Continue must stay disabled while the password breaks any rule, even with the email
        // filled and terms accepted.
        assertFalse(register.findViewById(R.id.btn_registration_continue).isEnabled());
    }
}
