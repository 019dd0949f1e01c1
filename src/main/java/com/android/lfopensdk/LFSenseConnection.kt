/*
 * Manages one GATT link to a device and serialises writes to it. The connect(device, ...) factory
 * opens the GATT client and stores its handle and the caller's callback. An operation runs at once
 * only when the link is marked connected and the busy flag can be claimed. Otherwise it is queued
 * as a closure. These methods share the busy flag, the connected flag and the queue, and
 * disconnect resets all three.
 */
package com.android.lfopensdk

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Build
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class LFSenseConnection : BluetoothGattCallback() {
    private var gatt: BluetoothGatt? = null

    /**
     * Set only by the factory connect when it succeeds; the error path in executeOrSchedule reads
     * it.
     */
    private lateinit var connectionCallback: LFSenseConnectionCallback

    private val gattCallback = LFSenseGattCallback()

    // Pending GATT operations, run once the connection is ready and not busy
    private val queue: ConcurrentLinkedQueue<() -> Boolean> = ConcurrentLinkedQueue()
    /**
     * Starts true, so early requests are queued; getAndSet claims it atomically.
     */
    private val isBusy = AtomicBoolean(true)
    private val _isConnected = AtomicBoolean()

    private var settings: SettingsCharacteristic? = null

    interface LFSenseConnectionCallback {
        fun onLFSenseDataUpdate(data: LFSenseData)
        fun onLFSenseError(error: LFSenseError)

        fun onCharacteristicDiscovered(characteristic: LFSenseCharacteristic)

        fun onConnectionChanged(status: Int, newState: Int)
        fun onRssiUpdate(rssi: Int)
    }

    /**
     * Returns a new connection, not the receiver, or null when connectGatt gives no handle; on API
     * 23 and above the LE transport is forced.
     */
    fun connect(device: BluetoothDevice, context: Context, autoConnect: Boolean, callback: LFSenseConnectionCallback): LFSenseConnection?{
        val newConn = LFSenseConnection()
        val gatt = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) device.connectGatt(context, autoConnect, newConn.gattCallback, BluetoothDevice.TRANSPORT_LE)

        else device.connectGatt(context, autoConnect, newConn.gattCallback)

        if(gatt != null){
            newConn.gatt = gatt
            newConn.connectionCallback = callback
            return newConn
        }
        return null
    }

    fun connect(): Boolean {
        val result = gatt?.connect() ?: false
        // A started reconnect marks the link busy, so new requests are queued.
        if(result) isBusy.set(true)
        return result
    }

    fun disconnect(){
        gatt?.disconnect()

        _isConnected.set(false)

        // Because the pending closures are dropped, nothing requested before disconnect runs
        // later.
        isBusy.set(false)
        queue.clear()
    }

    fun configure(settingsData: LFSenseData.SettingData){
        writeOrSchedule({ settings }, settingsData)
    }

    /**
     * The getter is read again inside the closure, so a queued write uses the settings value that
     * is current when it runs; a missing gatt or characteristic yields false.
     */
    private fun <T: LFSenseData> writeOrSchedule(getCharacteristic: () -> LFSenseWritableCharacteristic<T>?, data: T){
        executeOrSchedule(getCharacteristic) {
            val gattInstance = gatt
            val aChar = getCharacteristic()
            if(gattInstance != null && aChar != null){
                aChar.write(data)
                @SuppressLint("MissingPermission")
                gattInstance.writeCharacteristic(aChar.characteristic)
            } else false
        }
    }

    private fun <T : LFSenseGattCharacteristic> executeOrSchedule(getCharacteristic: () -> T?, operation: (() -> T?) -> Boolean){
        if(!_isConnected.get()){
            connect()
            queue.add { operation(getCharacteristic) }
        }
        else if(isBusy.getAndSet(true)){
            queue.add { operation(getCharacteristic) }
        }
        else {
            val success = operation(getCharacteristic)
            // When an operation fails to start, the busy flag is released so later operations are
            // not stuck in the queue, and INITIATE_ERROR is reported.
            if(!success){
                isBusy.set(false)
                connectionCallback.onLFSenseError(LFSenseError(GATT_INITIATE_ERROR_MSG, LFSenseError.INITIATE_ERROR))
            }
        }
    }

    private inner class LFSenseGattCallback: BluetoothGattCallback()

    interface LFSenseGattCharacteristic {
        val characteristic: BluetoothGattCharacteristic
    }

    interface LFSenseReadableCharacteristic<T>: LFSenseGattCharacteristic {
        fun read(): T
    }

    interface LFSenseWritableCharacteristic<T>: LFSenseGattCharacteristic {
        fun write(data: T)
    }

    companion object{
        private const val GATT_INITIATE_ERROR_MSG = "Unable to initiate Gatt interaction"
    }

}
