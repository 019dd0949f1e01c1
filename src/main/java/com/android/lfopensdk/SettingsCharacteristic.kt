/*
 * Adapts a GATT characteristic to carry settings text as UTF-8 in its locally cached value.
 */
package com.android.lfopensdk

import android.bluetooth.BluetoothGattCharacteristic
import com.android.lfopensdk.LFSenseConnection.LFSenseReadableCharacteristic
import com.android.lfopensdk.LFSenseConnection.LFSenseWritableCharacteristic

class SettingsCharacteristic(override val characteristic: BluetoothGattCharacteristic):
    LFSenseReadableCharacteristic<LFSenseData.SettingData>,
    LFSenseWritableCharacteristic<LFSenseData.SettingData>{

    override fun write(data: LFSenseData.SettingData) {
        // This only stages the bytes; the connection sends them afterward through
        // writeCharacteristic.
        characteristic.value = data.settings.toByteArray(Charsets.UTF_8)
    }

    override fun read(): LFSenseData.SettingData {
        // Malformed UTF-8 decodes to replacement characters rather than failing.
        return LFSenseData.SettingData(characteristic.value.toString(Charsets.UTF_8))
    }
}
