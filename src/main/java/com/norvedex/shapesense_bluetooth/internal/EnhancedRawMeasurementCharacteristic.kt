/*
 * Wraps a GATT characteristic and decodes its currently held value into EnhancedRawData on every
 * read().
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.EnhancedRawData

internal class EnhancedRawMeasurementCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
) : ShapeSenseReadableCharacteristic<EnhancedRawData> {
    override fun read(): EnhancedRawData {
        return EnhancedRawData.decode(characteristic.value)
    }
}
