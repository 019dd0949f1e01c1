/*
 * Decodes the little-endian computed-metric payload into EnhancedComputedMetricData. A 16-bit
 * bitmap becomes per-field availability flags, and the fixed fields follow in wire order. Each
 * one-byte status code goes through one of the companion decoders below, which return null for
 * unknown codes. Two trailing fields are read only when bytes remain.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.DisplayUnit
import com.norvedex.shapesense_bluetooth.data.EnhancedComputedMetricAvailableDataFlags
import com.norvedex.shapesense_bluetooth.data.EnhancedComputedMetricData
import com.norvedex.shapesense_bluetooth.data.EquipmentState
import com.norvedex.shapesense_bluetooth.data.LoginInfo
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The fixed part is 20 bytes (bitmap 2, ids 2, seven shorts 14, two codes 2). Shorter input throws
 * BufferUnderflowException, and every read advances the shared buffer, so the statement order must
 * match the wire order.
 */
internal fun EnhancedComputedMetricData.Companion.decode(bytes: ByteArray): EnhancedComputedMetricData {
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    // Local helper that is true only when every bit of flag is set. Each flag used here is a
    // single bit, so it is a plain bit test.
    fun Int.bitmapIsSet(flag: Int): Boolean = (this and flag) == flag

    // Read as unsigned so that bit 15 does not make the value negative. For example, bitmap 0x0011
    // sets heartRate and speed.
    val bitmap = buffer.short.toUShort().toInt()
    // The flags are only recorded. The values below are decoded whether or not their flag is set,
    // and the rpe and caloriesPerMinute bits have no matching field read here.
    val availableDataFlags = EnhancedComputedMetricAvailableDataFlags(
        heartRate = bitmap.bitmapIsSet(0x0001),
        respirationRate = bitmap.bitmapIsSet(0x0002),
        weightEstimate = bitmap.bitmapIsSet(0x0004),
        metMets = bitmap.bitmapIsSet(0x0008),
        speed = bitmap.bitmapIsSet(0x0010),
        incline = bitmap.bitmapIsSet(0x0020),
        spm = bitmap.bitmapIsSet(0x0040),
        calories = bitmap.bitmapIsSet(0x0080),
        caloriesPerHour = bitmap.bitmapIsSet(0x0100),
        caloriesPerMinute = bitmap.bitmapIsSet(0x0200),
        rpe = bitmap.bitmapIsSet(0x0400)
    )

    val deviceId = buffer.get().toUByte().toInt()
    val equipmentState = EquipmentState.decode(buffer.get().toUByte().toInt())
    // 0xFFFF marks a value as unavailable and is read as 0
    val heartRate = buffer.short.toUShort().toInt().takeIf { it != 0xFFFF } ?: 0
    // Scaled to tenths: raw 125 becomes 12.5, and the 0xFFFF sentinel becomes 0.0, not null.
    val speed = (buffer.short.toUShort().toInt().takeIf { it != 0xFFFF } ?: 0) * 0.1
    val incline = (buffer.short.toUShort().toInt().takeIf { it != 0xFFFF } ?: 0) * 0.1
    val spm = buffer.short.toUShort().toInt().takeIf { it != 0xFFFF } ?: 0
    val metMets = (buffer.short.toUShort().toInt().takeIf { it != 0xFFFF } ?: 0) * 0.1
    val calories = buffer.short.toUShort().toInt().takeIf { it != 0xFFFF } ?: 0
    val caloriesPerHour = buffer.short.toUShort().toInt().takeIf { it != 0xFFFF } ?: 0
    val loginInfo = LoginInfo.decode(buffer.get().toUByte().toInt())
    val displayUnit = DisplayUnit.decode(buffer.get().toUByte().toInt())
    // Null when fewer than 2 bytes remain, so an exactly 20-byte payload yields null here and for
    // finished.
    val excess = if (buffer.remaining() >= 2) buffer.short.toUShort().toInt() else null
    // Checked after excess has consumed its bytes. With 22 bytes, excess is set and finished is
    // null. With 21 bytes, excess is null and finished takes that last byte.
    val finished = if (buffer.remaining() >= 1) buffer.get().toUByte().toInt() else null
    return EnhancedComputedMetricData(
        availableDataFlags,
        deviceId,
        equipmentState,
        heartRate,
        speed,
        incline,
        spm,
        metMets,
        calories,
        caloriesPerHour,
        loginInfo,
        displayUnit,
        excess,
        finished
    )
}

/**
 * Shared with the raw-measurement decoder. Codes above 0x08 give null rather than throwing.
 */
fun EquipmentState.Companion.decode(byte: Int): EquipmentState? {
    return when (byte) {
        0x00 -> EquipmentState.UNAVAILABLE
        0x01 -> EquipmentState.INACTVIE
        0x02 -> EquipmentState.READY
        0x03 -> EquipmentState.IN_USE
        0x04 -> EquipmentState.FINISHED_PAUSED
        0x05 -> EquipmentState.COMPLETE
        0x06 -> EquipmentState.DEVICE_CALIBRATION_IN_PROGRESS
        0x07 -> EquipmentState.DEVICE_CALIBRATION_COMPLETE
        0x08 -> EquipmentState.DEVICE_CONFIGURATION_IN_PROGRESS
        else -> null
    }
}

/**
 * Codes above 0x04 give null.
 */
fun LoginInfo.Companion.decode(byte: Int): LoginInfo? {
    return when (byte) {
        0x00 -> LoginInfo.NO_LOGIN
        0x01 -> LoginInfo.RFID
        0x02 -> LoginInfo.NFC
        0x03 -> LoginInfo.QR
        0x04 -> LoginInfo.BLE
        else -> null
    }
}

/**
 * Also used by the machine-association decoder. Codes above 0x03 give null.
 */
fun DisplayUnit.Companion.decode(byte: Int): DisplayUnit? {
    return when (byte) {
        0x00 -> DisplayUnit.INVALID
        0x01 -> DisplayUnit.IMPERIAL
        0x02 -> DisplayUnit.LF_METRIC
        0x03 -> DisplayUnit.TRUE_METRIC
        else -> null
    }
}
