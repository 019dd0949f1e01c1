package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.ServiceIdentifierReadData
import com.norvedex.shapesense_bluetooth.data.ServiceIdentifierWriteData

/**
 * Read and write use different data types. write only stores the encoded bytes on the
 * characteristic object.
 */
internal class ServiceIdentifierCharacteristic(override val characteristic: BluetoothGattCharacteristic) :
    ShapeSenseReadableCharacteristic<ServiceIdentifierReadData>,
    ShapeSenseWritableCharacteristic<ServiceIdentifierWriteData> {
    override fun read(): ServiceIdentifierReadData =
        ServiceIdentifierReadData.decode(characteristic.value)

    override fun write(data: ServiceIdentifierWriteData) {
        characteristic.value = data.encode()
    }
}
