/*
 * Wraps a GATT characteristic. Each read() decodes the characteristic's currently held value into
 * ConfigureMachineAssociationData and does no Bluetooth request itself.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.ConfigureMachineAssociationData

internal class EnhancedConfigureMachineAssociationCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
) : ShapeSenseReadableCharacteristic<ConfigureMachineAssociationData> {
    override fun read(): ConfigureMachineAssociationData {
        return ConfigureMachineAssociationData.decode(characteristic.value)
    }
}
