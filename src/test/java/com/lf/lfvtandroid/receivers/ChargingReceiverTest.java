/*
 * Fakes a connected Wi-Fi network and then plugs the phone in; the results sync job must be
 * queued. After the job is cancelled, the phone is unplugged and plugged in again within the same
 * hour, and no job may be queued.
 */
package com.lf.lfvtandroid.receivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.services.SubmitAndGetResultIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Plugging the phone in on Wi-Fi queues the results sync, at most once an hour. */
@RunWith(RobolectricTestRunner.class)
public class ChargingReceiverTest {

    @Test
    public void chargingOnWifiQueuesTheResultsSyncOncePerHour() {
        OlderAccounts.freshDatabase();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Marks Wi-Fi as connected; the broadcast that follows tells receivers the network
        // changed.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // The first plug-in on Wi-Fi queues the sync job.
        assertTrue(SubmitAndGetResultIntentService.hasPendingJob(app));

        // Cancelling all jobs clears the first one, so the last check sees only what the second
        // plug-in queues.
        app.getSystemService(JobScheduler.class).cancelAll();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // The second plug-in comes within the hour, so nothing is queued.
        assertFalse(SubmitAndGetResultIntentService.hasPendingJob(app));
    }
}
