/*
 * Runs the watch's console login on Robolectric. The first test starts ConnectToConsoleService
 * with a console name and catches the service intent it starts. It then runs BlueoothService from
 * that intent and plays a scan result and a connection into it. Finally it feeds a stream and a
 * result, checking the notification and the intent sent to WearToPhoneSender. The test object
 * subscribes to EventBus to count SuccessLoginEvent posts, and the second test checks that a link
 * without a console name stops the service.
 */
package com.lf.lfvtandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.lf.api.WorkoutManager;
import com.lf.api.WorkoutResult;
import com.lf.api.models.WorkoutStream;
import com.lf.lfvtandroid.events.SuccessLoginEvent;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * The watch's console login: ConnectToConsoleService turns the console's name into a login link and
 * starts BlueoothService, which finds that console over BLE, connects through WorkoutManager and shows the
 * workout's time in its ongoing notification; the console's result is handed to the sender for the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleLinkFromWatchTest {

    /** Advertisement of an LF Open 2 console named LF42 (its 128-bit service a026ee07-..., then its name). */
    private static final byte[] LF42_ADVERTISEMENT = {
            17, 0x07, (byte) 0x8b, (byte) 0xeb, (byte) 0x9f, 0x0f, 0x50, (byte) 0xf1, (byte) 0xfa, (byte) 0x97,
            (byte) 0xb3, 0x4a, 0x7d, 0x0a, 0x07, (byte) 0xee, 0x26, (byte) 0xa0,
            5, 0x09, 'L', 'F', '4', '2'};

    /**
     * onEvent appends to this list; the test reads it after onConnected.
     */
    private final List<SuccessLoginEvent> logins = new ArrayList<>();
    /**
     * The controller is kept in a field so tearDown can destroy the service even when an assertion
     * fails partway through.
     */
    private ServiceController<BlueoothService> service;

    /**
     * EventBus 2 finds subscriber methods named onEvent by reflection, so this method must stay
     * public with this name and its single event parameter.
     */
    public void onEvent(SuccessLoginEvent event) {
        logins.add(event);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        if (service != null) {
            service.destroy();
        }
        // WorkoutManager.getInstance() returns an object that outlives the test, so it is cleaned
        // after each test.
        WorkoutManager.getInstance().clean();
    }

    @Test
    public void consoleNamedByTheWatchIsFoundAndConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        EventBus.getDefault().register(this);

        // The console name goes in the "data" extra; startCommand(0, 1) passes flags 0 and start
        // id 1.
        Robolectric.buildService(ConnectToConsoleService.class,
                new Intent(app, ConnectToConsoleService.class).putExtra("data", "LF42")).create().startCommand(0, 1);
        Intent link = null;
        // Polls up to 100 times with 50 ms sleeps, about five seconds, to allow for the link
        // appearing only after a delay; each round idles the main looper and takes the next
        // started service intent.
        for (int i = 0; i < 100 && link == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            link = shadowOf(app).getNextStartedService();
        }
        assertNotNull(link);
        assertEquals(BlueoothService.class.getName(), link.getComponent().getClassName());
        // The expected login link ends with the console name LF42 as its last query parameter.
        assertEquals("https://qa.workout.example/q?t=c&l=anything&x=999&c=0&a=LF42", link.getStringExtra("data"));

        service = Robolectric.buildService(BlueoothService.class, link).create().startCommand(0, 1);
        // Starting the command is expected to put the service in the foreground at once, before
        // any console is found.
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Workout In progress", ongoing.extras.getString(Notification.EXTRA_TITLE));

        BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
        ShadowBluetoothLeScanner radio = Shadow.extract(scanner);
        // Exactly one scan is expected to be running once the service has started.
        assertEquals(1, radio.getScanCallbacks().size());
        BluetoothDevice console = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        // The callback list is copied first because a matching result is expected to stop the
        // scan, which removes the callback from the list being iterated.
        for (ScanCallback callback : new ArrayList<>(radio.getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(console, ScanRecord.parseFromBytes(LF42_ADVERTISEMENT), -50, 0));
        }
        // The matching advertisement ends the scan and leaves no callbacks registered.
        assertTrue(radio.getScanCallbacks().isEmpty());
        // what the console's connection reports once its services are found
        WorkoutManager.getInstance().onConnected();
        // One SuccessLoginEvent is expected for this connection.
        assertEquals(1, logins.size());

        // the console's stream, as the connection hands it to its observers: the ongoing notification shows the time
        WorkoutStream stream = new WorkoutStream();
        stream.setWorkoutElapseSeconds(3725);
        service.get().onStreamReceived(stream);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 3725 s is 62 min 5 s (62·60 = 3720), shown as minutes:seconds without rolling over into
        // hours; the text is read from notification id 23.
        assertEquals("62:05", shadowOf(notifications).getNotification(23).extras.getString(Notification.EXTRA_TEXT));
        // lastStream is static, so the latest stream can be read without the service instance.
        assertEquals(stream, BlueoothService.lastStream);

        // the console's result, as the connection hands it on: it goes to the phone through the watch's sender
        WorkoutResult result = new WorkoutResult();
        result.setAverageHeartRate(128);
        service.get().onWorkoutResultReceived(result);
        // The result leaves as a started-service intent that names a path and carries the data.
        Intent toPhone = shadowOf(app).getNextStartedService();
        assertEquals(WearToPhoneSender.class.getName(), toPhone.getComponent().getClassName());
        assertEquals("PASS_RESULT_TO_PHONE", toPhone.getStringExtra(WearToPhoneSender.KEY_PATH));
        // KEY_DATA holds the result in Java serialized form, so ObjectInputStream reads back an
        // object with the same heart rate.
        WorkoutResult sent = (WorkoutResult) new ObjectInputStream(
                new ByteArrayInputStream(toPhone.getByteArrayExtra(WearToPhoneSender.KEY_DATA))).readObject();
        assertEquals(128, sent.getAverageHeartRate());
    }

    @Test
    public void linkWithoutConsoleNameStopsTheService() {
        // No permissions are granted here; the link has only a type parameter and no console name.
        service = Robolectric.buildService(BlueoothService.class,
                new Intent().putExtra("data", "https://qa.workout.example/q?t=c")).create().startCommand(0, 1);
        // The service is expected to stop itself while handling the start command.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
