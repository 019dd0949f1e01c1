/*
 * Converts calibration data between objects and little-endian byte layouts. The read layout has
 * thirteen fields, 38 bytes in all. The write command is 20 bytes and combines the requested event
 * types into a bit mask. Coefficient A and the loadpin calibration coefficient travel as floats
 * scaled by 10^6. The enum tables give null for unknown codes.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.CalibrationEventType
import com.norvedex.shapesense_bluetooth.data.CalibrationMethod
import com.norvedex.shapesense_bluetooth.data.DisplayUnit
import com.norvedex.shapesense_bluetooth.data.EnhancedCalibrationReadData
import com.norvedex.shapesense_bluetooth.data.EnhancedCalibrationWriteData
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.pow

internal fun EnhancedCalibrationReadData.Companion.decode(bytes: ByteArray): EnhancedCalibrationReadData {
    val buffer = ByteBuffer.wrap(bytes)
    // Field order fixes the offsets. Sizes are 4+4+4+2+1+4+4+2+4+2+2+4+1 = 38 bytes; shorter input
    // throws BufferUnderflowException. Every timestamp goes from unsigned seconds to milliseconds.
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    // The loadpin coefficient is transmitted scaled by 10^6
    return EnhancedCalibrationReadData(
        loadpinCalibrationCoeff = (buffer.float / 10.0.pow(6.0)).toFloat(),
        loadpinTareValue = buffer.float,
        lidarTareValue = buffer.float,
        lidarHomeLocationTareValue = buffer.short.toUShort().toInt(),
        calibrationMethod = CalibrationMethod.decode(buffer.get().toUByte().toInt()),
        calibrationTimestamp = (buffer.int.toUInt().toLong()) * 1000L,
        strainGaugeCalibrationCoeff = buffer.float,
        batteryVoltage = buffer.short.toUShort().toInt(),
        tareTimeStamp = (buffer.int.toUInt().toLong()) * 1000L,
        barCalibrationCoeff = buffer.short.toUShort().toInt(),
        horizontalCentroid = buffer.short.toUShort().toInt(),
        barCalibrationTimestamp = (buffer.int.toUInt().toLong()) * 1000L,
        unit = DisplayUnit.decode(buffer.get().toUByte().toInt())
    )
}

internal fun EnhancedCalibrationWriteData.encode(): ByteArray {
    // 20 = 1 mask byte + four 4-byte floats + 2-byte short + 1 unit byte. The puts below must fill
    // it exactly, or the write overflows.
    val buffer = ByteBuffer.allocate(20)
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    buffer.put(eventTypes.encode().toByte())
    // Scaled to match the read side; for example, 0.5 is sent as 500000.0f.
    buffer.putFloat((coefficientA * (10.0.pow(6.0))).toFloat())
    buffer.putFloat(coefficientB)
    buffer.putFloat(coefficientC)
    buffer.putFloat(loadpinTareValue)
    // Only the low 16 bits are kept. Decoding with toUShort turns a value like 40000 back into
    // 40000 rather than a negative number.
    buffer.putShort(lidarHomeLocationTareValue.toShort())
    buffer.put(displayUnit.encode().toByte())

    return buffer.array()
}

internal fun EnhancedCalibrationWriteData.Companion.decode(bytes: ByteArray): EnhancedCalibrationWriteData? {
    val buffer = ByteBuffer.wrap(bytes)
    buffer.order(ByteOrder.LITTLE_ENDIAN)

    return EnhancedCalibrationWriteData(
        eventTypes = listOf(CalibrationEventType.decode(buffer.get().toInt()) ?: return null),
        coefficientA = (buffer.float / 10.0.pow(6.0)).toFloat(),
        coefficientB = buffer.float,
        coefficientC = buffer.float,
        loadpinTareValue = buffer.float,
        lidarHomeLocationTareValue = buffer.short.toUShort().toInt(),
        displayUnit = DisplayUnit.decode(buffer.get().toUByte().toInt()) ?: return null
    )
}


/**
 * Codes 0 to 3 are known; anything else gives null.
 */
internal fun CalibrationMethod.Companion.decode(value: Int) = when (value) {
    0 -> CalibrationMethod.NOT_CALIBRATED
    1 -> CalibrationMethod.LFFAT_FIXTURE
    2 -> CalibrationMethod.BLUETOOTH
    3 -> CalibrationMethod.WIFI_AUTO
    else -> null
}

/**
 * Each value is a distinct power of two, so ORing them never loses which events were requested.
 */
internal fun CalibrationEventType.encode() = when(this) {
    CalibrationEventType.LOADPIN_CALIBRATION -> 1
    CalibrationEventType.LOADPIN_TARE -> 2
    CalibrationEventType.LIDAR_TARE -> 4
}

// Event types are combined into a bit mask
internal fun List<CalibrationEventType>.encode(): Int {
    // An empty list yields 0, and duplicates change nothing. For example, LOADPIN_CALIBRATION plus
    // LIDAR_TARE gives 1 or 4 = 5.
    var value = 0
    for (element in this) {
        value = value or element.encode()
    }
    return value
}

/**
 * Single-bit inverse of the per-event encode; every other value gives null.
 */
internal fun CalibrationEventType.Companion.decode(value: Int) = when (value) {
    1 -> CalibrationEventType.LOADPIN_CALIBRATION
    2 -> CalibrationEventType.LOADPIN_TARE
    4 -> CalibrationEventType.LIDAR_TARE
    else -> null
}
