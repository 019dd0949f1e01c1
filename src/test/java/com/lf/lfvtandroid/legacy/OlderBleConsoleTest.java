/*
 * Runs the older Bluetooth console login end to end under Robolectric, with the test itself
 * playing the console through a shadowed GATT. A console code read by the code screen opens the
 * Bluetooth screen, which starts the connectivity service. connectToConsole builds the console's
 * service and characteristics, injects a scan result that advertises them and captures the GATT
 * connection the app opens; stream and endWorkout then push values through that connection's
 * callback. The console service, the captured GATT and the service controller are instance state
 * shared by these helpers, so stream and endWorkout must only run after connectToConsole.
 */
package com.lf.lfvtandroid.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.lf.api.WorkoutManager;
import com.lf.api.model.WorkoutStreamData;
import com.lf.lfvtandroid.components.GoalDial;
import com.lf.ble.wahoo.WahooFlow;
import com.lf.lfvtandroid.MainActivity;
import com.lf.lfvtandroid.R;
import com.lf.lfvtandroid.UnsignedInWorkout;
import com.lf.lfvtandroid.ZbarLfCodeFragment;
import com.lf.lfvtandroid.bluetooth.BlueToothActivity;
import com.lf.lfvtandroid.consoleconnection.WorkaroundPushnotification;
import com.lf.lfvtandroid.controller.UserResultsController;
import com.lf.lfvtandroid.model.UserResult;
import com.lf.lfvtandroid.usb.EquipmentConnectivityService;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import lfserver.LocalServer;

/** The older app's Bluetooth login: a console code read offline connects to that console over BLE and logs the user in on it. */
@RunWith(RobolectricTestRunner.class)
public class OlderBleConsoleTest {

    /**
     * The standard Client Characteristic Configuration descriptor UUID; each characteristic gets
     * one so the app can switch its notifications on.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Controller of the service the current test created; tearDown destroys it if it is set.
     */
    private ServiceController<EquipmentConnectivityService> service;
    private BluetoothGattService console;
    /**
     * The GATT the app opened, captured by the connection interceptor; it stays null until
     * connectToConsole gets a connection.
     */
    private final BluetoothGatt[] gatt = new BluetoothGatt[1];

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Before
    public void setUp() throws Exception {
        OlderAccounts.freshDatabase();
        // JobIntentService keeps each service's queue once per process, bound to the scheduler of the first app that used it
        java.lang.reflect.Field queues = androidx.core.app.JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // Clearing the map makes the next enqueue create a new enqueuer bound to this test's app.
        queues.setAccessible(true);
        ((java.util.Map<?, ?>) queues.get(null)).clear();
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        // The workout manager is a singleton, so it is stopped to keep one test's session from
        // carrying into the next.
        WorkoutManager.getInstance().stop();
    }

    @Test
    public void consoleCodeConnectsOverBleAndLogsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        BlueToothActivity screen = connectToConsole();

        // the user's data reaches the console, the screen reports the login and opens the home screen
        OlderAccounts.await(screen::isFinishing);
        // The first byte of what the app wrote into the console's user-data characteristic must be
        // 1.
        byte[] user = console.getCharacteristic(WahooFlow.uuidCharacteristicWahooUserDataPoint).getValue();
        assertEquals(1, user[0]);
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.menu_home, home.getIntExtra("menuId", 0));
        assertTrue(EquipmentConnectivityService.serviceRunning);

        // the console's live stream reaches the service, which passes its values on
        stream();
        // Polls until the stream's 80 kcal reaches the service; heart rate and elapsed time come
        // in the same packet, so they are checked right after.
        OlderAccounts.await(() -> service.get().calories == 80);
        assertEquals(130, service.get().heartRate);
        assertEquals(10f, service.get().elapsedTime, 0f);

        // the console ends the workout: its result is kept for the sync
        endWorkout();
        OlderAccounts.await(() -> !new UserResultsController(app).fetchAllUnsent().isEmpty());
        // Only results not yet sent to the server are fetched, and the first of them is this
        // workout's.
        UserResult stored = new UserResultsController(app).fetchAllUnsent().get(0);
        assertEquals(80, (int) stored.calories);
        // named after the console's model (CSAFE id 0x29, a treadmill), with the summary's 600 s
        assertEquals(app.getString(R.string.treadmill), stored.workoutNameEquipmentName);
        // The duration is the summary's 600 s, not the 10 s of elapsed time from the stream.
        assertEquals(600.0, stored.durationSeconds, 0);
    }

    /** Two console workouts in one run: the first, destroyed service does not store the second result again. */
    @Test
    public void secondWorkoutInOneRunIsStoredOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OlderAccounts.signIn(OlderAccounts.registered());
        BlueToothActivity first = connectToConsole();
        OlderAccounts.await(first::isFinishing);
        stream();
        endWorkout();
        // Exactly one result exists after the first workout, before its service is destroyed.
        OlderAccounts.await(() -> new UserResultsController(app).fetchAllUnsent().size() == 1);
        service.destroy();

        // connectToConsole replaces the service field with a new controller, so the second session
        // runs in a new service instance.
        BlueToothActivity second = connectToConsole();
        OlderAccounts.await(second::isFinishing);
        stream();
        endWorkout();
        OlderAccounts.await(() -> new UserResultsController(app).fetchAllUnsent().size() >= 2);
        // Five more seconds of looper time give a duplicate store, if there is one, time to appear
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        java.util.List<UserResult> stored = new UserResultsController(app).fetchAllUnsent();
        assertEquals(2, stored.size());
        // Two results with different guids means each workout was stored once, rather than the
        // second being stored twice.
        assertTrue(!stored.get(0).guid.equals(stored.get(1).guid));
    }

    /** Without a signed-in user the ongoing notification opens the unsigned workout screen, which shows the stream and then the summary. */
    @Test
    public void unsignedWorkoutShowsStreamAndSummary() throws Exception {
        // Unlike the tests above, no account is signed in here.
        BlueToothActivity screen = connectToConsole();
        OlderAccounts.await(screen::isFinishing);

        // The intent saved inside the foreground notification's pending intent is the screen that
        // notification opens.
        Intent open = shadowOf(shadowOf(service.get()).getLastForegroundNotification().contentIntent).getSavedIntent();
        assertEquals(UnsignedInWorkout.class.getName(), open.getComponent().getClassName());
        UnsignedInWorkout workout = Robolectric.buildActivity(UnsignedInWorkout.class, open).setup().get();
        stream();
        OlderAccounts.await(() -> "80".equals(((TextView) workout.findViewById(R.id.caloriesValue)).getText().toString()));

        endWorkout();
        // The summary appears as a fragment tagged "summary" once the console ends the workout.
        OlderAccounts.await(() -> workout.getSupportFragmentManager().findFragmentByTag("summary") != null);
        View summary = workout.getSupportFragmentManager().findFragmentByTag("summary").getView();
        assertEquals("80", ((TextView) summary.findViewById(R.id.caloriesValue)).getText().toString());
        assertEquals("130", ((TextView) summary.findViewById(R.id.bpmValue)).getText().toString());
    }

    /** Turned sideways, the goal dial keeps the console's calorie goal when the screen comes back to the front. */
    @Test
    @Config(qualifiers = "land")
    public void calorieGoalKeepsItsTargetWhenTheScreenResumes() throws Exception {
        // Here the service is created directly with no console, and stream data is fed straight
        // into onStreamData.
        service = Robolectric.buildService(EquipmentConnectivityService.class).create();
        ActivityController<UnsignedInWorkout> screen = Robolectric.buildActivity(UnsignedInWorkout.class).setup();
        // 80 kcal of a 200 kcal goal, at 5 % incline
        WorkoutStreamData stream = new WorkoutStreamData(1, 125f, 150, 25, 80, 130, 50, 90, 60);
        Field goal = WorkoutStreamData.class.getDeclaredField("caloriesGoal");
        goal.setAccessible(true);
        goal.set(stream, 200.0);
        service.get().onStreamData(stream);
        shadowOf(Looper.getMainLooper()).idle();
        // 80 of 200 kcal gives 80 / 200 = 0.4 on the dial.
        assertEquals(0.4f, dialPercent(screen.get()), 0.001f);
        screen.pause().resume();
        assertEquals(0.4f, dialPercent(screen.get()), 0.001f);
        // The screen is torn down explicitly here; the service is destroyed in tearDown.
        screen.pause().stop().destroy();
    }

    private static float dialPercent(UnsignedInWorkout screen) throws Exception {
        // Reads the dial's private ringView, then that view's private percent field, a fraction as
        // the 0.4 expected above shows.
        Field ring = GoalDial.class.getDeclaredField("ringView");
        ring.setAccessible(true);
        Object dial = ring.get(screen.findViewById(R.id.goalDial));
        Field percent = dial.getClass().getDeclaredField("percent");
        percent.setAccessible(true);
        return percent.getFloat(dial);
    }

    /** No console answers over Bluetooth: after its wait the Bluetooth screen hands the login to the internet waiting screen. */
    @Test
    public void silentConsoleFallsBackToTheInternetLogin() {
        BlueToothActivity screen = openBluetoothScreen();
        // No scan result is injected, so no connection is made; 20 s of looper time carries the
        // screen past its wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Intent internet = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkaroundPushnotification.class.getName(), internet.getComponent().getClassName());
        // Both extras come from the code: the address 00:11:22:33:44:55 without its colons, and
        // ST4500 from the l parameter.
        assertEquals("001122334455", internet.getStringExtra("mac"));
        assertEquals("ST4500", internet.getStringExtra("bodySerial"));
        assertTrue(screen.isFinishing());
    }

    /** The code screen reads the code of an offline console that names its Bluetooth address; answers the Bluetooth screen it opens. */
    private BlueToothActivity openBluetoothScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Hands the console URL straight to the code screen's handler; its a parameter is the
        // address of the console device that connectToConsole simulates.
        ZbarLfCodeFragment.NFC_QR_STRING(main, "https://lfconnect.com/q?t=c&l=ST4500&a=00:11:22:33:44:55&c=0&x=77",
                PreferenceManager.getDefaultSharedPreferences(app), false, new Handler(Looper.getMainLooper()));
        return Robolectric.buildActivity(BlueToothActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The Bluetooth screen starts the connectivity service, and the console (an LF Open 2 service with the characteristics the connection uses,
     * advertised as LF42) takes the connection. Answers the Bluetooth screen.
     */
    private BlueToothActivity connectToConsole() {
        BlueToothActivity screen = openBluetoothScreen();
        Intent start = shadowOf(screen).getNextStartedService();
        // Skips analytics start intents, so the next intent must be the connectivity service.
        while ("com.google.android.gms.measurement.START".equals(start.getAction())) { // analytics, once it has run
            start = shadowOf(screen).getNextStartedService();
        }
        assertEquals(EquipmentConnectivityService.class.getName(), start.getComponent().getClassName());
        // Created and then started with flags 0 and start id 1, from the very intent the screen
        // sent.
        service = Robolectric.buildService(EquipmentConnectivityService.class, start).create().startCommand(0, 1);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();


        // The console's primary service carries the nine characteristics the connection uses, each
        // readable, writable with and without response, and able to notify.
        console = new BluetoothGattService(WahooFlow.uuidServiceWahooLfopen2, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (UUID uuid : new UUID[]{WahooFlow.uuidCharacteristicWahooEquipmentMeasurement,
                WahooFlow.uuidCharacteristicWahooEquipmentProgramName, WahooFlow.uuidCharacteristicWahooEquipmentState,
                WahooFlow.uuidCharacteristicWahooEquipmentType, WahooFlow.uuidCharacteristicWahooEqiupmentStateName,
                WahooFlow.uuidCharacteristicWahooEquipmentContorl, WahooFlow.uuidCharacteristicWahooUserDataPoint,
                WahooFlow.uuidCharacteristicWahooEquipmentMeasurementSummary,
                WahooFlow.uuidCharacteristicWahooSensorMeasurementInput}) {
            BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
            console.addCharacteristic(characteristic);
        }
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // When the app connects to this device, the interceptor keeps the new GATT, makes the
        // console service discoverable and lets notifications through on every characteristic.
        shadowOf(device).setGattConnectionInterceptor(newGatt -> {
            gatt[0] = newGatt;
            shadowOf(newGatt).addDiscoverableService(console);
            for (BluetoothGattCharacteristic characteristic : console.getCharacteristics()) {
                shadowOf(newGatt).allowCharacteristicNotification(characteristic);
            }
        });
        UUID uuid = console.getUuid();
        // A BLE advertisement made of two structures. The first is length 17 (a type byte plus a
        // 16-byte UUID) of type 0x07, the complete list of 128-bit service UUIDs, in little-endian
        // order. The second is length 5 (a type byte plus four letters) of type 0x09, the complete
        // local name LF42. In all, 2 + 16 + 2 + 4 = 24 bytes.
        ByteBuffer record = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 0x07)
                .putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits())
                .put((byte) 5).put((byte) 0x09).put("LF42".getBytes());
        // RSSI -50 and timestamp 0.
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record.array()), -50, 0);
        // Delivered to every callback registered with the scanner, iterating over a copy so that a
        // callback which stops the scan cannot change the list mid-loop.
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        // Fails here if the app did not open a connection after seeing the advertisement.
        assertNotNull("no GATT connection to the console", gatt[0]);
        // Reports the connection as established, so the app's connection-state callback runs.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        return screen;
    }

    /** The console's live stream: 10 s, 130 bpm, 2.5 km/h, 80 kcal. */
    private void stream() {
        // Ten bytes: three header bytes, then elapsed time as a 16-bit 10, heart rate as one byte
        // of 130, speed as a 16-bit 250 (2.5 km/h) and calories as a 16-bit 80; 3 + 2 + 1 + 2 + 2
        // = 10.
        BluetoothGattCharacteristic measurement = console.getCharacteristic(WahooFlow.uuidCharacteristicWahooEquipmentMeasurement);
        measurement.setValue(ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x43).put((byte) 0x09).put((byte) 0x02)
                .putShort((short) 10).put((byte) 130).putShort((short) 250).putShort((short) 80).array());
        // Delivered through the app's own GATT callback, as a notification from the console would
        // be.
        shadowOf(gatt[0]).getGattCallback().onCharacteristicChanged(gatt[0], measurement);
    }

    /** The console tells its CSAFE id (a treadmill, 0x29), then ends the workout (600 s, 130 bpm, 80 kcal). */
    private void endWorkout() {
        BluetoothGattCharacteristic userData = console.getCharacteristic(WahooFlow.uuidCharacteristicWahooUserDataPoint);
        // The CSAFE id 0x29 sits in the fourth byte, and the stored result's name is taken from
        // it.
        userData.setValue(new byte[]{(byte) 0xFD, 0x0E, 0, 0x29, 0});
        shadowOf(gatt[0]).getGattCallback().onCharacteristicChanged(gatt[0], userData);
        BluetoothGattCharacteristic summary = console.getCharacteristic(WahooFlow.uuidCharacteristicWahooEquipmentMeasurementSummary);
        // Eight bytes: three header bytes, a 16-bit 600 s, one byte of 130 bpm and a 16-bit 80
        // kcal.
        summary.setValue(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x43).put((byte) 0x01).put((byte) 0x02)
                .putShort((short) 600).put((byte) 130).putShort((short) 80).array());
        // The summary value is set without a change callback; only the user data before it and the
        // state change after it are delivered.
        BluetoothGattCharacteristic state = console.getCharacteristic(WahooFlow.uuidCharacteristicWahooEquipmentState);
        state.setValue(new byte[]{(byte) 0x80});
        shadowOf(gatt[0]).getGattCallback().onCharacteristicChanged(gatt[0], state);
    }
}
