/*
 * Wraps the error-log GATT characteristic. Reading decodes its cached value into a
 * DeviceErrorLogReadData, and writing encodes a DeviceErrorLogWriteData into that value.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.DeviceErrorLogReadData
import com.norvedex.shapesense_bluetooth.data.DeviceErrorLogWriteData

internal class ErrorLogCharacteristic(override val characteristic: BluetoothGattCharacteristic) :
    ShapeSenseReadableCharacteristic<DeviceErrorLogReadData>,
    ShapeSenseWritableCharacteristic<DeviceErrorLogWriteData> {
    override fun read(): DeviceErrorLogReadData =
        DeviceErrorLogReadData.decode(characteristic.value)

    /**
     * Only sets the characteristic's local value; sending it to the device is left to the caller.
     */
    override fun write(data: DeviceErrorLogWriteData) {
        characteristic.value = data.encode()
    }
}
