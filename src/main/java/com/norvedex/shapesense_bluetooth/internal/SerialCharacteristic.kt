package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.SerialData
import com.google.protobuf.Internal

/**
 * The raw characteristic value goes through Internal.toStringUtf8, and the result is wrapped in SerialData.
 */
internal class SerialCharacteristic(characteristic: BluetoothGattCharacteristic) :
    StandardStringCharacteristic<SerialData>(characteristic, decoder = { value ->
        SerialData(Internal.toStringUtf8(value))
    })
