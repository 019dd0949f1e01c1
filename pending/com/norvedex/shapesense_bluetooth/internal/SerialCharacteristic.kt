package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import app.ble.characteristics.DecodingCharacteristic
import app.device.data.SerialData
import com.google.protobuf.j1_2

/**
 * The raw characteristic value goes through j1_2.j, and the result is wrapped in SerialData.
 */
internal class SerialCharacteristic(characteristic: BluetoothGattCharacteristic) :
    DecodingCharacteristic<SerialData>(characteristic, converter = { value ->
        SerialData(j1_2.j(value))
    })
