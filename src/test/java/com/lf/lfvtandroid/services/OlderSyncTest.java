/*
 * Checks that a result kept offline is uploaded when connectivity returns. The test signs in and
 * saves a manual cardio result as unsent through the results controller. It marks the network
 * receiver's state as offline and broadcasts a connectivity change. It then lets delayed work run,
 * finds the started submit service and runs it by hand. Last, it checks that nothing is left
 * unsent and that the server's daily progress shows the result's calories.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.helper.LFVTOAuthActivityUtils;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.receivers.NetWorkStateReceiver;

import java.time.Duration;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lfserver.LocalServer;

/** A result kept on the phone while offline is sent to the older web API once the network comes back. */
@RunWith(RobolectricTestRunner.class)
public class OlderSyncTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() {
        OlderAccounts.freshDatabase();
    }

    @Test
    public void networkComingBackSendsTheUnsentResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        // The JSON detail and the calories field both carry 250. The daily progress check at the
        // end expects that number.
        UserResult result = UserResult.getOfflineInstanceFactory(UserResultsController.TYPE_MANUAL_CARDIO, new Date(),
                "Treadmill", false, "{\"calories\":250,\"duration\":1800,\"distance\":5000}");
        result.calories = 250;
        // create stores the result locally, and fetchAllUnsent later reports it while it is not
        // yet uploaded.
        new UserResultsController(app).create(result);

        // the host's part: the network was down and the system tells the app it is back
        NetWorkStateReceiver.hasNetwork = false;
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Six seconds of looper time lets any delayed start of the submit service run before the
        // started services are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent started = shadowOf(app).getNextStartedService();
        // Skips other started services in queue order until the submit service or the end of the
        // queue.
        while (started != null && !SubmitAndGetResultIntentService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // the host runs the started work
        Robolectric.buildService(SubmitAndGetResultIntentService.class, started).create().get().onHandleWork(started);

        // An empty unsent list shows the submit service marked the result as sent.
        assertTrue(new UserResultsController(app).fetchAllUnsent().isEmpty());
        JSONObject progress = new JSONObject(LFVTOAuthActivityUtils.makeRequest("GET", "/progress/get_daily_progress", null,
                LFVTOAuthActivityUtils.createRegularHeaderString(PreferenceManager.getDefaultSharedPreferences(app)),
                "application/json", app, false));
        // The server's first daily entry must carry the 250 calories of the saved result.
        assertEquals(250, progress.getJSONArray("dailyProgressData").getJSONObject(0).getInt("calorie"));
    }
}
