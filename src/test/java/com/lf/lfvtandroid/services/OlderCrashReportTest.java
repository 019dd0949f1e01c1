/*
 * Checks two ways crash logs reach the older crash database that the local server keeps in Rtdb.
 * Logs passed in the service's intent are uploaded at once. A report ACRA caught is first stored
 * in preferences by the app's sender, then uploaded and removed by a later run of the service.
 * Each upload is read back from /crashes, and its base64 detail is decoded and compared. Server
 * and accounts database are reset before each test, so /crashes holds only that test's entries.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lf.lfvtandroid.legacy.OlderAccounts;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.acra.ACRA;
import org.acra.sender.JobSenderService;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;
import lfserver.Rtdb;

/** Crash logs go to the older crash-report database, with the device and the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class OlderCrashReportTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        LocalServer.reset();
        OlderAccounts.freshDatabase();
    }

    @Test
    public void logsHandedToTheServiceAreUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String email = OlderAccounts.registered();
        OlderAccounts.signIn(email);
        // the send-logs screen's start of the service, with the logs it collected
        Intent intent = new Intent(app, FirebaseReportService.class).putExtra("logs", "LOG:\nboom");
        // onHandleIntent returns before the upload lands, so the test polls the database node.
        Robolectric.buildService(FirebaseReportService.class, intent).create().get().onHandleIntent(intent);

        OlderAccounts.await(() -> Rtdb.get("/crashes") != null);
        JsonObject crashes = Rtdb.get("/crashes").getAsJsonObject();
        // A single entry; whatever its key, it is taken as the map's first value.
        assertEquals(1, crashes.size());
        JsonObject crash = crashes.entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals("LOG:\nboom", new String(Base64.getDecoder().decode(crash.get("base64CrashDetail").getAsString()),
                StandardCharsets.UTF_8));
        assertEquals(email, crash.get("emailOrUserId").getAsString());
        assertTrue(crash.get("immediate").getAsBoolean());
        // Any negative stored timestamp passes.
        assertTrue(crash.get("timeStamp").getAsLong() < 0);
    }

    @Test
    public void crashCaughtByAcraIsKeptThenUploadedAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("results page froze"));
        // the system runs the sending job ACRA scheduled, which hands the report to the app's sender
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        // Only the job id and extras are filled in; the other arguments are null, zero or false.
        // That is enough for onStartJob to send the report ACRA stored.
        Robolectric.buildService(JobSenderService.class).create().get().onStartJob(
                new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        // The sender's result lands in preferences asynchronously: logsToSend holds the report and
        // KEY_ON_CRASH is set to true.
        OlderAccounts.await(() -> prefs.contains("logsToSend"));
        assertTrue(prefs.getBoolean("KEY_ON_CRASH", false));

        Intent intent = new Intent(app, FirebaseReportService.class);
        // With no logs extra, the service uploads the stored logsToSend and removes the key, which
        // the wait below detects.
        Robolectric.buildService(FirebaseReportService.class, intent).create().get().onHandleIntent(intent);
        OlderAccounts.await(() -> !prefs.contains("logsToSend"));
        JsonObject crash = Rtdb.get("/crashes").getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
        assertTrue(new String(Base64.getDecoder().decode(crash.get("base64CrashDetail").getAsString()), StandardCharsets.UTF_8)
                .contains("results page froze"));
        // A report sent from the stored logs is marked not immediate, unlike the first test's
        // true.
        assertEquals(false, crash.get("immediate").getAsBoolean());
    }
}
