/*
 * Adapts a characteristic that is both readable and writable, with different payload types for
 * each direction.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.DeviceBehaviorReadData
import com.norvedex.shapesense_bluetooth.data.DeviceBehaviorWriteData

internal class DeviceBehaviorCharacteristic(override val characteristic: BluetoothGattCharacteristic) :
    ShapeSenseReadableCharacteristic<DeviceBehaviorReadData>,
    ShapeSenseWritableCharacteristic<DeviceBehaviorWriteData> {

    override fun read(): DeviceBehaviorReadData {
        // The read payload carries four status fields, while the write payload carries only the
        // wake mode.
        return DeviceBehaviorReadData.decode(characteristic.value)
    }

    override fun write(data: DeviceBehaviorWriteData) {
        // Only replaces the locally cached value; sending it to the device is a separate GATT
        // write.
        characteristic.value = data.encode()
    }
}
