package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import lfserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The force-upgrade check reads the published latest version from the update-flags host. */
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

    private static void publish(String latestVersion) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/flags/version.json").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"latestVersion\":\"" + latestVersion + "\"}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** What the job scheduler does with the queued work: runs it on the service. */
    private static void runCheck() {
        Robolectric.buildService(CheckVersion.class).create().get().onHandleWork(new Intent());
    }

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

        publish("026000");
        runCheck();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("force_upgrade", false));
    }

    @Test
    public void sameVersionLeavesTheAppAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        publish("026000");
        runCheck();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("force_upgrade", true));
        assertFalse(upgradeAnnounced(app));
    }
}
