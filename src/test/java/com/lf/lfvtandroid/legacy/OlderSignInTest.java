/*
 * Tests the older sign-in screen against a local server with an account registered for each test.
 * A correct password must store an OAuth token and finish the screen. The test then takes the
 * MainActivity intent it started, flagged fromLogin, and checks that the built MainActivity shows
 * the dashboard fragment. A wrong password must show the incorrect-credentials toast, keep the
 * screen open and store no token.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import android.support.v4.app.Fragment;

import com.lf.lfvtandroid.DashBoardFragment;
import com.lf.lfvtandroid.LoginActivity;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import lfserver.LocalServer;

/** The older sign-in screen signs in on the older web API and opens the older host on its dashboard. */
@RunWith(RobolectricTestRunner.class)
public class OlderSignInTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        OlderAccounts.signedPackage();
        OlderAccounts.freshDatabase();
    }

    @Test
    public void emailSignInOpensTheDashboard() throws Exception {
        // A new account per test, so the sign-in doesn't depend on data left by other tests.
        String email = OlderAccounts.registered();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txt_login_username)).setText(email);
        ((EditText) login.findViewById(R.id.txt_login_password)).setText(OlderAccounts.PASSWORD);
        // The screenshot is taken before the click, while the filled form is still shown.
        StartApp.picture(login.getWindow().getDecorView(), "older_sign_in");

        login.findViewById(R.id.btn_login_login).performClick();
        // Waits until the screen finishes, which follows a successful sign-in.
        OlderAccounts.await(login::isFinishing);

        assertFalse(PreferenceManager.getDefaultSharedPreferences(login).getString("OAUTH_TOKEN", "").isEmpty());
        Intent next = shadowOf(login).getNextStartedActivity();
        // Skips any activities started before MainActivity; if none matches, next ends as null and
        // the test fails below.
        while (next != null && !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(login).getNextStartedActivity();
        }
        assertTrue(next.getBooleanExtra("fromLogin", false));
        // Building MainActivity from the captured intent hands it the fromLogin flag, as a real
        // launch would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard is looked up as the fragment placed in the window's root content view.
        Fragment shown = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof DashBoardFragment);
        assertTrue(shown.isVisible());
        StartApp.picture(main.getWindow().getDecorView(), "older_dashboard");
    }

    @Test
    public void wrongPasswordStaysOnTheSignInScreen() throws Exception {
        String email = OlderAccounts.registered();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txt_login_username)).setText(email);
        ((EditText) login.findViewById(R.id.txt_login_password)).setText("Wr0ng!pass");

        login.findViewById(R.id.btn_login_login).performClick();
        // Waits for a toast, because that is the only sign the failed request has come back.
        OlderAccounts.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(login.getString(R.string.incorrect_credentials), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // An empty token shows that a failed sign-in stores nothing.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(login).getString("OAUTH_TOKEN", ""));
    }
}
