/*
 * Read-only adapter that decodes the characteristic's cached bytes into DeviceTimeData on each
 * read call.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.DeviceTimeData

internal class DeviceTimeCharacteristic(override val characteristic: BluetoothGattCharacteristic) : ShapeSenseReadableCharacteristic<DeviceTimeData> {

    override fun read(): DeviceTimeData {
        return DeviceTimeData.decode(characteristic.value)
    }
}
