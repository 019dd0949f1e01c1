package com.norvedex.shapesense_bluetooth.internal

/**
 * A Readable ShapeSense BLE Characteristic
 */
internal sealed interface ShapeSenseReadableCharacteristic<T>: ShapeSenseGattCharacteristic {
    /**
     * Decodes the characteristic's locally stored value into T.
     */
    fun read(): T
}
