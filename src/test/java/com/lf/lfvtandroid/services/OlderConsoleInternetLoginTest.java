/*
 * Follows a scanned console code through the older app's login over the internet. A local server
 * registers the console, the user signs in, and the code goes to the scanner's handler. That
 * handler opens the waiting screen, which must schedule PushnotificationAutologin as job 1008. The
 * test then runs that work with the console's serial and security id, and checks that the screen
 * finishes, shows its please-wait toast and opens MainActivity on the home menu.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.ZbarLfCodeFragment;
import com.lf.lfvtandroid.consoleconnection.WorkaroundPushnotification;
import com.lf.lfvtandroid.legacy.OlderAccounts;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lfserver.LocalServer;

/** The older app's console login over the internet from its waiting screen (PushnotificationAutologin). */
@RunWith(RobolectricTestRunner.class)
public class OlderConsoleInternetLoginTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        OlderAccounts.freshDatabase();
        // JobIntentService keeps each service's queue once per process, bound to the scheduler of the first app that used it
        java.lang.reflect.Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
    }

    /** A code of an online console without a Bluetooth address: the waiting screen logs the user in over the internet. */
    @Test
    public void consoleCodeWithoutAddressLogsInOverTheInternet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers console ST4600 with model id 45, so the code scanned below names a console the
        // server knows.
        HttpURLConnection join = (HttpURLConnection) new URL(LocalServer.baseUrl() + "/web/api/consoles").openConnection();
        join.setRequestMethod("POST");
        join.setDoOutput(true);
        try (OutputStream out = join.getOutputStream()) {
            out.write("{\"serial\":\"ST4600\",\"modelId\":45}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, join.getResponseCode());
        OlderAccounts.signIn(OlderAccounts.registered());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The code carries the serial ST4600 and the 77 that the work intent below passes as
        // securityId, but no Bluetooth address, so the handler takes the internet route and starts
        // the waiting screen.
        ZbarLfCodeFragment.NFC_QR_STRING(main, "https://lfconnect.com/q?t=c&l=ST4600&x=77",
                PreferenceManager.getDefaultSharedPreferences(app), false, new Handler(Looper.getMainLooper()));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WorkaroundPushnotification.class.getName(), started.getComponent().getClassName());
        WorkaroundPushnotification screen = Robolectric.buildActivity(WorkaroundPushnotification.class, started).setup().get();
        // Building the screen enqueued the autologin work; the job under 1008 must name that
        // service.
        assertEquals(PushnotificationAutologin.class.getName(),
                app.getSystemService(JobScheduler.class).getPendingJob(1008).getService().getClassName());

        // the host runs the queued work: the screen's console and session
        Intent work = new Intent(app, PushnotificationAutologin.class).putExtra("bodySerial", "ST4600").putExtra("securityId", "77");
        // onHandleWork runs on the test thread, so the login has finished when it returns; its
        // screen updates are posted to the main looper, which the next line drains.
        Robolectric.buildService(PushnotificationAutologin.class, work).create().get().onHandleWork(work);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals(app.getString(R.string.please_wait_until_you_are_logged_in_from_the_console), ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.menu_home, home.getIntExtra("menuId", 0));
    }
}
