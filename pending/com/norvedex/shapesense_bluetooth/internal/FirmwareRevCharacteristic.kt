package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import app.ble.characteristics.DecodingCharacteristic
import app.device.data.FirmwareRevData
import com.google.protobuf.j1_2

/**
 * The raw characteristic value goes through j1_2.j, and the result is wrapped in FirmwareRevData.
 */
internal class FirmwareRevCharacteristic(characteristic: BluetoothGattCharacteristic) :
    DecodingCharacteristic<FirmwareRevData>(characteristic, converter = { value ->
        FirmwareRevData(j1_2.j(value))
    })
