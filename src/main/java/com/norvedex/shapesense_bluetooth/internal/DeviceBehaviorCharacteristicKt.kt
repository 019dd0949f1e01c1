/*
 * Converts device-behaviour payloads to and from bytes, with one lookup table per enum. Reads
 * decode four status bytes into DeviceBehaviorReadData. Writes encode only the wake mode into a
 * single byte. The same one-byte write format can also be decoded back. The wake-mode decode and
 * encode tables have to stay mirror images so that a written mode reads back unchanged.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.DeviceBehaviorReadData
import com.norvedex.shapesense_bluetooth.data.DeviceBehaviorWriteData
import com.norvedex.shapesense_bluetooth.data.DeviceOperationMode
import com.norvedex.shapesense_bluetooth.data.DeviceWakeMode
import com.norvedex.shapesense_bluetooth.data.EnableDisableStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun DeviceBehaviorReadData.Companion.decode(bytes: ByteArray): DeviceBehaviorReadData {
    // Reads exactly four bytes: operation mode, wake mode, lidar, loadpin. Fewer bytes throw
    // BufferUnderflowException. An unknown code in any slot becomes a null field rather than an
    // error.
    var buffer = ByteBuffer.wrap(bytes)
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    return DeviceBehaviorReadData(
        operationMode = DeviceOperationMode.decode(buffer.get().toUByte().toInt()),
        wakeMode = DeviceWakeMode.decode(buffer.get().toUByte().toInt()),
        lidarStatus = EnableDisableStatus.decode(buffer.get().toUByte().toInt()),
        loadpinStatus = EnableDisableStatus.decode(buffer.get().toUByte().toInt())
    )

}

internal fun DeviceBehaviorWriteData.encode(): ByteArray {
    // One byte holds the whole payload; for example, BLE_STREAMING is written as [0x04].
    val buffer = ByteBuffer.allocate(1)
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    buffer.put(wakeMode.encode().toByte())

    return buffer.array()
}


internal fun DeviceBehaviorWriteData.Companion.decode(bytes: ByteArray): DeviceBehaviorWriteData? {
    val buffer = ByteBuffer.wrap(bytes)
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    // Unlike the read-side decode, an unknown wake-mode code rejects the whole payload by
    // returning null.
    val wakeMode = DeviceWakeMode.decode(buffer.get().toUByte().toInt()) ?: return null

    return DeviceBehaviorWriteData(
        wakeMode = wakeMode
    )
}

/**
 * Codes 0 to 3 are known; any other code gives null.
 */
internal fun DeviceOperationMode.Companion.decode(value: Int) = when (value) {
    0 -> DeviceOperationMode.SENSE
    1 -> DeviceOperationMode.CONFIG
    2 -> DeviceOperationMode.TEST
    3 -> DeviceOperationMode.CONTROL
    else -> null
}

internal fun DeviceWakeMode.Companion.decode(value: Int) = when (value) {
    0 -> DeviceWakeMode.INACTIVITY_LOOKOUT
    1 -> DeviceWakeMode.ACTIVITY_WAKE_SWITCH
    2 -> DeviceWakeMode.ACTIVITY_OR_BLE_STREAMING
    3 -> DeviceWakeMode.ACTIVITY_AND_BLE_STREAMING
    4 -> DeviceWakeMode.BLE_STREAMING
    else -> null
}

/**
 * The values must match the decode table above. ACTIVITY_OR_BLE_STREAMING → 2 → decodes back to
 * ACTIVITY_OR_BLE_STREAMING.
 */
internal fun DeviceWakeMode.encode() =
    when (this) {
            DeviceWakeMode.INACTIVITY_LOOKOUT -> 0
            DeviceWakeMode.ACTIVITY_WAKE_SWITCH -> 1
            DeviceWakeMode.ACTIVITY_OR_BLE_STREAMING -> 2
            DeviceWakeMode.ACTIVITY_AND_BLE_STREAMING -> 3
            DeviceWakeMode.BLE_STREAMING -> 4
        }


/**
 * 0 means ENABLED and 1 means DISABLED; other codes give null.
 */
internal fun EnableDisableStatus.Companion.decode(value: Int) = when (value) {
    0 -> EnableDisableStatus.ENABLED
    1 -> EnableDisableStatus.DISABLED
    else -> null
}
