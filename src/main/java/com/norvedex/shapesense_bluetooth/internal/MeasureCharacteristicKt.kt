/*
 * Decodes a measurement payload made of one leading byte and nine little-endian 16-bit fields, 19
 * bytes in all.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.MeasureData
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun MeasureData.Companion.decode(bytes: ByteArray): MeasureData {
    // A payload shorter than 19 bytes makes a read throw BufferUnderflowException.
    val quasiReader = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    quasiReader.get() // first byte is skipped
    // The first six fields are unsigned and turn 0xFFFF into 0. The last three are signed, so
    // 0xFFFF reads as -1 and becomes 0.0, while other negatives such as -5 pass through. Fields in
    // tenths are scaled by 0.1, so a raw weightSetting of 250 gives 25.0.
    return MeasureData(
        position = quasiReader.short.toUShort().let { if (it > 0xFFFEu) 0.0 else it.toDouble() },
        weightSetting = 0.1 * quasiReader.short.toUShort().let { if (it > 0xFFFEu) 0 else it.toInt() },
        motorTicks = quasiReader.short.toUShort().let { if (it > 0xFFFEu) 0 else it.toInt() },
        generalLiftProgressPercent = 0.1 * quasiReader.short.toUShort().let { if (it > 0xFFFEu) 0 else it.toInt() },
        percentMaxLiftWeight = 0.1 * quasiReader.short.toUShort().let { if (it > 0xFFFEu) 0 else it.toInt() },
        currentRepCount = quasiReader.short.toUShort().let { if (it > 0xFFFEu) 0 else it.toInt() },
        recommendedPlateG = quasiReader.short.let { if (it == (-1).toShort()) 0.0 else it.toDouble() } * 0.1,
        maxWeightLbs = quasiReader.short.let { if (it == (-1).toShort()) 0.0 else it.toDouble() },
        serialIncrement = quasiReader.short.let { if (it == (-1).toShort()) 0.0 else it.toDouble() },
    )
}
