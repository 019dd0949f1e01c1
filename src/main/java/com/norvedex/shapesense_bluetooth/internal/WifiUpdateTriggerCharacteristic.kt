/*
 * Converts the Wi-Fi update trigger characteristic between raw GATT bytes and typed data. Reading
 * decodes a 17-byte little-endian layout: status, source, four IP bytes, two unsigned 32-bit
 * second counts, a day-of-week byte, a server environment byte and an OTA image version. Writing
 * stores one encoded request byte. Each enum byte goes through a small code table, and an unknown
 * code becomes null rather than an error.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.WifiUpdateTriggerReadData
import com.norvedex.shapesense_bluetooth.data.WifiUpdateTriggerWriteData
import com.norvedex.shapesense_bluetooth.data.ForceWifiRequest
import com.norvedex.shapesense_bluetooth.data.ServerEnvironment
import com.norvedex.shapesense_bluetooth.data.SignOfLifeDayOfWeek
import com.norvedex.shapesense_bluetooth.data.WifiLastRequestSource
import com.norvedex.shapesense_bluetooth.data.WifiLastRequestStatus
import java.nio.ByteBuffer
import java.nio.ByteOrder

/***
 * A ShapeSense Wifi Update Trigger Characteristic
 */
internal class WifiUpdateTriggerCharacteristic(
    override val characteristic: BluetoothGattCharacteristic
): ShapeSenseReadableCharacteristic<WifiUpdateTriggerReadData>, ShapeSenseWritableCharacteristic<WifiUpdateTriggerWriteData> {

    override fun read(): WifiUpdateTriggerReadData {
        return WifiUpdateTriggerReadData.decode(characteristic.value)
    }

    /**
     * This only sets the locally held value; sending it to the device takes a separate GATT write
     * call.
     */
    override fun write(data: WifiUpdateTriggerWriteData) {
        characteristic.value = data.encode()
    }
}

/**
 * Fields are read in a fixed order with relative gets, so each get advances the position; an array
 * shorter than 17 bytes throws BufferUnderflowException.
 */
internal fun WifiUpdateTriggerReadData.Companion.decode(bytes: ByteArray): WifiUpdateTriggerReadData {
    val byteBuffer = ByteBuffer
        .wrap(bytes)
        .order(ByteOrder.LITTLE_ENDIAN)

    val statusValue = byteBuffer.get().toUByte().toInt()
    val status = WifiLastRequestStatus.decode(statusValue)

    val sourceValue = byteBuffer.get().toUByte().toInt()
    val source = WifiLastRequestSource.decode(sourceValue)

    // The bytes are printed in received order as unsigned decimals, so C0 A8 01 0A gives
    // 192.168.1.10.
    val ipAddress = listOf(
        byteBuffer.get().toUByte().toInt(),
        byteBuffer.get().toUByte().toInt(),
        byteBuffer.get().toUByte().toInt(),
        byteBuffer.get().toUByte().toInt()
    ).joinToString(".") { it.toString() }

    // Unsigned 32-bit seconds, converted to milliseconds
    val lastDeviceTransmittedSignOfLifeTime = byteBuffer.getInt().toUInt().toLong() * 1000L
    // This uses the same unsigned read and ×1000 scaling as the line above; toUInt keeps values
    // past 2^31 positive, so FF FF FF FF gives 4294967295000.
    val lastDeviceTransmittedSignOfLifeWeek = byteBuffer.getInt().toUInt().toLong() * 1000L

    val daysOfWeekEnabledValue = byteBuffer.get().toUByte().toInt()
    // Only single-bit values match, so a byte such as 0x03 matches no branch and yields null.
    val daysOfWeekEnabled = SignOfLifeDayOfWeek.decode(daysOfWeekEnabledValue)

    val serverEnvironmentValue = byteBuffer.get().toUByte().toInt()
    val serverEnvironment = ServerEnvironment.decode(serverEnvironmentValue)

    // The version is kept as the raw unsigned byte from 0 to 255, with no code table.
    val otaImageVersion = byteBuffer.get().toUByte().toInt()

    return WifiUpdateTriggerReadData(
        status,
        source,
        ipAddress,
        lastDeviceTransmittedSignOfLifeTime,
        lastDeviceTransmittedSignOfLifeWeek,
        daysOfWeekEnabled,
        serverEnvironment,
        otaImageVersion
    )
}

/**
 * Encoding produces exactly one byte; a null forceWifiRequest throws NullPointerException at the
 * !! before any buffer content is written.
 */
internal fun WifiUpdateTriggerWriteData.encode(): ByteArray {
    return ByteBuffer
        .allocate(1)
        .order(ByteOrder.LITTLE_ENDIAN)
        .put(this.forceWifiRequest!!.encode().toByte())
        .array()
}

/**
 * Decoding reads only the first byte and ignores any extra bytes; codes other than 0 to 2 give a
 * null request, and an empty array throws BufferUnderflowException.
 */
internal fun WifiUpdateTriggerWriteData.Companion.decode(bytes: ByteArray): WifiUpdateTriggerWriteData {
    val byteBuffer = ByteBuffer
        .wrap(bytes)
        .order(ByteOrder.LITTLE_ENDIAN)

    val forceWifiRequestValue = byteBuffer.get().toUByte().toInt()
    val forceWifiRequest = ForceWifiRequest.decode(forceWifiRequestValue)

    return WifiUpdateTriggerWriteData(forceWifiRequest)
}

/**
 * Codes 11 to 14 and any code above 15 return null.
 */
internal fun WifiLastRequestStatus.Companion.decode(code: Int): WifiLastRequestStatus? {
    return when (code) {
        0 -> WifiLastRequestStatus.SUCCESS
        1 -> WifiLastRequestStatus.FAIL_NOT_ACCESS_NETWORK
        2 -> WifiLastRequestStatus.FAIL_DHCP_ISSUE
        3 -> WifiLastRequestStatus.FAIL_DEST_UNREACHABLE
        4 -> WifiLastRequestStatus.FAIL_REQUEST_SIGNING
        5 -> WifiLastRequestStatus.FAIL_TIME_DATA_UNAVAILABLE
        6 -> WifiLastRequestStatus.FAIL_RESPONSE_PARSE_ERROR
        7 -> WifiLastRequestStatus.FAIL_SERVER_REQUEST_ERROR
        8 -> WifiLastRequestStatus.FAIL_MEMORY_ISSUE
        9 -> WifiLastRequestStatus.FAIL_SERVER_ERROR
        10 -> WifiLastRequestStatus.FAIL_ACCESS_CONTROL_LOCKOUT_OF_WIFI
        15 -> WifiLastRequestStatus.FAIL_UNKNOWN_ERROR
        else -> null
    }
}

internal fun WifiLastRequestSource.Companion.decode(code: Int): WifiLastRequestSource? {
    return when (code) {
        0 -> WifiLastRequestSource.MANUAL
        1 -> WifiLastRequestSource.SIGN_OF_LIFE
        2 -> WifiLastRequestSource.TIME_SYNC
        3 -> WifiLastRequestSource.FIRMWARE_REQUEST
        4 -> WifiLastRequestSource.USER_LOGIN
        else -> null
    }
}

/**
 * This must stay the inverse of ForceWifiRequest.decode below, so that a written byte reads back
 * as the same request.
 */
internal fun ForceWifiRequest.encode(): Int {
    return when (this) {
        ForceWifiRequest.DO_NOTHING -> 0
        ForceWifiRequest.PERFORM_CHECKIN_REQUEST -> 1
        ForceWifiRequest.PERFORM_RECOVERY_OTA_PROCESS -> 2
    }
}

internal fun ForceWifiRequest.Companion.decode(code: Int): ForceWifiRequest? {
    return when (code) {
        0 -> ForceWifiRequest.DO_NOTHING
        1 -> ForceWifiRequest.PERFORM_CHECKIN_REQUEST
        2 -> ForceWifiRequest.PERFORM_RECOVERY_OTA_PROCESS
        else -> null
    }
}

/**
 * Each day is one bit of the byte, from Sunday at bit 0 through Saturday at bit 6, with bit 7
 * reserved.
 */
internal fun SignOfLifeDayOfWeek.Companion.decode(code: Int): SignOfLifeDayOfWeek? {
    return when (code) {
        0x01 -> SignOfLifeDayOfWeek.SUNDAY
        0x02 -> SignOfLifeDayOfWeek.MONDAY
        0x04 -> SignOfLifeDayOfWeek.TUESDAY
        0x08 -> SignOfLifeDayOfWeek.WEDNESDAY
        0x10 -> SignOfLifeDayOfWeek.THURSDAY
        0x20 -> SignOfLifeDayOfWeek.FRIDAY
        0x40 -> SignOfLifeDayOfWeek.SATURDAY
        0x80 -> SignOfLifeDayOfWeek.RESERVED
        else -> null
    }
}

/**
 * Any code other than 0 or 1 returns null.
 */
internal fun ServerEnvironment.Companion.decode(code: Int): ServerEnvironment? {
    return when (code) {
        0 -> ServerEnvironment.PROD
        1 -> ServerEnvironment.STAGING
        else -> null
    }
}
