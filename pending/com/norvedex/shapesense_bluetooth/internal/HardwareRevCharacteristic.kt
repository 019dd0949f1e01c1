package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import app.ble.characteristics.DecodingCharacteristic
import app.device.data.HardwareRevData
import com.google.protobuf.j1_2

/**
 * The raw characteristic value goes through j1_2.j, and the result is wrapped in HardwareRevData.
 */
internal class HardwareRevCharacteristic(characteristic: BluetoothGattCharacteristic) :
    DecodingCharacteristic<HardwareRevData>(characteristic, converter = { value ->
        HardwareRevData(j1_2.j(value))
    })
