package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattService

/***
 * A ShapeSense BLE Service
 */
internal sealed interface ShapeSenseGattService {
    /**
     * The BluetoothGattService this ShapeSense BLE Service mirrors
     */
    val service: BluetoothGattService
}
