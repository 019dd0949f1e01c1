@file:JvmName("WifiCredentialCharacteristicKt")

package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.WifiCredentialReadData
import com.norvedex.shapesense_bluetooth.data.WifiCredentialWriteData

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Layout: 32-byte SSID, 1-byte data type, 6-byte MAC (39 bytes). Extra bytes are ignored. Shorter
 * input throws from the buffer reads, outside the try below.
 */
internal fun WifiCredentialReadData.Companion.decode(bytes: ByteArray): WifiCredentialReadData {
    // 1. Set up ByteBuffer with Little Endian order
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    // 2. Extract SSID (32 bytes)
    val ssidBytes = ByteArray(32)
    buffer.get(ssidBytes)
    // Every NUL is removed, not only the trailing padding.
    val ssid = ssidBytes.toString(Charsets.US_ASCII).replace("\u0000", "")

    // 3. Extract Data Type (1 byte)
    val dataType = buffer.get().toUByte().toInt()

    // 4. Extract MAC address (6 bytes)
    val macBytes = ByteArray(6)
    buffer.get(macBytes)

    // 5. Format Bytes to Hex
    val macAddress = try {
        var hexMac = macBytes.joinToString("") { "%02X".format(it) }
        var tmpMac = ""
        // Splits the hex string into six pairs joined by colons, e.g. 001122334455 becomes
        // 00:11:22:33:44:55.
        repeat(6) {
            tmpMac += hexMac.substring(0, 2)
            hexMac = hexMac.drop(2)
            if (it != 5) tmpMac += ":"
        }
        tmpMac
    } catch (e: Exception) {
        // Any formatting failure, including a hex string shorter than 12 characters, surfaces as
        // IllegalArgumentException.
        throw IllegalArgumentException("SSID or MAC address could not be decoded")
    }
    return WifiCredentialReadData(ssid, dataType, macAddress)
}

/**
 * Output is always 96 bytes: a 32-byte SSID, then a 64-byte password, each padded with NULs.
 */
internal fun WifiCredentialWriteData.encode(): ByteArray {
    // 1. Create buffer and set to little endian
    val buffer = ByteBuffer.allocate(96).order(ByteOrder.LITTLE_ENDIAN)

    // Prepare SSID and Password byte arrays
    // 2. normalize ssid
    val ssidBytes = try {
        // Characters outside ASCII become '?' rather than failing.
        val tmpSsidBytes = ssid.toByteArray(Charsets.US_ASCII)
        // Longer SSIDs are cut to 32 bytes. An SSID of exactly 32 bytes has no terminating NUL.
        ByteArray(32) { i -> if (i < tmpSsidBytes.size) tmpSsidBytes[i] else 0 }
    } catch (e: Exception) {
        throw IllegalArgumentException("SSID could not be encoded")
    }

    // 3. normalize password
    val passbytes = try {
        val tmpPassBytes = password.toByteArray(Charsets.US_ASCII)
        ByteArray(64) { i -> if (i < tmpPassBytes.size) tmpPassBytes[i] else 0 }
    } catch (e: Exception) {
        throw IllegalArgumentException("Password could not be encoded")
    }

    // 4. Write a Buffer
    buffer.put(ssidBytes)
    buffer.put(passbytes)

    return buffer.array()
}

/**
 * Decodes as UTF-8, unlike the ASCII encoder. Input shorter than 96 bytes returns null instead of
 * throwing.
 */
internal fun WifiCredentialWriteData.Companion.decode(bytes: ByteArray): WifiCredentialWriteData? {
    // 1. Set up ByteBuffer with Little Endian order
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)

    return try {
        // 2. Decode SSID
        val ssidBytes = ByteArray(32)
        buffer.get(ssidBytes)
        val ssid = ssidBytes.toString(Charsets.UTF_8).replace("\u0000", "")

        // 3. Decode Password
        val passwordBytes = ByteArray(64)
        buffer.get(passwordBytes)
        val password = passwordBytes.toString(Charsets.UTF_8).replace("\u0000", "")

        WifiCredentialWriteData(ssid, password)
    } catch (e: Exception) {
        // Decode Failure !
        null
    }
}
