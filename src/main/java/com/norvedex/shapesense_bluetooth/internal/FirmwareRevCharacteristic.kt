package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.FirmwareRevData
import com.google.protobuf.Internal

/**
 * The raw characteristic value goes through Internal.toStringUtf8, and the result is wrapped in FirmwareRevData.
 */
internal class FirmwareRevCharacteristic(characteristic: BluetoothGattCharacteristic) :
    StandardStringCharacteristic<FirmwareRevData>(characteristic, decoder = { value ->
        FirmwareRevData(Internal.toStringUtf8(value))
    })
