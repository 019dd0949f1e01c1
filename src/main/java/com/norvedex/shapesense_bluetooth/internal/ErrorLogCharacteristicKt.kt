/*
 * Converts error-log payloads. A read payload is a length byte followed by that many ASCII bytes.
 * A write payload is one byte whose low bit asks for the log to be cleared.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.DeviceErrorLogReadData
import com.norvedex.shapesense_bluetooth.data.DeviceErrorLogWriteData
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun DeviceErrorLogReadData.Companion.decode(bytes: ByteArray): DeviceErrorLogReadData {
    val quasiReader = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    // The length byte is unsigned, so up to 255 log bytes follow. If fewer are present, the bulk
    // get throws BufferUnderflowException.
    val errorLogSize = quasiReader.get().toUByte().toInt()
    val errorLogBytes = ByteArray(errorLogSize)
    quasiReader.get(errorLogBytes)
    // NUL characters are stripped from content, but size still counts them.
    return DeviceErrorLogReadData(
        size = errorLogSize,
        content = errorLogBytes.toString(Charsets.US_ASCII).replace(0.toChar().toString(), "")
    )
}

internal fun DeviceErrorLogWriteData.encode(): ByteArray {
    val quasiBuilder = ByteBuffer.allocate(1).order(ByteOrder.LITTLE_ENDIAN)
    // True is sent as 1 and false as 0.
    quasiBuilder.put((if (clearErrorLog) 1 else 0).toByte())
    return quasiBuilder.array()
}

internal fun DeviceErrorLogWriteData.Companion.decode(bytes: ByteArray): DeviceErrorLogWriteData {
    val quasiReader = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    // Only bit 0 is checked, so 0x03 means clear and 0x02 does not.
    val clearErrorLog = (quasiReader.get().toUByte().toInt() and 1) != 0
    return DeviceErrorLogWriteData(clearErrorLog = clearErrorLog)
}
