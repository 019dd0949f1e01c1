/*
 * Keeps one GATT link to a sensor and feeds it one operation at a time. connect() opens the link.
 * gattCallback then starts service discovery and wraps the characteristics found, and its
 * completion callbacks release the busy flag so the next queued operation can start. The public
 * calls only queue lambdas that say whether their GATT operation started. Notifications and reads
 * are decoded and reported through the callback, and failures to start or to decode are reported
 * as errors.
 */
package com.norvedex.shapesense_bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import com.norvedex.shapesense_bluetooth.data.CalibrationData
import com.norvedex.shapesense_bluetooth.data.ShapeSenseCharacteristic
import com.norvedex.shapesense_bluetooth.data.ShapeSenseData
import com.norvedex.shapesense_bluetooth.internal.CalibrationCharacteristic
import com.norvedex.shapesense_bluetooth.internal.MeasureCharacteristic
import com.norvedex.shapesense_bluetooth.internal.RawDataCharacteristic
import com.norvedex.shapesense_bluetooth.internal.ShapeSenseGattRegistry
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A GATT connection to a ShapeSense sensor. Android runs one GATT operation at a time, so
 * operations wait in a queue until the services are found and the previous one has completed.
 */
@SuppressLint("MissingPermission")
class ShapeSenseConnection private constructor(private val callback: ShapeSenseConnectionCallback) {

    /**
     * Every method is called from within gattCallback or from next(), so all link events, data and
     * errors reach the owner here.
     */
    interface ShapeSenseConnectionCallback {
        fun onCharacteristicDiscovered(characteristic: ShapeSenseCharacteristic)
        fun onShapeSenseDataUpdate(data: ShapeSenseData)
        fun onShapeSenseError(error: ShapeSenseError)
        fun onRssiUpdate(rssi: Int)
        fun onConnectionChanged(status: Int, newState: Int)
    }

    /**
     * Null until connect() assigns it, and again after close().
     */
    private var gatt: BluetoothGatt? = null
    /**
     * Set only when discovery finds the matching UUID; while null, the operations that use it
     * return false and are reported as initiate errors.
     */
    private var measure: MeasureCharacteristic? = null
    private var rawData: RawDataCharacteristic? = null
    private var calibration: CalibrationCharacteristic? = null

    /**
     * Each entry returns true only when it has started a GATT operation whose completion callback
     * will call completed().
     */
    private val queue: ConcurrentLinkedQueue<() -> Boolean> = ConcurrentLinkedQueue()
    /**
     * True until the services are found, then while an operation is in flight.
     */
    private val isBusy = AtomicBoolean(true)

    /**
     * Completes in onDescriptorWrite, once the notification descriptor has been written.
     */
    fun startMeasuring() = schedule { setNotification(measure?.characteristic, true) }

    fun stopMeasuring() = schedule { setNotification(measure?.characteristic, false) }

    fun startRawData() = schedule { setNotification(rawData?.characteristic, true) }

    fun stopRawData() = schedule { setNotification(rawData?.characteristic, false) }

    /**
     * The data is put into the characteristic's value before the write starts; with no calibration
     * characteristic or no gatt the lambda yields false.
     */
    fun calibrate(calibrationData: CalibrationData) = schedule {
        calibration?.let {
            it.write(calibrationData)
            gatt?.writeCharacteristic(it.characteristic)
        } ?: false
    }

    /**
     * The value comes back through onCharacteristicRead and reaches onShapeSenseDataUpdate.
     */
    fun readCalibration() = schedule {
        calibration?.let { gatt?.readCharacteristic(it.characteristic) } ?: false
    }

    /**
     * The queue is cleared first, so pending operations never run against the closing link.
     */
    fun close() {
        queue.clear()
        gatt?.disconnect()
        gatt?.close()
        gatt = null
    }

    /**
     * If an operation is in flight, next() returns at once and this one waits for completed().
     */
    private fun schedule(operation: () -> Boolean) {
        queue.add(operation)
        next()
    }

    /**
     * Runs queued operations until one starts; one that cannot start is reported and skipped.
     */
    private fun next() {
        // getAndSet claims the flag atomically, so only one caller runs the loop; a successful
        // start leaves the flag set until completed().
        while (!isBusy.getAndSet(true)) {
            val operation = queue.poll()
            if (operation == null) {
                isBusy.set(false)
                // Another thread may have queued an operation after the poll and left because the
                // flag was still set; this check runs it instead of stranding it.
                if (queue.isEmpty()) return
                continue
            }
            if (operation()) return
            isBusy.set(false)
            callback.onShapeSenseError(ShapeSenseError(GATT_INITIATE_ERROR_MSG, ShapeSenseError.INITIATE_ERROR))
        }
    }

    /**
     * Called by every completion callback and after discovery, whatever their status, so a failed
     * operation never stalls the queue.
     */
    private fun completed() {
        isBusy.set(false)
        next()
    }

    /**
     * Notifications need both the local registration and the write of the descriptor; any missing
     * piece returns false before an operation starts.
     */
    private fun setNotification(characteristic: BluetoothGattCharacteristic?, enable: Boolean): Boolean {
        val gattInstance = gatt ?: return false
        if (characteristic == null) return false
        val descriptor = characteristic.getDescriptor(ShapeSenseGattRegistry.CCCD_UUID) ?: return false
        if (!gattInstance.setCharacteristicNotification(characteristic, enable)) return false
        descriptor.value = if (enable) BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        else BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
        return gattInstance.writeDescriptor(descriptor)
    }

    /**
     * Searches every service and takes the first characteristic with the UUID.
     */
    private fun find(gatt: BluetoothGatt, uuid: UUID): BluetoothGattCharacteristic? =
        gatt.services.firstNotNullOfOrNull { it.getCharacteristic(uuid) }

    /**
     * A packet that fails to decode becomes a DECODE_ERROR instead of throwing out of the GATT
     * callback.
     */
    private fun deliver(read: () -> ShapeSenseData) {
        try {
            callback.onShapeSenseDataUpdate(read())
        } catch (e: Exception) {
            callback.onShapeSenseError(ShapeSenseError(e.toString(), ShapeSenseError.DECODE_ERROR))
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        // Every change is passed on first. After a disconnect the flag is set again, so queued
        // operations wait for the next discovery.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            callback.onConnectionChanged(status, newState)
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                isBusy.set(true)
            }
        }

        // The status is not checked. completed() releases the flag that starts as busy: a
        // startMeasuring() called right after connect() runs only here.
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            find(gatt, ShapeSenseGattRegistry.MEASURE_UUID)?.let {
                measure = MeasureCharacteristic(it)
                callback.onCharacteristicDiscovered(ShapeSenseCharacteristic.MEASURE)
            }
            find(gatt, ShapeSenseGattRegistry.RAW_DATA_UUID)?.let {
                rawData = RawDataCharacteristic(it)
                callback.onCharacteristicDiscovered(ShapeSenseCharacteristic.RAW_DATA)
            }
            find(gatt, ShapeSenseGattRegistry.CALIBRATION_UUID)?.let {
                calibration = CalibrationCharacteristic(it)
                callback.onCharacteristicDiscovered(ShapeSenseCharacteristic.CALIBRATION)
            }
            completed()
        }

        // Changes of other characteristics are ignored.
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            when (characteristic.uuid) {
                ShapeSenseGattRegistry.MEASURE_UUID -> measure?.let { deliver(it::read) }
                ShapeSenseGattRegistry.RAW_DATA_UUID -> rawData?.let { deliver(it::read) }
            }
        }

        // Only successful reads of the calibration characteristic are delivered.
        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS && characteristic.uuid == ShapeSenseGattRegistry.CALIBRATION_UUID) {
                calibration?.let { deliver(it::read) }
            }
            completed()
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            completed()
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            completed()
        }

        // Does not call completed(), so it neither holds nor frees the queue.
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            callback.onRssiUpdate(rssi)
        }
    }

    companion object {
        private const val GATT_INITIATE_ERROR_MSG = "Unable to initiate Gatt interaction"

        /**
         * Opens a connection to the device; what follows is reported to callback. API 23+ asks
         * for the LE transport.
         */
        fun connect(
            device: BluetoothDevice,
            context: Context,
            autoConnect: Boolean,
            callback: ShapeSenseConnectionCallback
        ): ShapeSenseConnection {
            val connection = ShapeSenseConnection(callback)
            connection.gatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                device.connectGatt(context, autoConnect, connection.gattCallback, BluetoothDevice.TRANSPORT_LE)
            } else {
                device.connectGatt(context, autoConnect, connection.gattCallback)
            }
            // Returned before the link is up; operations scheduled now wait until discovery ends.
            return connection
        }
    }
}
