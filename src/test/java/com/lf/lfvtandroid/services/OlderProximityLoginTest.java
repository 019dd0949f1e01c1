package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.lf.lfvtandroid.Lfconnect;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The older app's proximity auto-login in the background: the scanning check the sync service queues picks a
 * background scanner, which runs Blescan; a console advertising as LF... close by is reported and announced.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderProximityLoginTest {

    private static final byte[] LFA123_ADVERTISEMENT = {7, 0x09, 'L', 'F', 'A', '1', '2', '3'};

    private final TimeZone zone = TimeZone.getDefault();
    private final List<ServiceController<?>> services = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        OlderAccounts.freshDatabase();
        java.lang.reflect.Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // the host's part: a full battery, and midday here (the check scans less at night)
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 100).putExtra(BatteryManager.EXTRA_SCALE, 100));
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((12 - hour) * 3600000, "midday"));
        // proximity turned on in the older settings
        Lfconnect.proximityEnabled = true;
    }

    @After
    public void tearDown() {
        for (ServiceController<?> service : services) {
            service.destroy();
        }
        TimeZone.setDefault(zone);
        Lfconnect.proximityEnabled = false;
    }

    @Test
    public void nearbyConsoleIsReportedAndAnnounced() {
        Application app = RuntimeEnvironment.getApplication();
        // what the older sync service queues when it stops
        CheckScanningLogictToUse.enqueue(app, new Intent(app, CheckScanningLogictToUse.class));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(1, jobs.getAllPendingJobs().stream().filter(job -> job.getId() == 1009).count());
        // the host runs the queued work
        ServiceController<CheckScanningLogictToUse> check = start(CheckScanningLogictToUse.class, null);
        shadowOf(app).clearStartedServices();
        check.get().onHandleWork(new Intent(app, CheckScanningLogictToUse.class));

        Intent scanner = shadowOf(app).getNextStartedService();
        assertNotNull(scanner);
        assertTrue(Arrays.asList(BackgroundLight.class.getName(), BackgroundModerate.class.getName(),
                BackgroudAgressive.class.getName()).contains(scanner.getComponent().getClassName()));
        start(scannerClass(scanner), scanner);
        shadowOf(Looper.getMainLooper()).idle();
        Intent blescan = shadowOf(app).getNextStartedService();
        assertEquals(Blescan.class.getName(), blescan.getComponent().getClassName());
        start(Blescan.class, blescan).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothDevice console = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(console).setName("LFA123");
        for (int i = 0; i < 5; i++) {
            BluetoothAdapter.LeScanCallback radio = shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback();
            radio.onLeScan(console, -50, LFA123_ADVERTISEMENT);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        Intent found = last(app, Blescan.filterFoundAction);
        assertEquals("123", found.getStringExtra("data"));
        assertEquals("A", found.getStringExtra("status"));
        assertEquals(1f, last(app, "SIGNAL_FILTER_BLE", "signal").getFloatExtra("signal", 0), 0f);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(234);
        assertEquals("Compatible Equipments found", shown.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(shadowOf(shown.contentIntent).getSavedIntent().getBooleanExtra("bleinstructions", false));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends BackgroundBleScanBase> scannerClass(Intent intent) {
        try {
            return (Class<? extends BackgroundBleScanBase>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private <T extends android.app.Service> ServiceController<T> start(Class<T> type, Intent intent) {
        ServiceController<T> service = Robolectric.buildService(type, intent).create();
        services.add(0, service);
        return service;
    }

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
