/*
 * Wraps a GATT characteristic as a read-only source of AuthorizationData, decoding its locally
 * cached value bytes each time read is called.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.AuthorizationData

internal class DeviceAuthorizationCharacteristic(override val characteristic: BluetoothGattCharacteristic) : ShapeSenseReadableCharacteristic<AuthorizationData> {

    override fun read(): AuthorizationData {
        return AuthorizationData.decode(characteristic.value)
    }
}
