/*
 * Wraps a GATT characteristic as readable, turning its stored value bytes into T through the
 * decoder given at construction.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

internal open class StandardStringCharacteristic<T> (
    override val characteristic: BluetoothGattCharacteristic,
    val decoder: (ByteArray) -> T
): ShapeSenseReadableCharacteristic<T> {
    override fun read(): T {
        return decoder(characteristic.value)
    }
}
