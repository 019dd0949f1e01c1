package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.ModelData
import com.google.protobuf.Internal

/**
 * The raw characteristic value goes through Internal.toStringUtf8, and the result is wrapped in ModelData.
 */
internal class ModelCharacteristic(characteristic: BluetoothGattCharacteristic) :
    StandardStringCharacteristic<ModelData>(characteristic, decoder = { value ->
        ModelData(Internal.toStringUtf8(value))
    })
