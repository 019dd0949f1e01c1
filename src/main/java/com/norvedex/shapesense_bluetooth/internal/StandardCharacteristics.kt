/*
 * Decodes standard characteristic bytes into battery and manufacturer data.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.BatteryData
import com.norvedex.shapesense_bluetooth.data.ManufacturerData

internal fun BatteryData.Companion.decode(bytes: ByteArray): BatteryData {
    // Only the first byte is read, as an unsigned value from 0 to 255; an empty array throws.
    return BatteryData(bytes[0].toUByte().toDouble())
}

internal fun ManufacturerData.Companion.decode(bytes: ByteArray): ManufacturerData {
    return ManufacturerData(bytes.toString(Charsets.UTF_8))
}
