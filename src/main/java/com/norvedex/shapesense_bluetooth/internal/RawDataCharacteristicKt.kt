/*
 * Decodes a raw sensor payload: an unsigned angle, a tag byte choosing a 16-bit or 24-bit signed
 * weight, then three signed axis shorts.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.RawData
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun RawData.Companion.decode(bytes: ByteArray): RawData {
    val quasiReader = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    return RawData(
        angle = quasiReader.short.toUShort().toInt(),
        // 2 marks a 16-bit weight, anything else a 24-bit weight whose top byte is signed
        weight = when (quasiReader.get().toUByte().toInt()) {
            // Reads a signed little-endian short, so the bytes 0xFE 0xFF give -2.
            2 -> quasiReader.short.toInt()
            else -> {
                // With the little-endian buffer set above, the low and middle bytes are read
                // unsigned and the top byte signed. Reversing the array puts the top byte first,
                // which carries the sign. For example, the bytes 0x01 0x00 0xFF give -65535.
                val isLittleEndian = quasiReader.order() == ByteOrder.LITTLE_ENDIAN
                val nibbles = arrayOf(
                    if (isLittleEndian) quasiReader.get().toUByte().toInt() else quasiReader.get().toInt(),
                    quasiReader.get().toUByte().toInt(),
                    if (isLittleEndian) quasiReader.get().toInt() else quasiReader.get().toUByte().toInt(),
                )
                if (isLittleEndian) nibbles.reverse()
                (nibbles[0] shl 16) or (nibbles[1] shl 8) or nibbles[2]
            }
        },
        x = quasiReader.short.toDouble(),
        y = quasiReader.short.toDouble(),
        z = quasiReader.short.toDouble(),
    )
}
