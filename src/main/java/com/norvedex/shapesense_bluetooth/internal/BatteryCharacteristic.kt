/*
 * Decodes the characteristic's current bytes into BatteryData on every read. It offers no write
 * path.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

import com.norvedex.shapesense_bluetooth.data.BatteryData

internal class BatteryCharacteristic(override val characteristic: BluetoothGattCharacteristic): ShapeSenseReadableCharacteristic<BatteryData> {
    override fun read(): BatteryData {
        return BatteryData.decode(characteristic.value)
    }
}
