/*
 * Converts associated-user prescription data to and from little-endian byte layouts. Both layouts
 * share a 9-byte header: login source, weight (2 bytes), rep, machine model, machine language,
 * seat, display unit and UID length. The write layout adds a zero-padded 50-byte UID, giving 59
 * bytes in all. The enum encoders here produce the single-byte codes used for login source and
 * display unit.
 */
package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.AssociatedUserPrescriptionReadData
import com.norvedex.shapesense_bluetooth.data.AssociatedUserPrescriptionWriteData
import com.norvedex.shapesense_bluetooth.data.DisplayUnit
import com.norvedex.shapesense_bluetooth.data.LoginInfo

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.math.roundToInt

/**
 * Reads only the 9-byte header, so it throws BufferUnderflowException on shorter input. Unknown
 * enum codes are passed on to the data object without being checked.
 */
internal fun AssociatedUserPrescriptionReadData.Companion.decode(bytes: ByteArray): AssociatedUserPrescriptionReadData {
    val bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    val loginSource = LoginInfo.decode(bb.get().toInt() and 0xFF)
    // The weight is unsigned 16-bit tenths, so it ranges from 0 to 6553.5; for example, raw 725
    // becomes 72.5.
    val prescribedWeightSetting = (bb.short.toInt() and 0xFFFF)*0.1
    val prescribedRepSetting = bb.get().toInt() and 0xFF
    val prescribedNextMachineSettingModel = bb.get().toInt() and 0xFF
    val prescribedNextMachineSettingLang = bb.get().toInt() and 0xFF
    val prescribedSeatSetting = bb.get().toInt() and 0xFF
    val displayUnitSetting = DisplayUnit.decode(bb.get().toInt() and 0xFF)
    val loginUIDLength = bb.get().toInt() and 0xFF
    return AssociatedUserPrescriptionReadData(
        loginSource,
        prescribedWeightSetting,
        prescribedRepSetting,
        prescribedNextMachineSettingModel,
        prescribedNextMachineSettingLang,
        prescribedSeatSetting,
        displayUnitSetting,
        loginUIDLength
    )
}

internal fun AssociatedUserPrescriptionWriteData.encode(): ByteArray {
    val bb = ByteBuffer.allocate(59).order(ByteOrder.LITTLE_ENDIAN)
    // The UID is copied into a fixed 50-byte block. Shorter UIDs are zero-filled and longer ones
    // are cut at 50 bytes.
    val loginUIDPad = ByteArray(50)
    try {
        for (i in 0 until 50) {
            loginUIDPad[i] = if (i < this.loginUIDValue.size) this.loginUIDValue[i] else 0
        }
    } catch (e: Exception) {
        // Any failure while reading loginUIDValue is reported as an IllegalArgumentException
        // instead.
        throw IllegalArgumentException("loginUIDValue could not be encoded")
    }
    bb.put(loginSource.encode().toByte())
    // Scales back to tenths with rounding, so 72.46 becomes 725 before it is stored in the 2-byte
    // field.
    bb.putShort((prescribedWeightSetting*10).roundToInt().toShort())
    bb.put(prescribedRepSetting.toByte())
    bb.put(prescribedNextMachineSettingModel.toByte())
    bb.put(prescribedNextMachineSettingLang.toByte())
    bb.put(prescribedSeatSetting.toByte())
    bb.put(displayUnitSetting.encode().toByte())
    bb.put(loginUIDLength.toByte())
    bb.put(loginUIDPad) // UID zero-padded to 50 bytes

    return bb.array()
}

/**
 * Unlike the read decoder, this throws on an unknown login or display-unit code. It then reads
 * exactly loginUIDLength UID bytes and ignores any padding after them.
 */
internal fun AssociatedUserPrescriptionWriteData.Companion.decode(bytes: ByteArray): AssociatedUserPrescriptionWriteData {
    val bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    val loginSource = LoginInfo.decode(bb.get().toInt() and 0xFF)
        ?: throw IllegalArgumentException("value was not LoginSource")
    val prescribedWeightSetting = (bb.short.toInt() and 0xFFFF)*0.1
    val prescribedRepSetting = bb.get().toInt() and 0xFF
    val prescribedNextMachineSettingModel = bb.get().toInt() and 0xFF
    val prescribedNextMachineSettingLang = bb.get().toInt() and 0xFF
    val prescribedSeatSetting = bb.get().toInt() and 0xFF
    val displayUnitSetting = (DisplayUnit.decode(bb.get().toInt() and 0xFF)
        ?: throw IllegalArgumentException("value was not DisplayUnit"))
    val loginUIDLength = bb.get().toInt() and 0xFF
    // A length of zero gives an empty UID. A length greater than the bytes remaining throws
    // BufferUnderflowException.
    val loginUIDValue = ByteArray(loginUIDLength)
    if(loginUIDLength > 0){
        bb.get(loginUIDValue)
    }
    return AssociatedUserPrescriptionWriteData(
        loginSource,
        prescribedWeightSetting,
        prescribedRepSetting,
        prescribedNextMachineSettingModel,
        prescribedNextMachineSettingLang,
        prescribedSeatSetting,
        displayUnitSetting,
        loginUIDValue
    )
}

/**
 * The codes run from 0x00 to 0x04. Because the when is exhaustive, adding a LoginInfo constant
 * will not compile until it has a code.
 */
internal fun LoginInfo.encode(): Int {
    return when(this) {
        LoginInfo.NO_LOGIN -> 0x00
        LoginInfo.RFID -> 0x01
        LoginInfo.NFC -> 0x02
        LoginInfo.QR -> 0x03
        LoginInfo.BLE -> 0x04
    }
}

/**
 * INVALID maps to 0x00. The real units use 0x01 to 0x03.
 */
internal fun DisplayUnit.encode(): Int {
    return when(this) {
        DisplayUnit.INVALID -> 0x00
        DisplayUnit.IMPERIAL -> 0x01
        DisplayUnit.LF_METRIC -> 0x02
        DisplayUnit.TRUE_METRIC -> 0x03
    }
}
