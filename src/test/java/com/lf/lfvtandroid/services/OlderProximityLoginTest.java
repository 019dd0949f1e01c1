/*
 * Tests the older app's Bluetooth proximity flow under Robolectric, with permissions granted, the
 * adapter on, a full battery and a local clock forced to midday. The first test runs the chain by
 * hand: the scanning check picks one of three background scanners, that scanner starts Blescan,
 * and five scan reports from a device named LFA123 are expected to yield a found broadcast, a
 * signal broadcast and a notification. The other two tests feed scan results to the dashboard's
 * scanner service and check the strong and weak views, a tap that connects, and the sensitivity
 * slider. Services created through start are destroyed after each test.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.SeekBar;

import com.lf.lfvtandroid.Lfconnect;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;
import com.lf.lfvtandroid.legacy.OlderAccounts;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import lfserver.LocalServer;

/**
 * The older app's proximity auto-login in the background: the scanning check the sync service queues picks a
 * background scanner, which runs Blescan; a console advertising as LF... close by is reported and announced.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderProximityLoginTest {

    /**
     * First byte is the length (7: the type byte plus six name bytes); 0x09 is the complete local
     * name type, followed by the name LFA123.
     */
    private static final byte[] LFA123_ADVERTISEMENT = {7, 0x09, 'L', 'F', 'A', '1', '2', '3'};
    /** Advertisement of a console with the LF service fb694b90-f49e-4597-8306-171bba78f846. */
    private static final byte[] LF_CONSOLE_ADVERTISEMENT = {
            17, 0x07, 0x46, (byte) 0xf8, 0x78, (byte) 0xba, 0x1b, 0x17, 0x06, (byte) 0x83,
            (byte) 0x97, 0x45, (byte) 0x9e, (byte) 0xf4, (byte) 0x90, 0x4b, 0x69, (byte) 0xfb};

    /**
     * Saved here because setUp replaces the default time zone and tearDown puts this one back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Filled by start; entries are added at the front, so tearDown destroys services in reverse
     * order of creation.
     */
    private final List<ServiceController<?>> services = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        OlderAccounts.freshDatabase();
        // Clears JobIntentService's per-class queues so enqueue in this test binds to this test's
        // application.
        java.lang.reflect.Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        // Grants the three permissions that Bluetooth scanning and connecting are checked against.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the host's part: a full battery, and midday here (the check scans less at night)
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Sets the offset so the local hour is 12: at 15 UTC the offset is -3 hours (15 - 3 = 12),
        // and at 3 UTC it is +9 hours. Minutes are left unchanged.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((12 - hour) * 3600000, "midday"));
        // proximity turned on in the older settings
        Lfconnect.proximityEnabled = true;
    }

    @After
    public void tearDown() {
        // Destroys every service this test created.
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        TimeZone.setDefault(zone);
        // Turns proximity off again so the static flag set in setUp does not carry over into other
        // test classes.
        Lfconnect.proximityEnabled = false;
    }

    @Test
    public void nearbyConsoleIsReportedAndAnnounced() {
        Application app = RuntimeEnvironment.getApplication();
        // what the older sync service queues when it stops
        CheckScanningLogictToUse.enqueue(app, new Intent(app, CheckScanningLogictToUse.class));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Exactly one pending job with id 1009 must exist after the single enqueue call.
        assertEquals(1, jobs.getAllPendingJobs().stream().filter(job -> job.getId() == 1009).count());
        // the host runs the queued work
        ServiceController<CheckScanningLogictToUse> check = start(CheckScanningLogictToUse.class, null);
        // Drops earlier start records so the next read sees only what the check's work starts.
        shadowOf(app).clearStartedServices();
        check.get().onHandleWork(new Intent(app, CheckScanningLogictToUse.class));

        Intent scanner = shadowOf(app).getNextStartedService();
        assertNotNull(scanner);
        // Any of the three background scanners is accepted.
        assertTrue(Arrays.asList(BackgroundLight.class.getName(), BackgroundModerate.class.getName(),
                BackgroudAgressive.class.getName()).contains(scanner.getComponent().getClassName()));
        // Creating the chosen scanner and then idling the looper is expected to start Blescan,
        // which is read next.
        start(scannerClass(scanner), scanner);
        shadowOf(Looper.getMainLooper()).idle();
        Intent blescan = shadowOf(app).getNextStartedService();
        assertEquals(Blescan.class.getName(), blescan.getComponent().getClassName());
        // Delivers a start command with flags 0 and start id 1, after create.
        start(Blescan.class, blescan).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothDevice console = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The device is named so its scan reports carry the name LFA123.
        shadowOf(console).setName("LFA123");
        for (int i = 0; i < 5; i++) {
            // The callback is read again on each pass, so each report goes to whichever callback
            // is registered at that moment.
            BluetoothAdapter.LeScanCallback radio = shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback();
            radio.onLeScan(console, -50, LFA123_ADVERTISEMENT);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Gives work posted with a short delay time to run before the broadcasts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent found = last(app, Blescan.filterFoundAction);
        // The expected data and status are the parts of the name LFA123 after LF.
        assertEquals("123", found.getStringExtra("data"));
        assertEquals("A", found.getStringExtra("status"));
        // Takes the last SIGNAL_FILTER_BLE broadcast that carries a signal extra; its value must
        // be exactly 1.0, with zero tolerance.
        assertEquals(1f, last(app, "SIGNAL_FILTER_BLE", "signal").getFloatExtra("signal", 0), 0f);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(234);
        assertEquals("Compatible Equipments found", shown.extras.getString(Notification.EXTRA_TITLE));
        // The notification's tap must open an intent with bleinstructions set to true.
        assertTrue(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("bleinstructions", false));
    }

    /** On the older dashboard the nearest of two consoles shows as the strong signal, and a tap on it connects to that one. */
    @Test
    public void dashboardConnectsToTheNearestConsole() throws Exception {
        MainActivity main = dashboard();
        BluetoothDevice far = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:01");
        BluetoothDevice near = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:02");
        // The far console reports twice (-70 and -60) and the near one once at -45, the strongest
        // value, so the near one should win even though far reported last.
        advertise(far, -70);
        advertise(near, -45);
        advertise(far, -60);
        // Advances 1.2 seconds so that delayed handling of the reports runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));

        View strong = main.findViewById(R.id.bleStrong);
        assertEquals(View.VISIBLE, strong.getVisibility());
        strong.performClick();
        Intent connect = shadowOf(main).getNextStartedActivity();
        assertEquals(BlueToothActivity.class.getName(), connect.getComponent().getClassName());
        // The connect intent must carry the near device, not the far one.
        assertEquals(near, connect.getParcelableExtra("bledevice"));
    }

    /** A console a little farther than the threshold reads weak; the most sensitive setting of the tuning dialog makes it strong. */
    @Test
    public void sensitivitySettingMovesTheThreshold() throws Exception {
        MainActivity main = dashboard();
        BluetoothDevice console = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:03");
        advertise(console, -60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // At the default sensitivity, -60 shows as weak and the strong view stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.bleWeak).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.bleStrong).getVisibility());

        main.findViewById(R.id.proximitySettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dashboard fragment sits in the activity's content view, and the tuning dialog is its
        // child fragment tagged settings.
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Fragment tuning = dashboard.getChildFragmentManager().findFragmentByTag("settings");
        ((SeekBar) tuning.getView().findViewById(R.id.seekBar)).setProgress(100);
        // A new report is needed after the setting changes, so the same -60 is judged against the
        // new threshold.
        advertise(console, -60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bleStrong).getVisibility());
    }

    /** A signed-in user's older dashboard with proximity on, bound (the host's part) to its scanner service. */
    private MainActivity dashboard() throws Exception {
        // Signs in, creates the BlescanProximity service, and registers its binder for binding.
        // Only then does it build MainActivity on the home menu, so any bind made during setup
        // receives this instance's binder.
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        BlescanProximity scanService = start(BlescanProximity.class, null).get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BlescanProximity.class),
                scanService.onBind(new Intent(app, BlescanProximity.class)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("menuId", R.id.menu_home)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void advertise(BluetoothDevice console, int rssi) {
        ShadowBluetoothLeScanner radio = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        // Sends one result to every scan callback registered on the LE scanner, with the console
        // advertisement, the given RSSI and timestamp 0; with no callbacks, nothing is delivered.
        for (ScanCallback callback : radio.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(console, ScanRecord.parseFromBytes(LF_CONSOLE_ADVERTISEMENT), rssi, 0));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends BackgroundBleScanBase> scannerClass(Intent intent) {
        try {
            // Loads the class named by the intent's component with an unchecked cast; a missing
            // class becomes an AssertionError, so the test fails.
            return (Class<? extends BackgroundBleScanBase>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends android.app.Service> ServiceController<T> start(Class<T> type, Intent intent) {
        // Calls only create, not startCommand; callers that need a start command send it
        // themselves.
        ServiceController<T> service = Robolectric.buildService(type, intent).create();
        services.add(0, service);
        return service;
    }

    /**
     * Returns the last broadcast with the given action, in sending order. If extras are given,
     * only the first is checked, and the broadcast must contain it. The assertion fails with the
     * action as its message when nothing matches.
     */
    private static Intent last(Application app, String action, String... extras) {
        Intent last = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction()) && (extras.length == 0 || intent.hasExtra(extras[0]))) {
                last = intent;
            }
        }
        assertNotNull(action, last);
        return last;
    }
}
