package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.HardwareRevData
import com.google.protobuf.Internal

/**
 * The raw characteristic value goes through Internal.toStringUtf8, and the result is wrapped in HardwareRevData.
 */
internal class HardwareRevCharacteristic(characteristic: BluetoothGattCharacteristic) :
    StandardStringCharacteristic<HardwareRevData>(characteristic, decoder = { value ->
        HardwareRevData(Internal.toStringUtf8(value))
    })
