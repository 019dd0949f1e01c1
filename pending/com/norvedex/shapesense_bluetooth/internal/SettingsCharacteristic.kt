package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

import com.norvedex.shapesense_bluetooth.data.SettingData

internal class SettingsCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
): ShapeSenseReadableCharacteristic<SettingData>,
    ShapeSenseWritableCharacteristic<SettingData> {

    /**
     * Decodes whatever bytes are currently cached on the characteristic object.
     */
    override fun read(): SettingData = SettingData.decode(characteristic.value)

    /**
     * Only sets the local value; sending it needs a separate GATT write.
     */
    override fun write(data: SettingData) {
        characteristic.value = data.encode()
    }
}
