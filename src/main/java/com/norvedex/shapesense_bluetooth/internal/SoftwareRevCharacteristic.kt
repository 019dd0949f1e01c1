package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.google.protobuf.Internal
import com.norvedex.shapesense_bluetooth.data.SoftwareRevData

/**
 * Raw characteristic bytes go through Internal.toStringUtf8 on each decode and are wrapped in a SoftwareRevData.
 */
internal class SoftwareRevCharacteristic(characteristic: BluetoothGattCharacteristic) : StandardStringCharacteristic<SoftwareRevData>(
    characteristic,
    { bytes: ByteArray -> SoftwareRevData(Internal.toStringUtf8(bytes)) })
