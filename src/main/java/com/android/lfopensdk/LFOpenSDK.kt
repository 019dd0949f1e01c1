/*
 * Base for equipment SDKs that find devices by Bluetooth LE scanning. startScan and stopScan begin
 * and end a low-latency scan. That scan reports to one LFScanCallback, which is built with this
 * instance.
 */
package com.android.lfopensdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.util.Log
import com.norvedex.shapesense_bluetooth.ShapeSenseConnection
import welnora.LFEventListener
import welnora.LFScanCallback

abstract class LFOpenSDK constructor(
    val context: Context,
    val bluetoothAdapter: BluetoothAdapter,
    val bluetoothScanner: BluetoothLeScanner,
    val lfOpenEventListener: LFEventListener,
) {
  lateinit var shapeSenseConnection: ShapeSenseConnection
  private val leScanCallback: LFScanCallback = LFScanCallback(this)
  /**
   * Fetched from the adapter on first use. The safe calls below make start and stop do nothing
   * when the adapter returns no scanner.
   */
  private val _scanner by lazy { bluetoothAdapter.bluetoothLeScanner }
  private val mShapeSenseConnectedMacAddresses: MutableMap<String, Boolean> = HashMap()
  val scanSettings: ScanSettings = ScanSettings.Builder()
    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
    .build()
  val devices: MutableList<Any> = ArrayList()

  @android.annotation.SuppressLint("MissingPermission")
  fun startScan() {
    _scanner?.startScan(null, scanSettings, leScanCallback)
  }

  @android.annotation.SuppressLint("MissingPermission")
  fun stopScan() {
    // Stopping needs the same callback instance that started the scan, which is why it is kept in
    // a field.
    _scanner?.stopScan(leScanCallback)
  }

  fun log(msg: String?) {
    // Null and empty messages are dropped.
    if (msg == null || msg.isEmpty()) {
      return
    }
    Log.d(LFOpenSDK::class.java.simpleName, msg)
  }
}
