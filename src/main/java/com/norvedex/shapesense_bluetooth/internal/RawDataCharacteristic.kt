/*
 * Exposes the raw sensor characteristic as read-only, decoding its cached bytes into RawData
 * whenever read is called.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.RawData

internal class RawDataCharacteristic(override val characteristic: BluetoothGattCharacteristic) :
    ShapeSenseReadableCharacteristic<RawData> {
    override fun read(): RawData = RawData.decode(characteristic.value)
}
