/*
 * Decodes the device-time payload: an RTC status byte followed by two little-endian 32-bit fields,
 * 9 bytes in all. The status is mapped through a two-entry lookup.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.DeviceTimeData
import com.norvedex.shapesense_bluetooth.data.RTCStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun DeviceTimeData.Companion.decode(bytes: ByteArray): DeviceTimeData {
    val buffer = ByteBuffer.wrap(bytes)
    // An array shorter than 9 bytes makes the reads throw BufferUnderflowException.
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    return DeviceTimeData(
        rtcStatus = RTCStatus.decode(buffer.get().toUByte().toInt()),
        currentTime = (buffer.int.toUInt().toLong()) * 1000L,
        authorizationToken = buffer.int * 1000L
    )
}

/**
 * Codes other than 0 and 1 decode to null.
 */
internal fun RTCStatus.Companion.decode(value: Int) = when (value) {
    0 -> RTCStatus.UNSET
    1 -> RTCStatus.SET
    else -> null
}
