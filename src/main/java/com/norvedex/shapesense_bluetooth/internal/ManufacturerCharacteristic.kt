/*
 * Binds the manufacturer characteristic to StandardStringCharacteristic, supplying
 * ManufacturerData.decode to turn its raw bytes into a ManufacturerData value.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.ManufacturerData

internal class ManufacturerCharacteristic(characteristic: BluetoothGattCharacteristic) :
    StandardStringCharacteristic<ManufacturerData>(
        characteristic = characteristic,
        decoder = { bytes -> ManufacturerData.decode(bytes) }
    )
