/*
 * Declares a contract for wrappers exposing one Android Bluetooth GATT characteristic.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

internal interface ShapeSenseGattCharacteristic {
    val characteristic: BluetoothGattCharacteristic
}
