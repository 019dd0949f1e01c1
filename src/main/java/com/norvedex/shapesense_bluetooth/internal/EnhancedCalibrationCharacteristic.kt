/*
 * Exposes calibration as a readable and writable characteristic whose read layout differs from its
 * write layout. Reads decode the cached bytes, and writes overwrite them with the 20-byte command
 * encoding.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.EnhancedCalibrationReadData
import com.norvedex.shapesense_bluetooth.data.EnhancedCalibrationWriteData

internal class EnhancedCalibrationCharacteristic(override val characteristic: BluetoothGattCharacteristic) :
    ShapeSenseReadableCharacteristic<EnhancedCalibrationReadData>,
    ShapeSenseWritableCharacteristic<EnhancedCalibrationWriteData> {

    override fun read(): EnhancedCalibrationReadData {
        return EnhancedCalibrationReadData.decode(characteristic.value)
    }

    override fun write(data: EnhancedCalibrationWriteData) {
        // This sets only the cached value; the caller still has to issue the GATT write.
        characteristic.value = data.encode()
    }
}
