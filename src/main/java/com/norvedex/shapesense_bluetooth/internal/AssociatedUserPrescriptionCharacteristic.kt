/*
 * Wraps a GATT characteristic for the associated-user prescription. read decodes the
 * characteristic's current bytes into the read type, and write encodes the write type into bytes.
 * The two types use different layouts.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic

import com.norvedex.shapesense_bluetooth.data.AssociatedUserPrescriptionReadData
import com.norvedex.shapesense_bluetooth.data.AssociatedUserPrescriptionWriteData

internal class AssociatedUserPrescriptionCharacteristic(override val characteristic: BluetoothGattCharacteristic): ShapeSenseReadableCharacteristic<AssociatedUserPrescriptionReadData>, ShapeSenseWritableCharacteristic<AssociatedUserPrescriptionWriteData> {
    override fun read(): AssociatedUserPrescriptionReadData {
        return AssociatedUserPrescriptionReadData.decode(characteristic.value)
    }

    /**
     * Only stores the encoded bytes on the local characteristic object; it does not itself send
     * them to the device.
     */
    override fun write(data: AssociatedUserPrescriptionWriteData) {
        characteristic.value = data.encode()
    }
}
