package com.norvedex.shapesense_bluetooth.internal

/**
 * A Writable ShapeSense BLE Characteristic
 */
internal sealed interface ShapeSenseWritableCharacteristic<T>: ShapeSenseGattCharacteristic {
    /**
     * Stores the encoded data as the characteristic's value; this call issues no GATT write.
     */
    fun write(data: T)
}
