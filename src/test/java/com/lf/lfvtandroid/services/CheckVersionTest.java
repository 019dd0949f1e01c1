/*
 * Tests the version check against a local server. Each test posts a latest version to the server's
 * flags endpoint, runs the check's work on the test thread, then reads the default shared
 * preferences and the broadcasts the application recorded. The landing-screen test follows the
 * announcement through the redesign dialog to a store link. LocalServer starts before each test
 * and resets after it, so no published version carries over.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;
import com.lf.lfvtandroid.Landing;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import lfserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The force-upgrade check reads the published latest version from the update-flags host; the landing screen then sends the user to the store. */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionTest {

    @Before
    public void setUp() {
        LocalServer.start();
    }

    @After
    public void tearDown() {
        LocalServer.reset();
    }

    /**
     * Posts {"latestVersion": value} to the flags path with the value spliced in as-is, so it must
     * hold no quote. Requiring a 200 stops the test if the server failed, before the check runs.
     */
    private static void publish(String latestVersion) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/flags/version.json").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"latestVersion\":\"" + latestVersion + "\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** What the job scheduler does with the queued work: runs it on the service. */
    private static void runCheck() {
        // onHandleWork runs on the calling thread, so the check's preference writes and broadcasts
        // are done when this returns.
        Robolectric.buildService(CheckVersion.class).create().get().onHandleWork(new Intent());
    }

    /**
     * Broadcasts pile up over a test, so a true result may come from any check made so far, not
     * only the latest.
     */
    private static boolean upgradeAnnounced(Application app) {
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("upgrade_app".equals(sent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void newerVersionDemandsTheUpgradeAndStopsChecking() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        publish("026100");
        runCheck();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("force_upgrade", false));
        assertTrue(upgradeAnnounced(app));

        // A version the last test expects to cause no upgrade, published after the upgrade was
        // demanded: the flag must still be true, so a later check does not clear it.
        publish("026000");
        runCheck();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("force_upgrade", false));
    }

    /** The older landing screen, its intro played, hears the announcement: the redesign dialog's Okay opens the store. */
    @Test
    public void announcedUpgradeOnTheLandingScreenLeadsToTheStore() throws Exception {
        // the host creates the Facebook SDK's provider the manifest declares
        if (!FacebookSdk.isInitialized()) {
            Robolectric.setupContentProvider(FacebookInitProvider.class);
        }
        Landing landing = Robolectric.buildActivity(Landing.class).setup().get();
        // Ten seconds on the main looper run the landing screen's delayed intro steps before the
        // upgrade is announced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        publish("026100");
        runCheck();
        // Idling delivers the announcement to the screen so it can show its dialog.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog redesign = ShadowAlertDialog.getLatestAlertDialog();
        redesign.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null if Okay started nothing, which then fails with a NullPointerException.
        Intent store = shadowOf(landing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void sameVersionLeavesTheAppAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        publish("026000");
        runCheck();
        // The default here is true, so the test only passes if the check explicitly stored false;
        // an untouched key would read true.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("force_upgrade", true));
        assertFalse(upgradeAnnounced(app));
    }
}
