/*
 * Checks that the older settings screen stores a picked unit and sends it to the server. The test
 * signs in, opens the main screen on the settings menu, and clicks the first unit in the picker.
 * It then checks the stored profile and lets delayed work run. It finds the started profile
 * submission service and runs it by hand. Finally it reads the account back from the local server
 * to confirm the same unit and weight arrived there.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.StartApp;
import com.lf.lfvtandroid.components.CustomProfileListviewPicker;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.helper.SessionManager;
import com.lf.lfvtandroid.legacy.OlderAccounts;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** The older settings screen keeps a unit picked by the user and sends it with the profile to the older web API. */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        // Each test starts from an empty database, so no profile left by another test affects the
        // values read back.
        OlderAccounts.freshDatabase();
    }

    @Test
    public void pickedUnitIsStoredAndSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_settings)).setup().get();
        // Lets the settings fragment finish its main-thread setup before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        StartApp.picture(main.getWindow().getDecorView(), "older_settings");
        ListView units = ((CustomProfileListviewPicker) main.findViewById(R.id.picker_units)).getListView1();
        // Clicking item 0 of the picker's list goes through the list's click listener, the same
        // path a tap takes.
        shadowOf(units).performItemClick(0);
        assertEquals("I", SessionManager.getJsonProfile(app).getString("preferredUnit"));
        // The weight is read from the same stored profile as the unit. The test expects 132 after
        // the unit change.
        assertEquals(132, SessionManager.getJsonProfile(app).getInt("weight"));

        // Advances the main looper's clock by nine seconds, so any delayed task the screen posted
        // in that window runs. The submission service is therefore started before the started
        // services are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        Intent started = shadowOf(app).getNextStartedService();
        // getNextStartedService takes started services off the queue in order. Other services may
        // start first, so the loop skips them until the submission service or the end of the
        // queue.
        while (started != null && !SubmitUserProfileIntentService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // the host runs the started work
        Robolectric.buildService(SubmitUserProfileIntentService.class, started).create().get().onHandleWork(started);

        // Reads the account back from the server with the signed-in headers. This shows the values
        // reached the server and were not only kept on the phone.
        JSONObject account = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", "/account", null,
                LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app)),
                "application/json", app, false));
        assertEquals("I", account.getString("preferredUnit"));
        assertEquals(132, account.getInt("weight"));
    }
}
