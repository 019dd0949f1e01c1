/*
 * Wraps a GATT characteristic. Each read() passes its currently held value to
 * WeightSettingDiagnosticData.decode.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.WeightSettingDiagnosticData

internal class EnhancedWeightDiagnosticsCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
) : ShapeSenseReadableCharacteristic<WeightSettingDiagnosticData> {
    override fun read(): WeightSettingDiagnosticData {
        return WeightSettingDiagnosticData.decode(characteristic.value)
    }
}
