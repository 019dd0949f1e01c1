package com.lf.lfvtandroid.usb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.lf.api.WorkoutManager;
import com.lf.lfvtandroid.UnsignedInWorkout;
import com.lf.lfvtandroid.legacy.OlderAccounts;
import com.lf.lfvtandroid.receivers.ChargingReceiver;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;

/**
 * A console plugged in by its USB cable: the system starts UsbStarter, which starts the connectivity
 * service; the service opens the accessory and the console is asked for its packet size; pulling
 * the cable ends the link.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderUsbConsoleTest {

    /** The packet size request (command 17, no data, checksum EF). */
    private static final byte[] PACKET_SIZE_REQUEST = {(byte) 0xF1, 0x00, 0x00, 0x11, (byte) 0xEF};
    /** The console's answer: command 18, packet size 256. */
    private static final byte[] PACKET_SIZE_REPLY = {(byte) 0xF1, 0x00, 0x02, 0x12, 0x01, 0x00};

    private ServiceController<EquipmentConnectivityService> service;

    @After
    public void tearDown() {
        if (service != null) { // a service that stopped itself is destroyed too, as the system does
            service.destroy();
        }
        WorkoutManager.getInstance().stop();
        WorkoutManager.getInstance().clean();
    }

    @Test
    public void consoleOnTheCableIsConnectedUntilTheCableIsPulled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UsbManager usb = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        shadowOf(usb).setAttachedUsbAccessory(new UsbAccessory("Life Fitness", "Console", "Treadmill console",
                "1.0", "https://www.example.com", "0001"));
        // The console's side of the cable: Robolectric opens an accessory as this file, one offset for
        // both ways. The app's request is written over the first bytes, then the console's answer is
        // read; the end of the file is the cable pulled out.
        File cable = RuntimeEnvironment.getTempDirectory().createIfNotExists("usb-accessory").resolve("usb-accessory-file").toFile();
        byte[] tape = Arrays.copyOf(new byte[PACKET_SIZE_REQUEST.length], PACKET_SIZE_REQUEST.length + PACKET_SIZE_REPLY.length);
        System.arraycopy(PACKET_SIZE_REPLY, 0, tape, PACKET_SIZE_REQUEST.length, PACKET_SIZE_REPLY.length);
        Files.write(cable.toPath(), tape);

        // the system starts the activity the manifest names for an attached accessory
        Robolectric.buildActivity(UsbStarter.class, new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(EquipmentConnectivityService.class.getName(), started.getComponent().getClassName());
        assertEquals(UnsignedInWorkout.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        service = Robolectric.buildService(EquipmentConnectivityService.class, started).create().startCommand(0, 1);
        Notification ongoing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(app.getString(com.lf.lfvtandroid.R.string.equipment_workout_running_),
                ongoing.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("1.0", WorkoutManager.getInstance().getConsoleVersion());

        OlderAccounts.await(() -> shadowOf(service.get()).isStoppedBySelf());
        assertArrayEquals(PACKET_SIZE_REQUEST, Arrays.copyOf(Files.readAllBytes(cable.toPath()), PACKET_SIZE_REQUEST.length));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(sent -> ChargingReceiver.disconnectUsbFilter.equals(sent.getAction())));
        assertEquals(null, EquipmentConnectivityService.getInstance());
    }

    /** Plugged in twice within the launch delay of a model that waits: the service and the screen start once. */
    @Test
    public void consolePluggedInTwiceWithinTheDelayStartsOnce() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setModel("GT-I9300");
        Robolectric.buildActivity(UsbStarter.class, new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)).setup();
        Robolectric.buildActivity(UsbStarter.class, new Intent(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(EquipmentConnectivityService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(UnsignedInWorkout.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
