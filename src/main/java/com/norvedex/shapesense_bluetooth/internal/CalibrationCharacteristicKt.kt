/*
 * Converts calibration data to and from a 20-byte little-endian layout: three floats, then a
 * 4-byte timestamp, then two 2-byte fields.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.CalibrationData

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date

internal fun CalibrationData.Companion.decode(bytes: ByteArray): CalibrationData {
    val bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    // Undoes the 10^6 scaling that encode applies to coefficientA.
    val coefficientA = bb.float / 1_000_000
    val coefficientB = bb.float
    val coefficientC = bb.float
    // Reads the field as unsigned seconds and converts it to milliseconds; for example, raw 1000
    // becomes 1,000,000 ms.
    val timestamp = (bb.int.toUInt().toLong() * 1000).let(::Date)
    // maxWeight is carried as an unsigned whole number from 0 to 65535.
    val maxWeight = bb.short.toInt().and(0xFFFF).toDouble()
    val dataPoints = bb.short.toInt() and 0xFFFF

    return CalibrationData(coefficientA, coefficientB, coefficientC, timestamp, maxWeight, dataPoints)
}

internal fun CalibrationData.encode(): ByteArray {
    val bb = ByteBuffer.allocate(20).order(ByteOrder.LITTLE_ENDIAN)

    // coefficientA is sent scaled up by 10^6
    bb.putFloat(coefficientA * 1_000_000)
    bb.putFloat(coefficientB)
    bb.putFloat(coefficientC)
    // Whole seconds only: any milliseconds are dropped.
    bb.putInt(timestamp.time.div(1000).toInt())
    // Any fractional part is truncated, so 150.7 is sent as 150.
    bb.putShort(maxWeight.toInt().toShort())
    bb.putShort(dataPoints.toShort())

    return bb.array()
}
