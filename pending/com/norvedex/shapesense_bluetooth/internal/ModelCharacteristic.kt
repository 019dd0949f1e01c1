package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import app.ble.characteristics.DecodingCharacteristic
import app.device.data.ModelData
import com.google.protobuf.j1_2

/**
 * The raw characteristic value goes through j1_2.j, and the result is wrapped in ModelData.
 */
internal class ModelCharacteristic(characteristic: BluetoothGattCharacteristic) :
    DecodingCharacteristic<ModelData>(characteristic, converter = { value ->
        ModelData(j1_2.j(value))
    })
