package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

import com.norvedex.shapesense_bluetooth.data.WifiUpdateTriggerReadData
import com.norvedex.shapesense_bluetooth.data.WifiUpdateTriggerWriteData

/***
 * A ShapeSense Wifi Update Trigger Characteristic
 */
internal class WifiUpdateTriggerCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
): ShapeSenseReadableCharacteristic<WifiUpdateTriggerReadData>, ShapeSenseWritableCharacteristic<WifiUpdateTriggerWriteData> {

    /**
     * Decodes the locally stored value; this call issues no GATT read.
     */
    override fun read(): WifiUpdateTriggerReadData {
        return WifiUpdateTriggerReadData.decode(characteristic.value)
    }

    /**
     * Only replaces the stored value; this call issues no GATT write.
     */
    override fun write(data: WifiUpdateTriggerWriteData) {
        characteristic.value = data.encode()
    }
}
