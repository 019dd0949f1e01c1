/*
 * Wraps Bluetooth LE scanning on the default adapter in RxJava Observables, offering two identical
 * scan streams, each with its own shared callback field. On subscription, a stream builds a
 * ScanCallback that forwards every non-null result as a one-element list, starts the scan, and
 * registers a cancel action that stops that same callback. The latest callbacks stay in the
 * object's fields, so stopScan and stopHeartRateMonitorScan can end a scan from outside the
 * subscription. A null adapter makes the stream fail with an error instead of scanning.
 */
package com.lf.lfvtandroid.data.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

import io.reactivex.rxjava3.core.Observable

object BleDataSource {

    var scanner: BluetoothLeScanner? = null
    /**
     * Read once, when the object is first used; it is null on devices without Bluetooth, which
     * makes both scan methods signal an error.
     */
    var mBluetoothDevice: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    lateinit var scanCallback: ScanCallback
    lateinit var heartRateScanCallBack: ScanCallback

    lateinit var scanResults: MutableList<ScanResult>

    fun startScan(): Observable<List<ScanResult>> {
        scanResults = mutableListOf()

        return Observable.create {
            if (mBluetoothDevice != null) {
                if (mBluetoothDevice?.isEnabled == true) {
                    scanner = mBluetoothDevice?.bluetoothLeScanner
                    scanCallback = object : ScanCallback() {
                        override fun onScanResult(callbackType: Int, result: ScanResult?) {
                            super.onScanResult(callbackType, result)
                            if (result != null) {
                                it.onNext(mutableListOf(result))
                            }
                        }
                    }
                    scanner?.startScan(scanCallback)
                    val callback = scanCallback
                    // Captures the callback in a local so that disposal stops the scan this
                    // subscription started, even if a later subscription has replaced the shared
                    // field.
                    it.setCancellable { mBluetoothDevice?.bluetoothLeScanner?.stopScan(callback) }
                }
            } else {
                it.onError(Exception())
            }
        }
    }


    fun startHeartRateMonitorScan(): Observable<List<ScanResult>> {
        return Observable.create {
            if (mBluetoothDevice != null) {
                if (mBluetoothDevice?.isEnabled == true) {
                    scanner = mBluetoothDevice?.bluetoothLeScanner
                    heartRateScanCallBack = object : ScanCallback() {
                        override fun onScanResult(callbackType: Int, result: ScanResult?) {
                            super.onScanResult(callbackType, result)
                            if (result != null) {
                                it.onNext(mutableListOf(result))
                            }
                        }
                    }
                    scanner?.startScan(heartRateScanCallBack)
                    val callback = heartRateScanCallBack
                    it.setCancellable { mBluetoothDevice?.bluetoothLeScanner?.stopScan(callback) }
                }
            } else {
                it.onError(Exception())
            }
        }
    }

    fun stopScan() {
        // Guards against UninitializedPropertyAccessException when stop is called before any scan
        // subscription has run.
        if (::scanCallback.isInitialized)
            mBluetoothDevice?.bluetoothLeScanner?.stopScan(scanCallback)
    }

    fun stopHeartRateMonitorScan() {
        if (::heartRateScanCallBack.isInitialized)
            mBluetoothDevice?.bluetoothLeScanner?.stopScan(heartRateScanCallBack)
    }
}
