/*
 * Decodes the little-endian raw-measurement payload into EnhancedRawData. A 16-bit bitmap becomes
 * availability flags, followed by 17 bytes of fixed fields read in wire order, with status codes
 * mapped by the decoders below. Shorter input throws BufferUnderflowException, and any further
 * bytes are ignored.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.EnhancedRawData
import com.norvedex.shapesense_bluetooth.data.EnhancedRawDataAvailableDataFlags
import com.norvedex.shapesense_bluetooth.data.EquipmentState
import com.norvedex.shapesense_bluetooth.data.LidarMeasurementStatus
import com.norvedex.shapesense_bluetooth.data.LoadpinAFEMeasurementStatus
import com.norvedex.shapesense_bluetooth.data.WakeInput
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun EnhancedRawData.Companion.decode(bytes: ByteArray): EnhancedRawData {
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    fun Int.bitmapIsSet(flag: Int): Boolean = (this and flag) == flag

    // Unsigned read. For example, 0x0280 sets deviceTimestamp and calibrationData.
    val bitmap = buffer.short.toUShort().toInt()
    val availableDataFlags = EnhancedRawDataAvailableDataFlags(
        opticalSensor = bitmap.bitmapIsSet(0x0001),
        magneticSensor = bitmap.bitmapIsSet(0x0002),
        imuSensor = bitmap.bitmapIsSet(0x0004),
        ambientLightSensor = bitmap.bitmapIsSet(0x0008),
        handleState = bitmap.bitmapIsSet(0x0010),
        powerAndTemperature = bitmap.bitmapIsSet(0x0020),
        wakeInput = bitmap.bitmapIsSet(0x0040),
        deviceTimestamp = bitmap.bitmapIsSet(0x0080),
        loadpinD15State = bitmap.bitmapIsSet(0x0100),
        calibrationData = bitmap.bitmapIsSet(0x0200)
    )

    val deviceId = buffer.get().toUByte().toInt()
    // Reuses the EquipmentState decoder from the computed-metric file.
    val equipmentState = EquipmentState.decode(buffer.get().toUByte().toInt())
    // Kept as a signed short and later passed as chargeTemp, so raw 0xFFFF becomes -1. The other
    // 16-bit fields are read unsigned.
    val data = buffer.short
    val loadpinAFEMeasurementStatus = LoadpinAFEMeasurementStatus.decode(buffer.get().toUByte().toInt())
    // Unsigned, range 0 to 65535.
    val loadpinD15KValue = buffer.short.toUShort().toInt()
    val lidarMeasurementStatus = LidarMeasurementStatus.decode(buffer.get().toUByte().toInt())
    val lidarPropagationSnr = buffer.get().toUByte().toInt()
    val lidarPropagationAvg = buffer.get().toUByte().toInt()
    val wakeInput = WakeInput.decode(buffer.get().toUByte().toInt())
    // Unsigned 32-bit value, converted to Long before the ×1000 below so it cannot overflow.
    val deviceTimestamp = buffer.int.toUInt()
    return EnhancedRawData(
        availableDataFlags = availableDataFlags,
        machineId = deviceId,
        equipmentState = equipmentState,
        chargeTemp =  data.toInt(),
        loadpinAFEMeasurementStatus = loadpinAFEMeasurementStatus,
        loadpinD15KValue = loadpinD15KValue,
        lidarMeasurementStatus = lidarMeasurementStatus,
        lidarPropagationSnr = lidarPropagationSnr,
        lidarPropagationAvg = lidarPropagationAvg,
        wakeInput = wakeInput,
        timestamp = deviceTimestamp.toLong() * 1000
    )
}

/**
 * Bit 0 set means CHA closed and bit 1 set means CHB closed. So 0x03 is both closed, and codes
 * above 0x03 give null.
 */
fun WakeInput.Companion.decode(byte: Int): WakeInput? {
    return when (byte) {
        0x00 -> WakeInput.CHA_AND_CHB_OPEN
        0x01 -> WakeInput.CHA_CLOSED_CHB_OPEN
        0x02 -> WakeInput.CHA_OPEN_CHB_CLOSED
        0x03 -> WakeInput.CHA_AND_CHB_CLOSED
        else -> null
    }
}

/**
 * Codes above 0x04 give null.
 */
fun LoadpinAFEMeasurementStatus.Companion.decode(byte: Int): LoadpinAFEMeasurementStatus? {
    return when (byte) {
        0x00 -> LoadpinAFEMeasurementStatus.NO_MEASUREMENT
        0x01 -> LoadpinAFEMeasurementStatus.TWO_MEASUREMENT_AVG
        0x02 -> LoadpinAFEMeasurementStatus.ONE_MEASUREMENT_AVG
        0x03 -> LoadpinAFEMeasurementStatus.AFE_HARDWARE_ERROR
        0x04 -> LoadpinAFEMeasurementStatus.INTERPOLATED_MEASUREMENT
        else -> null
    }
}

/**
 * Codes above 0x08 give null.
 */
fun LidarMeasurementStatus.Companion.decode(byte: Int): LidarMeasurementStatus? {
    return when (byte) {
        0x00 -> LidarMeasurementStatus.NO_MEASUREMENT
        0x01 -> LidarMeasurementStatus.ONE_MEASUREMENT
        0x02 -> LidarMeasurementStatus.SIGMA_ERROR
        0x03 -> LidarMeasurementStatus.SIGNAL_ERROR
        0x04 -> LidarMeasurementStatus.RANGE_ERROR
        0x05 -> LidarMeasurementStatus.PHASE_ERROR
        0x06 -> LidarMeasurementStatus.HARDWARE_ERROR
        0x07 -> LidarMeasurementStatus.INTERPOLATED_MEASUREMENT
        0x08 -> LidarMeasurementStatus.DELTA_THRESHOLD_VIOLATION
        else -> null
    }
}
