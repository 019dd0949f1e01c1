/*
 * Decodes the little-endian machine-association payload. It reads a 32-bit timestamp, then seven
 * one-byte codes mapped by the decoders below, then two unsigned 32-bit weight values. It ends
 * with three fixed-width ASCII fields of 32, 17 and 50 bytes. The layout totals 118 bytes: shorter
 * input throws BufferUnderflowException, and extra bytes are ignored.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.ConfigureMachineAssociationData
import com.norvedex.shapesense_bluetooth.data.DisplayLanguageConfigurationType
import com.norvedex.shapesense_bluetooth.data.DisplayUnit
import com.norvedex.shapesense_bluetooth.data.IncrementalWeightConfigurationType
import com.norvedex.shapesense_bluetooth.data.MachineManufacturer
import com.norvedex.shapesense_bluetooth.data.MachineSeries
import com.norvedex.shapesense_bluetooth.data.MakeModel
import com.norvedex.shapesense_bluetooth.data.WeightStackConfigurationType
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal fun ConfigureMachineAssociationData.Companion.decode(bytes: ByteArray): ConfigureMachineAssociationData {
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    // Widened to Long before multiplying, so large values cannot overflow: 0xFFFFFFFF becomes
    // 4294967295000.
    val timeStamp = buffer.int.toUInt().toLong() * 1000
    val manufacturer = MachineManufacturer.decode(buffer.get().toUByte().toInt())
    val series = MachineSeries.decode(buffer.get().toUByte().toInt())
    // Unlike the other code decoders, this one never returns null.
    val model = MakeModel.decode(buffer.get().toUByte().toInt())
    val weightStackConfigurationType = WeightStackConfigurationType.decode(buffer.get().toUByte().toInt())
    val incrementalWeightConfigurationType = IncrementalWeightConfigurationType.decode(buffer.get().toUByte().toInt())
    val displayLanguageConfiguration = DisplayLanguageConfigurationType.decode(buffer.get().toUByte().toInt())
    // Uses the DisplayUnit decoder defined with the computed-metric decoder.
    val displayUnit = DisplayUnit.decode(buffer.get().toUByte().toInt())
    // Read through UInt so that values of 2^31 or more stay positive.
    val weightStackMax = buffer.int.toUInt().toLong()
    val weightStackIncrement = buffer.int.toUInt().toLong()
    val cardioManufacturerFirmwareVersion = ByteArray(32)
    // Fills all 32 bytes or throws without consuming anything.
    buffer.get(cardioManufacturerFirmwareVersion)
    // Removes every NUL byte, including any in the middle, not just trailing padding.
    val firmwareVersion = String(cardioManufacturerFirmwareVersion, Charsets.US_ASCII).replace("\u0000", "")
    val cardioManufacturerSerialNumber = ByteArray(17)
    buffer.get(cardioManufacturerSerialNumber)
    val serial = String(cardioManufacturerSerialNumber, Charsets.US_ASCII).replace("\u0000","")
    val machineManufacturer = ByteArray(50)
    buffer.get(machineManufacturer)
    val machineManufacturerDisplay = String(machineManufacturer, Charsets.US_ASCII).replace("\u0000","")
    return ConfigureMachineAssociationData(
        timeStamp = timeStamp,
        manufacturer = manufacturer,
        machineSeries = series,
        makeModel = model,
        weightStackConfigurationType = weightStackConfigurationType,
        incrementalWeightConfigurationType = incrementalWeightConfigurationType,
        displayLanguageConfigurationType = displayLanguageConfiguration,
        displayUnit = displayUnit,
        weightStackMax = weightStackMax,
        weightStackIncrement = weightStackIncrement,
        cardioSubmanufacturerFirmwareVersion = firmwareVersion,
        cardioSubmanufacturerSerialNumber = serial,
        machineManufacturerDisplay = machineManufacturerDisplay
    )
}

/**
 * Codes above 0x03 give null.
 */
fun MachineManufacturer.Companion.decode(byte: Int): MachineManufacturer? {
    return when (byte) {
        0x00 -> MachineManufacturer.GENERIC
        0x01 -> MachineManufacturer.LIFE_FITNESS
        0x02 -> MachineManufacturer.NORVEDEX
        0x03 -> MachineManufacturer.RESERVED
        else -> null
    }
}

fun MachineSeries.Companion.decode(byte: Int): MachineSeries? {
    return when (byte) {
        0x00 -> MachineSeries.GENERIC
        0x01 -> MachineSeries.INSIGNIA
        0x02 -> MachineSeries.RESERVED
        else -> null
    }
}

/**
 * Codes 0x00, 0x01 and anything above 0x1A all map to UNSPECIFIED.
 */
fun MakeModel.Companion.decode(byte: Int): MakeModel {
    return when (byte) {
        0x02 -> MakeModel.SSAB
        0x03 -> MakeModel.SSADC
        0x04 -> MakeModel.SSBE
        0x05 -> MakeModel.SSBC
        0x06 -> MakeModel.SSBCD
        0x07 -> MakeModel.SSCE
        0x08 -> MakeModel.SSCP
        0x09 -> MakeModel.SSGL
        0x0A -> MakeModel.SSHAB
        0x0B -> MakeModel.SSHAD
        0x0C -> MakeModel.SSLR
        0x0D -> MakeModel.SSLC
        0x0E -> MakeModel.SSLE
        0x0F -> MakeModel.SSFLY
        0x10 -> MakeModel.SSPEC
        0x11 -> MakeModel.SSPD
        0x12 -> MakeModel.SSRW
        0x13 -> MakeModel.SSSLC
        0x14 -> MakeModel.SSSLP
        0x15 -> MakeModel.SSSP
        0x16 -> MakeModel.SSTE
        0x17 -> MakeModel.SSTR
        0x18 -> MakeModel.SSTP
        0x19 -> MakeModel.ISHAA
        0x1A -> MakeModel.ISGLD
        else -> MakeModel.UNSPECIFIED
    }
}

/**
 * 0xFF maps explicitly to RESERVED. Any other unlisted code gives null.
 */
fun WeightStackConfigurationType.Companion.decode(byte: Int): WeightStackConfigurationType? {
    return when (byte) {
        0x00 -> WeightStackConfigurationType.C_TYPE
        0x01 -> WeightStackConfigurationType.X_TYPE
        0x02 -> WeightStackConfigurationType.P_TYPE
        0xFF -> WeightStackConfigurationType.RESERVED
        else -> null
    }
}

/**
 * As above, 0xFF is RESERVED and any other unlisted code is null.
 */
fun IncrementalWeightConfigurationType.Companion.decode(byte: Int): IncrementalWeightConfigurationType? {
    return when (byte) {
        0x00 -> IncrementalWeightConfigurationType.NONE_CONFIGURED
        0x01 -> IncrementalWeightConfigurationType.ROTARY_DUAL_ADDER_SYSTEM
        0x02 -> IncrementalWeightConfigurationType.PUSH_PULL_SINGLE_ADDER_SYSTEM
        0x03 -> IncrementalWeightConfigurationType.DROP_DOWN_DUAL_ADDER_SYSTEM
        0xFF -> IncrementalWeightConfigurationType.RESERVED
        else -> null
    }
}

/**
 * 0xFF is RESERVED, and codes 0x04 to 0xFE give null.
 */
fun DisplayLanguageConfigurationType.Companion.decode(byte: Int): DisplayLanguageConfigurationType? {
    return when (byte) {
        0x00 -> DisplayLanguageConfigurationType.ENGLISH
        0x01 -> DisplayLanguageConfigurationType.FRENCH
        0x02 -> DisplayLanguageConfigurationType.PORTUGUESE
        0x03 -> DisplayLanguageConfigurationType.PORTUGUESE_BRAZIL
        0xFF -> DisplayLanguageConfigurationType.RESERVED
        else -> null
    }
}
