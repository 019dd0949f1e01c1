/*
 * Turns the raw authorization payload into AuthorizationData by reading fixed-width little-endian
 * fields in order, and maps the status byte through a lookup that gives null for unrecognised
 * codes.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.AuthorizationData
import com.norvedex.shapesense_bluetooth.data.DeviceAuthorizationStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun AuthorizationData.Companion.decode(bytes: ByteArray): AuthorizationData {
    // Consumes exactly 10 bytes (1 + 1 + 4 + 4); a shorter array makes the reads throw
    // BufferUnderflowException, while extra trailing bytes are ignored.
    val buffer = ByteBuffer.wrap(bytes)
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    // Times arrive as unsigned seconds and are converted to milliseconds
    return AuthorizationData(
        returnCode = buffer.get().toUByte().toInt(),
        whiteListStatus = DeviceAuthorizationStatus.decode(buffer.get().toUByte().toInt()),
        whiteListTime = (buffer.int.toUInt().toLong()) * 1000L,
        blackListTime = (buffer.int.toUInt().toLong()) * 1000L
    )
}

/**
 * Only 0 and 1 are known; every other code yields null instead of failing.
 */
internal fun DeviceAuthorizationStatus.Companion.decode(value: Int) = when (value) {
    0 -> DeviceAuthorizationStatus.UNKNOWN
    1 -> DeviceAuthorizationStatus.KNOWN
    else -> null
}
