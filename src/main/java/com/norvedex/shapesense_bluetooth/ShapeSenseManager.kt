package com.norvedex.shapesense_bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class ShapeSenseManager(val bluetoothAdapter: BluetoothAdapter) {
    /**
     * Fetched on each access: the adapter has no scanner while Bluetooth is off, and a new one once
     * it is on again.
     */
    private val _scanner get() =
        bluetoothAdapter.bluetoothLeScanner
    private val asc2Data = HashMap<Any, Any>() // unnecessary

    /**
     * A scan callback that hears only of ShapeSense devices.
     */
    abstract class ShapeSenseScanCallback : ScanCallback() {
        abstract fun onShapeSenseDevice(device: ShapeSenseDevice, scanResult: ScanResult)

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            ShapeSenseDevice.build(result.device)?.let { onShapeSenseDevice(it, result) }
        }
    }

    @SuppressLint("MissingPermission")
    fun startScan(callback: ShapeSenseScanCallback) {
        _scanner.startScan(callback)
    }

    @SuppressLint("MissingPermission")
    fun stopScan(callback: ShapeSenseScanCallback) {
        _scanner.stopScan(callback)
    }
}
