/*
 * Exposes one GATT characteristic as readable and writable Wi-Fi credential data: read decodes the
 * characteristic's current value, and write stores the encoded data in it.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

import com.norvedex.shapesense_bluetooth.data.WifiCredentialReadData
import com.norvedex.shapesense_bluetooth.data.WifiCredentialWriteData

/***
 * A ShapeSense Wifi Credential Characteristic
 */
internal class WifiCredentialCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
): ShapeSenseReadableCharacteristic<WifiCredentialReadData>, ShapeSenseWritableCharacteristic<WifiCredentialWriteData> {

    override fun read(): WifiCredentialReadData {
        return WifiCredentialReadData.decode(characteristic.value)
    }

    override fun write(data: WifiCredentialWriteData) {
        // The encoded value is 96 bytes, a 32-byte SSID then a 64-byte password, each padded with
        // zeros.
        characteristic.value = data.encode()
    }
}
