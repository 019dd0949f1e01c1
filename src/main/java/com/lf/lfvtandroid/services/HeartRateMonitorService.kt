/*
 * Keeps a foreground service connected to one Bluetooth LE device and relays its heart rate
 * readings. onStartCommand looks up the device by the MAC address in the start intent, starts the
 * foreground notification and opens the GATT connection. gattCallback then discovers services and
 * enables notifications on the heart rate characteristic. For each new value it stores the reading
 * in WorkoutNotificationManager, refreshes the notification and sends a local broadcast. Any
 * connection state other than connected, or the adapter turning off, calls stopSelf, and onDestroy
 * closes the GATT client, broadcasts DISCONNECTED and clears the stream.
 */
package com.lf.lfvtandroid.services

import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lf.lfvtandroid.utils.heartRateMonitor.HeartRateMonitorHelper.HeartRateMonitorConnectionState

import analytics2.WorkoutNotificationManager

import timber.log.Timber


import java.util.UUID

class HeartRateMonitorService : Service() {
    /**
     * Holds the single open connection so that a later start command or onDestroy can close it;
     * once connected, it is replaced by the callback's own instance.
     */
    private var gatt : BluetoothGatt? = null
    companion object {
        const val GATT_SUCCESS = 0
        /**
         * Reposts under id 8888, the same id given to startForeground, so the foreground
         * notification is rebuilt in place rather than added as a second one.
         */
        fun showForegroundNotification(service: HeartRateMonitorService) {
            service.getSystemService(Context.NOTIFICATION_SERVICE).let { it as NotificationManager }
                .notify(8888, WorkoutNotificationManager.INSTANCE.buildNotification(service, null).build())
        }
    }


    /**
     * Returning null means clients can only start this service, never bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? { return null }

    /**
     * Sent as a global broadcast that carries the enum's name string, so receivers must compare
     * against HeartRateMonitorConnectionState names.
     */
    fun broadcastConnectionState(connectionState: HeartRateMonitorConnectionState) {
        sendBroadcast(
            Intent().setAction("heartRateMonitorBroadcastAction")
                .putExtra("heartRateMonitorBroadcastLabel", connectionState.name)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the foreground notification.
        this.stopForeground(true)
        gatt?.close()
        gatt = null

        broadcastConnectionState(HeartRateMonitorConnectionState.DISCONNECTED)
        // Pairs with the registration made in onStartCommand.
        unregisterReceiver(stateChangeReceiver)
        // Clears the stream flag and device name that onStartCommand set.
        WorkoutNotificationManager.INSTANCE.updateHeartRateMonitorStream(false, "")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val macAddress = intent?.getStringExtra("macAddress")
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val device: BluetoothDevice = bluetoothAdapter.getRemoteDevice(macAddress)

        // The device name can be null before it is known; orEmpty stores an empty name instead.
        WorkoutNotificationManager.INSTANCE.updateHeartRateMonitorStream(true, device.name.orEmpty())
        startForeground(8888, WorkoutNotificationManager.INSTANCE.buildNotification(this, null).build())

        // A repeated start command closes any earlier connection first, so only one GATT client
        // stays open.
        gatt?.close()
        // autoConnect false makes a direct connection attempt, and all results arrive on
        // gattCallback.
        gatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE)

        registerReceiver(stateChangeReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))

        super.onStartCommand(intent, flags, startId)
        // If the process is killed, the system restarts the service with the same intent, so the
        // MAC address is available again.
        return Service.START_REDELIVER_INTENT
    }

    private val gattCallback = object : BluetoothGattCallback() {

        // onConnectionStateChange: connected, otherwise the service stops
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastConnectionState(HeartRateMonitorConnectionState.CONNECTED)
                // Keeps the callback's instance so that onDestroy closes this connection.
                this@HeartRateMonitorService.gatt = gatt

                // DISCOVER SERVICES
                gatt?.discoverServices()

                HeartRateMonitorService.showForegroundNotification(this@HeartRateMonitorService)
            } else {
                // Disconnected, connecting and disconnecting states all stop the service;
                // onDestroy then does the cleanup and the DISCONNECTED broadcast.
                stopSelf()
            }
        }

        // onServicesDiscovered: Received services from device
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            // 0 matches BluetoothGatt.GATT_SUCCESS; on failure nothing is subscribed, so no
            // readings arrive while the connection stays open.
            if (status != GATT_SUCCESS) return


            // Subscribe to Characteristic
            val characteristic = gatt!!
                .getService(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")) //heart rate
                ?.getCharacteristic(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")) ?: return
            // Enabling locally only routes notifications to this callback, while the descriptor
            // write below asks the device to start sending them, so both steps are needed. If any
            // lookup returns null, the method returns silently.
            gatt.setCharacteristicNotification(characteristic, true)
            val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) ?: return
            descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            gatt.writeDescriptor(descriptor)
        }

        // onCharacteristicChanged: Characteristic changed, new value received
        override fun onCharacteristicChanged(
            gatt: BluetoothGatt?,
            characteristic: BluetoothGattCharacteristic?
        ) {
            super.onCharacteristicChanged(gatt, characteristic)


            characteristic?.let {
                // Reads one unsigned byte at offset 1, after the first byte, giving a range of 0
                // to 255; for example, bytes 0x00 0x48 yield 72. getIntValue returns null when the
                // value is shorter than two bytes.
                val value = it.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1)
                Timber.d("$value")

                // Set before the notification is rebuilt, so any read of heartRateMonitorStream
                // during buildNotification sees the new value.
                WorkoutNotificationManager.heartRateMonitorStream.heartRate = value

                HeartRateMonitorService.showForegroundNotification(this@HeartRateMonitorService)

                // broadcast the new value locally
                LocalBroadcastManager.getInstance(this@HeartRateMonitorService).sendBroadcast(Intent().setAction("HEART_RATE_ACTION").putExtra("HEART_RATE_VALUE",
                    value
                ))
            }
        }
    }

    private val stateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )
                when (state) {
                    // Only STATE_OFF acts here; turning on, the transitional states and a missing
                    // extra (defaulting to -1) all fall through.
                    BluetoothAdapter.STATE_OFF -> stopSelf()
                }
            }
        }
    }
}
