/*
 * Starts the heart-rate monitor service for one strap address and acts as the strap by calling the
 * GATT callback the service registered with the shadow device. Connection states arrive as global
 * broadcasts carrying a label, and rates as local broadcasts carrying an int, so the first test
 * listens on both. The second test has no assertions: it passes unless service discovery on a
 * device with no services throws.
 */
package com.lf.lfvtandroid.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The heart-rate monitor service connects to the strap it is started for, reports the link and
 * broadcasts each rate the strap measures.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMonitorServiceTest {

    /**
     * BluetoothAdapter.getRemoteDevice rejects a malformed address, so a well-formed one is
     * needed. The same string later finds the GATT connections recorded for the device.
     */
    private static final String STRAP = "00:11:22:33:44:55";

    @Test
    public void strapRatesAreBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> states = new ArrayList<>();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Keeps labels in arrival order, so the test can compare the exact sequence.
                states.add(intent.getStringExtra("heartRateMonitorBroadcastLabel"));
            }
        }, new IntentFilter("heartRateMonitorBroadcastAction"), Context.RECEIVER_NOT_EXPORTED);
        List<Integer> rates = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // -1 marks a broadcast with no rate extra, which would make the list comparison
                // fail.
                rates.add(intent.getIntExtra("HEART_RATE_VALUE", -1));
            }
        }, new IntentFilter("HEART_RATE_ACTION"));

        ServiceController<HeartRateMonitorService> service = Robolectric.buildService(HeartRateMonitorService.class,
                new Intent().putExtra("macAddress", STRAP)).create().startCommand(0, 1);

        // The first GATT connection opened to the strap, made when the service started; with none,
        // get(0) throws.
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(STRAP)).getBluetoothGatts().get(0);
        BluetoothGattCallback callback = ((ShadowBluetoothGatt) shadowOf(gatt)).getGattCallback();
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        // a Heart Rate Measurement: flags byte, then the rate as one unsigned byte
        BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(
                UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        // Flags 0x00 select an 8-bit rate. 172 stored in a byte is -84 signed, so the expected 172
        // holds only if the service reads it unsigned.
        measurement.setValue(new byte[]{0x00, (byte) 172});
        callback.onCharacteristicChanged(gatt, measurement);
        // Both receivers get their broadcasts only once the main looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Exactly one state and one rate: a repeated CONNECTED or a second rate fails these.
        assertEquals(List.of("CONNECTED"), states);
        assertEquals(List.of(172), rates);

        // Destroying the service ends the link, and the last label must then be DISCONNECTED.
        service.destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("DISCONNECTED", states.get(states.size() - 1));
    }

    @Test
    public void aStrapWithoutTheHeartRateServiceDoesNotCrashTheService() {
        Robolectric.buildService(HeartRateMonitorService.class,
                new Intent().putExtra("macAddress", STRAP)).create().startCommand(0, 1);
        BluetoothGatt gatt = shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(STRAP)).getBluetoothGatts().get(0);
        BluetoothGattCallback callback = ((ShadowBluetoothGatt) shadowOf(gatt)).getGattCallback();
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        // the device offers no Heart Rate service (0x180D)
        callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
