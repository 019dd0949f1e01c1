/*
 * Wraps one ShapeSenseManager and at most one device connection at a time, and builds the service
 * implementations around itself. connect opens the link with an internal callback that sorts
 * incoming data by type and forwards it, along with errors and connection changes, to the public
 * Callback. Command methods forward to the connection and do nothing until one exists. reset stops
 * every tracked scan, closes the link and clears the active flag, after which connect may be
 * called again.
 */
package com.norvedex.shapesense_communicator

import android.content.Context
import com.norvedex.shapesense_bluetooth.ShapeSenseConnection
import com.norvedex.shapesense_bluetooth.ShapeSenseDevice
import com.norvedex.shapesense_bluetooth.ShapeSenseError
import com.norvedex.shapesense_bluetooth.ShapeSenseManager
import com.norvedex.shapesense_bluetooth.data.CalibrationData
import com.norvedex.shapesense_bluetooth.data.MeasureData
import com.norvedex.shapesense_bluetooth.data.RawData
import com.norvedex.shapesense_bluetooth.data.ShapeSenseCharacteristic
import com.norvedex.shapesense_bluetooth.data.ShapeSenseData
import com.norvedex.shapesense_communicator.internal.RealCalibrationService
import com.norvedex.shapesense_communicator.internal.RealExerciseService
import com.norvedex.shapesense_communicator.internal.RealRepLevelService
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ShapeSenseCommunicator(

    private val shapeSenseManager: ShapeSenseManager,
    var callback: Callback? = null

) {

    private var connection: ShapeSenseConnection? = null
    private var device: ShapeSenseDevice? = null
    /**
     * Set by the first successful connect and cleared only by reset, so overlapping connect calls
     * cannot open two connections.
     */
    private val active = AtomicBoolean(false)
    /**
     * Every scan callback started and not yet stopped, kept so that reset can stop them without
     * the caller's help.
     */
    private val scanners = ArrayList<ShapeSenseManager.ShapeSenseScanCallback>()

    /**
     * Maps the requested interface to its implementation, each given this communicator. Any other
     * class, including CommunicatorService itself, throws. The cast to T is unchecked.
     */
    fun <T : CommunicatorService> create(clazz: Class<T>): T {
        return (when (clazz) {
            ExerciseService::class.java -> RealExerciseService(this)
            CalibrationService::class.java -> RealCalibrationService(this)
            RepLevelService::class.java -> RealRepLevelService(this)
            else -> throw IllegalArgumentException("$clazz is not a supported CommunicatorService")

        }) as T
    }

    private inner class ConnectionCallback : ShapeSenseConnection.ShapeSenseConnectionCallback {
        override fun onCharacteristicDiscovered(characteristic: ShapeSenseCharacteristic) {

        }

        /**
         * Dispatches on the runtime type. Data of any other type, or data arriving while callback
         * is null, is dropped.
         */
        override fun onShapeSenseDataUpdate(data: ShapeSenseData) {
            if (data is MeasureData) {
                callback?.onMeasureData(data)
            } else if (data is RawData) {
                callback?.onRawData(data)
            } else if (data is CalibrationData) {
                callback?.onReadCalibration(data)
            }
        }

        override fun onShapeSenseError(error: ShapeSenseError) {
            callback?.onError(error)
        }

        override fun onRssiUpdate(rssi: Int) {

        }

        override fun onConnectionChanged(status: Int, newState: Int) {
            callback?.onConnectionChanged(status, newState)
        }
    }

    interface Callback {
        fun onMeasureData(measureData: MeasureData)
        fun onRawData(rawData: RawData)
        fun onReadCalibration(calibrationData: CalibrationData)
        fun onError(error: ShapeSenseError)
        fun onConnectionChanged(status: Int, newState: Int)
    }

    /**
     * Like the other command methods below, this is a no-op when no connection is open.
     */
    fun startMeasuring() {
        connection?.startMeasuring()
    }

    fun stopMeasuring() {
        connection?.stopMeasuring()
    }

    fun startRawStream() {
        connection?.startRawData()
    }

    fun stopRawStream() {
        connection?.stopRawData()
    }

    fun calibrate(calibrationData: CalibrationData) {
        connection?.calibrate(calibrationData)
    }

    fun readCalibration() {
        connection?.readCalibration()
    }

    fun scan(callback: ShapeSenseManager.ShapeSenseScanCallback) {
        scanners.add(callback)
        shapeSenseManager.startScan(callback)
    }

    fun stopScan(callback: ShapeSenseManager.ShapeSenseScanCallback) {
        scanners.remove(callback)
        shapeSenseManager.stopScan(callback)
    }

    /**
     * Only the call that flips active from false to true connects. Any later call before reset
     * returns false and leaves the existing connection alone. The passed device is not stored;
     * device() reports only what select set.
     */
    fun connect(device: ShapeSenseDevice, context: Context, autoConnect: Boolean = false): Boolean {
        val success = active.compareAndSet(false, true)
        if (success) {
            connection = device.connect(context, autoConnect, ConnectionCallback())
        }

        return success && connection != null
    }

    fun isActive(): Boolean {
        return active.get()
    }

    fun device(): ShapeSenseDevice? {
        return device
    }

    fun select(device: ShapeSenseDevice) {
        this.device = device
    }

    /**
     * Closes the connection before resetInternal drops the reference, so the link is not left open
     * unreachable.
     */
    fun reset() {
        connection?.close()
        resetInternal()
    }

    private fun resetInternal() {
        active.set(false)
        scanners.forEach {
            shapeSenseManager.stopScan(it)
        }
        scanners.clear()
        connection = null
        device = null
    }
}
