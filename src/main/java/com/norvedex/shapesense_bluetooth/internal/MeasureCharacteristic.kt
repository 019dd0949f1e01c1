/*
 * Exposes the measurement characteristic as read-only, decoding its current cached bytes into
 * MeasureData on each read call.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.MeasureData

internal class MeasureCharacteristic(override val characteristic: BluetoothGattCharacteristic) :
    ShapeSenseReadableCharacteristic<MeasureData> {
    override fun read(): MeasureData = MeasureData.decode(characteristic.value)
}
