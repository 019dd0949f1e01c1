package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

import com.norvedex.shapesense_bluetooth.data.CalibrationData

/**
 * Reads and writes share the CalibrationData type, so a value that was read can be written back.
 * write only stores the encoded bytes on the local characteristic.
 */
internal class CalibrationCharacteristic(override val characteristic: BluetoothGattCharacteristic): ShapeSenseReadableCharacteristic<CalibrationData>, ShapeSenseWritableCharacteristic<CalibrationData> {
    override fun read(): CalibrationData {
        return CalibrationData.decode(characteristic.value)
    }

    override fun write(data: CalibrationData) {
        characteristic.value = data.encode()
    }
}
