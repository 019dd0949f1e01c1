/*
 * Converts the device's 12-byte settings value to and from a SettingData, and exposes it through a
 * GATT characteristic wrapper. SettingsCharacteristic.read passes the characteristic's current
 * bytes to SettingData.decode, and write stores the output of SettingData.encode back on it. Both
 * directions walk the same fixed byte order. The first byte carries two fields through Nibble, and
 * each field has its own encode/decode pair below. Enum decoders map any unlisted code to IGNORE,
 * and the three weight-estimator numbers are fixed-point values scaled by 10 or 100.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.SettingData
import com.norvedex.shapesense_bluetooth.data.ANTTransmitCadence
import com.norvedex.shapesense_bluetooth.data.ANTTransmitChannel
import com.norvedex.shapesense_bluetooth.data.BLEWeightEstimate
import com.norvedex.shapesense_bluetooth.data.BatteryCount
import com.norvedex.shapesense_bluetooth.data.DeveloperMode
import com.norvedex.shapesense_bluetooth.data.FormFactor
import com.norvedex.shapesense_bluetooth.data.OperatingMode
import com.norvedex.shapesense_bluetooth.data.RepTravelThreshold
import com.norvedex.shapesense_bluetooth.data.RepWeightTriggerThreshold
import com.norvedex.shapesense_bluetooth.data.WeightEstimator
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.roundToInt

/**
 * Wraps one BluetoothGattCharacteristic and maps its raw value to SettingData in both directions;
 * it holds no state beyond the characteristic itself.
 */
internal class SettingsCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
): ShapeSenseReadableCharacteristic<SettingData>,
    ShapeSenseWritableCharacteristic<SettingData> {

    /**
     * Decodes whatever bytes the characteristic currently holds locally, so the result is only as
     * fresh as the last value read into or set on it. Fewer than 12 bytes make decode throw a
     * BufferUnderflowException.
     */
    override fun read(): SettingData = SettingData.decode(characteristic.value)

    /**
     * Only replaces the characteristic's local value with the 12 encoded bytes; this call does not
     * itself send anything over GATT.
     */
    override fun write(data: SettingData) {
        characteristic.value = data.encode()
    }
}

/**
 * Reads fields in the same fixed order that encode writes them, and any bytes after the twelfth
 * are ignored. Little-endian order has no effect here, since every read is a single byte.
 */
internal fun SettingData.Companion.decode(bytes: ByteArray): SettingData {
    val byteBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    // The first byte holds two fields: Nibble's lsn gives the operating mode and its msn gives the
    // form factor.
    val firstByte = Nibble(byteBuffer.get())   // byte[0]
    val operatingMode = OperatingMode.decode(firstByte.lsn)
    val formFactor = FormFactor.decode(firstByte.msn)
    // Masking with 0xFF turns the signed byte into 0..255, so byte 0xFF arrives as 255, matches no
    // listed code and decodes to IGNORE.
    val bleWeightEstimate = BLEWeightEstimate.decode(byteBuffer.get().toInt() and 0xFF)
    val repTravelThreshold = RepTravelThreshold.decode(byteBuffer.get().toInt() and 0xFF)
    val repWeightTriggerThreshold = RepWeightTriggerThreshold.decode(byteBuffer.get().toInt() and 0xFF)
    // Only lsn is used here, and likewise for developer mode and stack rounding; the other half,
    // which encode fills with 15, is dropped.
    val bytBatteryCount = Nibble(byteBuffer.get()) // byte[4]
    val batteryCount = BatteryCount.decode(bytBatteryCount.lsn)
    val bytDeveloperMode = Nibble(byteBuffer.get()) // byte[5]
    val developerMode = DeveloperMode.decode(bytDeveloperMode.lsn)
    // The two adjustment bytes are not masked, so they stay signed in -128..127: byte 0xF6 becomes
    // -10 and decodes to -1.0.
    val weightEstFixedPreAdjustment = WeightEstimator.FixedPreAdjustment.decode(byteBuffer.get().toInt())
    // The scaling factor is masked to 0..255, so byte 0xC8 reads as 200 and decodes to 2.0 rather
    // than a negative value.
    val weightEstScalingFactor = WeightEstimator.ScalingFactor.decode(byteBuffer.get().toInt() and 0xFF)
    val weightEstFixedPostAdjustment = WeightEstimator.FixedPostAdjustment.decode(byteBuffer.get().toInt())
    val bytWeigthEstStackRounding = Nibble(byteBuffer.get()) // byte[10]
    val weightEstStackRounding = WeightEstimator.StackRounding.decode(bytWeigthEstStackRounding.lsn)
    val antTransmitChannel = ANTTransmitChannel.decode(byteBuffer.get().toInt() and 0xFF)
    val antTransmitCadence = ANTTransmitCadence.decode(byteBuffer.get().toInt() and 0xFF)

    return SettingData(
        operatingMode = operatingMode,
        formFactor = formFactor,
        bleWeightEstimate = bleWeightEstimate,
        repTravelThreshold = repTravelThreshold,
        repWeightTriggerThreshold = repWeightTriggerThreshold,
        batteryCount = batteryCount,
        developerMode = developerMode,
        weightEstFixedPreAdjustment = weightEstFixedPreAdjustment,
        weightEstScalingFactor = weightEstScalingFactor,
        weightEstFixedPostAdjustment = weightEstFixedPostAdjustment,
        weightEstStackRounding = weightEstStackRounding,
        antTransmitChannel = antTransmitChannel,
        antTransmitCadence = antTransmitCadence,
    )
}

/**
 * Builds exactly 12 bytes in the same order decode reads them. Each put advances the position by
 * one, so reordering these lines would shift every later field.
 */
internal fun SettingData.encode(): ByteArray {
    val byteBuffer = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN)
    // Packs operating mode and form factor into the first byte, in the argument order that mirrors
    // decode's lsn and msn reads.
    byteBuffer.put(Nibble(operatingMode.encode(), formFactor.encode()).combined())
    byteBuffer.put(bleWeightEstimate.encode().toByte())
    byteBuffer.put(repTravelThreshold.encode().toByte())
    byteBuffer.put(repWeightTriggerThreshold.encode().toByte())
    // Battery count, developer mode and stack rounding each occupy one byte on their own; the
    // second Nibble argument is fixed at 15, a value decode discards.
    byteBuffer.put(Nibble(batteryCount.encode(), 15).combined())
    byteBuffer.put(Nibble(developerMode.encode(), 15).combined())
    // toByte keeps only the low 8 bits of the scaled value, so an adjustment of 13.0 becomes 130,
    // is sent as -126, and decodes as -12.6.
    byteBuffer.put(weightEstFixedPreAdjustment.encode().toByte())
    // A factor of 1.25 encodes as 125. Values above 1.27 give a byte that is negative when read as
    // signed, which decode's 0xFF mask restores: 2.0 becomes 200, is stored as byte -56, and reads
    // back as 200.
    byteBuffer.put(weightEstScalingFactor.encode().toByte())
    byteBuffer.put(weightEstFixedPostAdjustment.encode().toByte())
    byteBuffer.put(Nibble(weightEstStackRounding.encode(), 15).combined())
    byteBuffer.put(antTransmitChannel.encode().toByte())
    byteBuffer.put(antTransmitCadence.encode().toByte())
    return byteBuffer.array()
}

/**
 * IGNORE encodes to 0x0F, which still fits in four bits because this value shares its byte with
 * the form factor.
 */
internal fun OperatingMode.encode(): Int {
    return when(this) {
        OperatingMode.GYM -> 0x00
        OperatingMode.BLE -> 0x01
        OperatingMode.IGNORE -> 0x0F
    }
}

/**
 * Any code other than 0x00 or 0x01 decodes to IGNORE, so 0x0F round-trips to IGNORE and unknown
 * values are never rejected.
 */
internal fun OperatingMode.Companion.decode(value: Int): OperatingMode {
    return when(value) {
        0x00 -> OperatingMode.GYM
        0x01 -> OperatingMode.BLE
        else -> OperatingMode.IGNORE
    }
}

internal fun FormFactor.encode(): Int {
    return when(this) {
        FormFactor.CABLE -> 0x00
        FormFactor.TOWER -> 0x01
        FormFactor.IGNORE -> 0x0F
    }
}

internal fun FormFactor.Companion.decode(value: Int): FormFactor {
    return when(value) {
        0x00 -> FormFactor.CABLE
        0x01 -> FormFactor.TOWER
        else -> FormFactor.IGNORE
    }
}

/**
 * Full-byte fields like this one use 0xFF for IGNORE; on decode, any code above 0x03 also becomes
 * IGNORE.
 */
internal fun BLEWeightEstimate.encode(): Int {
    return when(this) {
        BLEWeightEstimate.END_USER_AFTER_2ND_REP -> 0x00
        BLEWeightEstimate.END_USER_BEFORE_2ND_REP -> 0x01
        BLEWeightEstimate.DEV_SET_LEVEL -> 0x02
        BLEWeightEstimate.DEV_REP_LEVEL -> 0x03
        BLEWeightEstimate.IGNORE -> 0xFF
    }
}

internal fun BLEWeightEstimate.Companion.decode(value: Int): BLEWeightEstimate {
    return when(value) {
        0x00 -> BLEWeightEstimate.END_USER_AFTER_2ND_REP
        0x01 -> BLEWeightEstimate.END_USER_BEFORE_2ND_REP
        0x02 -> BLEWeightEstimate.DEV_SET_LEVEL
        0x03 -> BLEWeightEstimate.DEV_REP_LEVEL
        else -> BLEWeightEstimate.IGNORE
    }
}

internal fun RepTravelThreshold.encode(): Int {
    return when(this) {
        RepTravelThreshold.FIFTY_MILLI -> 0x00
        RepTravelThreshold.ONE_HUNDRED_MILLI -> 0x01
        RepTravelThreshold.ONE_HUNDRED_FIFTY_MILLI -> 0x02
        RepTravelThreshold.TWO_HUNDRED_MILLI -> 0x03
        RepTravelThreshold.IGNORE -> 0xFF
    }
}

internal fun RepTravelThreshold.Companion.decode(value: Int): RepTravelThreshold {
    return when(value) {
        0x00 -> RepTravelThreshold.FIFTY_MILLI
        0x01 -> RepTravelThreshold.ONE_HUNDRED_MILLI
        0x02 -> RepTravelThreshold.ONE_HUNDRED_FIFTY_MILLI
        0x03 -> RepTravelThreshold.TWO_HUNDRED_MILLI
        else -> RepTravelThreshold.IGNORE
    }
}

internal fun RepWeightTriggerThreshold.encode(): Int {
    return when(this) {
        RepWeightTriggerThreshold.SIX_LBS -> 0x00
        RepWeightTriggerThreshold.TWELVE_LBS -> 0x01
        RepWeightTriggerThreshold.EIGHTEEN_LBS -> 0x02
        RepWeightTriggerThreshold.THIRTY_LBS -> 0x03
        RepWeightTriggerThreshold.IGNORE -> 0xFF
    }
}

internal fun RepWeightTriggerThreshold.Companion.decode(value: Int): RepWeightTriggerThreshold {
    return when(value) {
        0x00 -> RepWeightTriggerThreshold.SIX_LBS
        0x01 -> RepWeightTriggerThreshold.TWELVE_LBS
        0x02 -> RepWeightTriggerThreshold.EIGHTEEN_LBS
        0x03 -> RepWeightTriggerThreshold.THIRTY_LBS
        else -> RepWeightTriggerThreshold.IGNORE
    }
}

internal fun BatteryCount.encode(): Int {
    return when(this) {
        BatteryCount.TWO_BATTERIES -> 0x02
        BatteryCount.THREE_BATTERIES -> 0x03
        BatteryCount.FOUR_BATTERIES -> 0x04
        BatteryCount.IGNORE -> 0x0F
    }
}

/**
 * Codes start at 0x02, so 0x00 and 0x01 have no battery count and decode to IGNORE.
 */
internal fun BatteryCount.Companion.decode(value: Int): BatteryCount {
    return when(value) {
        0x02 -> BatteryCount.TWO_BATTERIES
        0x03 -> BatteryCount.THREE_BATTERIES
        0x04 -> BatteryCount.FOUR_BATTERIES
        else -> BatteryCount.IGNORE
    }
}

internal fun DeveloperMode.encode(): Int {
    return when(this) {
        DeveloperMode.ON -> 0x0E
        DeveloperMode.OFF -> 0x00
        DeveloperMode.IGNORE -> 0x0F
    }
}

/**
 * ON is 0x0E rather than 0x01, so a value of 0x01 decodes to IGNORE, not ON.
 */
internal fun DeveloperMode.Companion.decode(value: Int): DeveloperMode {
    return when(value) {
        0x0E -> DeveloperMode.ON
        0x00 -> DeveloperMode.OFF
        else -> DeveloperMode.IGNORE
    }
}

/**
 * Scales by 10 and rounds to the nearest integer, so -1.04 gives -10. A NaN or infinite value
 * makes roundToInt throw.
 */
internal fun WeightEstimator.FixedPreAdjustment.encode(): Int {
    return (value * 10).roundToInt()
}

internal fun WeightEstimator.FixedPreAdjustment.Companion.decode(value: Int): WeightEstimator.FixedPreAdjustment {
    // The accepted range matches a signed byte, giving adjustments from -12.8 to 12.7 in steps of
    // 0.1.
    val dequantizedValue = if ((-128 > value) || (127 < value)) {
        // out-of-range values are treated as invalid and forced to -12.8
        -12.8
    } else {
        value.toDouble() / 10.0
    }
    return WeightEstimator.FixedPreAdjustment(dequantizedValue)
}

/**
 * Scales by 100 and rounds, so 1.234 is stored as 123 and reads back as 1.23.
 */
internal fun WeightEstimator.ScalingFactor.encode(): Int {
    return (value * 100).roundToInt()
}

internal fun WeightEstimator.ScalingFactor.Companion.decode(value: Int): WeightEstimator.ScalingFactor {
    // The accepted range matches an unsigned byte, giving factors from 0.00 to 2.55 in steps of
    // 0.01.
    val dequantized = if ((0 > value) || (255 < value)) {
        // out-of-range values are treated as invalid and forced to 2.55
        2.55
    } else {
        value.toDouble() / 100.0
    }
    return WeightEstimator.ScalingFactor(dequantized)
}

internal fun WeightEstimator.FixedPostAdjustment.encode(): Int {
    return (value * 10).roundToInt()
}

/**
 * Decodes the same way as the pre-adjustment: signed input in -128..127 is divided by 10, so 25
 * gives 2.5.
 */
internal fun WeightEstimator.FixedPostAdjustment.Companion.decode(value: Int): WeightEstimator.FixedPostAdjustment {
    val dequantizedValue = if ((-128 > value) || (127 < value)) {
        // out-of-range values are treated as invalid and forced to -12.8
        -12.8
    } else {
        value.toDouble() / 10.0
    }
    return WeightEstimator.FixedPostAdjustment(dequantizedValue)
}

/**
 * POINT_ONE_LB takes code 0x04, after FIFTEEN_LB, so the codes are not ordered by step size.
 */
internal fun WeightEstimator.StackRounding.encode(): Int {
    return when(this) {
        WeightEstimator.StackRounding.ONE_LB -> 0x00
        WeightEstimator.StackRounding.FIVE_LB -> 0x01
        WeightEstimator.StackRounding.SEVEN_POINT_FIVE_LB -> 0x02
        WeightEstimator.StackRounding.FIFTEEN_LB -> 0x03
        WeightEstimator.StackRounding.POINT_ONE_LB -> 0x04
        WeightEstimator.StackRounding.IGNORE -> 0x0F
    }
}

internal fun WeightEstimator.StackRounding.Companion.decode(value: Int): WeightEstimator.StackRounding {
    return when(value) {
        0x00 -> WeightEstimator.StackRounding.ONE_LB
        0x01 -> WeightEstimator.StackRounding.FIVE_LB
        0x02 -> WeightEstimator.StackRounding.SEVEN_POINT_FIVE_LB
        0x03 -> WeightEstimator.StackRounding.FIFTEEN_LB
        0x04 -> WeightEstimator.StackRounding.POINT_ONE_LB
        else -> WeightEstimator.StackRounding.IGNORE
    }
}

/**
 * Codes follow list order, not channel number: CHANNEL_57 is 0x00 and CHANNEL_50 is 0x02.
 */
internal fun ANTTransmitChannel.encode(): Int {
    return when(this) {
        ANTTransmitChannel.CHANNEL_57 -> 0x00
        ANTTransmitChannel.CHANNEL_25 -> 0x01
        ANTTransmitChannel.CHANNEL_50 -> 0x02
        ANTTransmitChannel.IGNORE -> 0xFF
    }
}

internal fun ANTTransmitChannel.Companion.decode(value: Int): ANTTransmitChannel {
    return when(value) {
        0x00 -> ANTTransmitChannel.CHANNEL_57
        0x01 -> ANTTransmitChannel.CHANNEL_25
        0x02 -> ANTTransmitChannel.CHANNEL_50
        else -> ANTTransmitChannel.IGNORE
    }
}

internal fun ANTTransmitCadence.encode(): Int {
    return when(this) {
        ANTTransmitCadence.FOUR_HZ -> 0x00
        ANTTransmitCadence.EIGHT_HZ -> 0x01
        ANTTransmitCadence.TEN_HZ -> 0x02
        ANTTransmitCadence.TWENTY_HZ -> 0x03
        ANTTransmitCadence.IGNORE -> 0xFF
    }
}

/**
 * Codes 0x00 to 0x03 map to rising rates, and 0xFF or any other byte decodes to IGNORE.
 */
internal fun ANTTransmitCadence.Companion.decode(value: Int): ANTTransmitCadence {
    return when(value) {
        0x00 -> ANTTransmitCadence.FOUR_HZ
        0x01 -> ANTTransmitCadence.EIGHT_HZ
        0x02 -> ANTTransmitCadence.TEN_HZ
        0x03 -> ANTTransmitCadence.TWENTY_HZ
        else -> ANTTransmitCadence.IGNORE
    }
}
