package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import app.ble.characteristics.DecodingCharacteristic
import com.google.protobuf.j1_2
import app.device.data.SoftwareRevData

/**
 * Raw characteristic bytes go through j1_2.j on each decode and are wrapped in a SoftwareRevData.
 */
class SoftwareRevCharacteristic(characteristic: BluetoothGattCharacteristic) : DecodingCharacteristic<SoftwareRevData>(
    characteristic,
    { bytes: ByteArray -> SoftwareRevData(j1_2.j(bytes)) })
