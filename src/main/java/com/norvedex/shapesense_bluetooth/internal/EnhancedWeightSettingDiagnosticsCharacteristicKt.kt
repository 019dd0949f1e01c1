/*
 * Turns a weight-setting diagnostics payload into a WeightSettingDiagnosticData by reading fields
 * in a fixed little-endian order from one ByteBuffer, whose position advances with each read. The
 * plate-state byte goes through the IncrementalWeightSensorValue decoder defined here. Equipment
 * state and display unit use decoders defined elsewhere.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.DisplayUnit
import com.norvedex.shapesense_bluetooth.data.EquipmentState
import com.norvedex.shapesense_bluetooth.data.IncrementalWeightSensorValue
import com.norvedex.shapesense_bluetooth.data.WeightSettingDiagnosticAvailableDataFlags
import com.norvedex.shapesense_bluetooth.data.WeightSettingDiagnosticData
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Maps plate codes 0 to 3 onto a plate combination. Any other code yields null rather than
 * throwing.
 */
internal fun IncrementalWeightSensorValue.Companion.decode(int: Int): IncrementalWeightSensorValue? {
    return when (int) {
        0 -> IncrementalWeightSensorValue.NO_PLATES
        1 -> IncrementalWeightSensorValue.OUTER_PLATE
        2 -> IncrementalWeightSensorValue.INNER_PLATE
        3 -> IncrementalWeightSensorValue.BOTH_PLATES
        else -> null
    }
}

/**
 * The order of the reads below is the wire layout: 2 flag bytes, then reps and state bytes, then
 * shorts and bytes as listed, 24 bytes in all. A shorter array makes a read throw
 * BufferUnderflowException.
 */
internal fun WeightSettingDiagnosticData.Companion.decode(bytes: ByteArray): WeightSettingDiagnosticData {
    val quasiReader = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    // A flag is true only when its bit is set, so a flags word of 0x0021 marks just vx and
    // sensorValueG as available. Every field below is still read whatever the flags say.
    val availableData = quasiReader.short.toUShort().let { available ->
        fun isAvailable(field: UInt): Boolean = ((available.toUInt() and field) == field)
        WeightSettingDiagnosticAvailableDataFlags(
            vx = isAvailable(0x0001u),
            vy = isAvailable(0x0002u),
            vz = isAvailable(0x0004u),
            pitchAngle = isAvailable(0x0008u),
            rollAngle = isAvailable(0x0010u),
            sensorValueG = isAvailable(0x0020u),
            sensorThreshG = isAvailable(0x0040u),
            plateWarning = isAvailable(0x0080u),
            tiltWarning = isAvailable(0x0100u),
            tooSlowWarning = isAvailable(0x0200u),
            goodLift = isAvailable(0x0400u),
            reqDisplayUnit = isAvailable(0x0800u),
            currentWeightLbs = isAvailable(0x1000u),
        )
    }
    // Bytes are widened through UByte so that values 128 to 255 stay positive instead of turning
    // negative.
    val reps = quasiReader.get().toUByte().toInt()
    val equipmentState = EquipmentState.decode(quasiReader.get().toUByte().toInt())
    // Shorts are read as unsigned, giving 0 to 65535.
    val x = quasiReader.short.toUShort().toInt()
    val y = quasiReader.short.toUShort().toInt()
    // z and meanIn arrive in tenths, so a raw 123 becomes 12.3.
    val z = 0.1 * quasiReader.short.toUShort().toDouble()

    val meanIn = 0.1 * quasiReader.short.toUShort().toDouble()
    val varIn = quasiReader.short.toUShort().toInt()
    // A code outside 0 to 3 leaves weightSensorValue null.
    val weightSensorValue = IncrementalWeightSensorValue.decode(quasiReader.get().toUByte().toInt())
    val thetaTiltCorrected = quasiReader.short.toUShort().toInt()
    val tempAdj = quasiReader.short.toUShort().toInt()
    val unit = DisplayUnit.decode(quasiReader.get().toUByte().toInt())
    val loadFactor = quasiReader.short.toUShort().toInt()
    val footZero = quasiReader.short.toUShort().toInt()

    return WeightSettingDiagnosticData(
        availableData = availableData,
        reps = reps,
        equipmentState = equipmentState,
        x = x,
        y = y,
        z = z,
        meanIn = meanIn,
        varIn = varIn,
        weightSensorValue = weightSensorValue,
        thetaTiltCorrected = thetaTiltCorrected,
        tempAdj = tempAdj,
        unit = unit,
        loadFactor = loadFactor,
        footZero = footZero,
    )
}
