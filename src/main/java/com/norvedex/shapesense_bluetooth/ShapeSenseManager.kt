package com.norvedex.shapesense_bluetooth

import android.bluetooth.BluetoothAdapter

class ShapeSenseManager(val bluetoothAdapter: BluetoothAdapter) {
    /**
     * Fetched on first access rather than at construction, then kept by lazy for this manager's
     * lifetime.
     */
    private val _scanner by lazy {
        bluetoothAdapter.bluetoothLeScanner
    }
    private val asc2Data = HashMap<Any, Any>() // unnecessary
}
