/*
 * Reads and writes the service-identifier characteristic and holds its codecs. A read payload is a
 * 16-bit service id, a device-type byte and three version bytes. A write payload holds the same
 * six leading bytes followed by a fixed 8-byte trailer, 14 bytes in all. The service and device
 * types map to and from integers through the paired decode and encode functions. The class only
 * moves bytes between these codecs and the characteristic's cached value.
 */
package com.norvedex.shapesense_bluetooth.internal

import android.bluetooth.BluetoothGattCharacteristic
import com.norvedex.shapesense_bluetooth.data.ServiceIdentifierReadData
import com.norvedex.shapesense_bluetooth.data.ServiceIdentifierWriteData
import com.norvedex.shapesense_bluetooth.data.ConnectedDeviceType
import com.norvedex.shapesense_bluetooth.data.ConnectedServiceType
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class ServiceIdentifierCharacteristic(override val characteristic: BluetoothGattCharacteristic) :
    ShapeSenseReadableCharacteristic<ServiceIdentifierReadData>,
    ShapeSenseWritableCharacteristic<ServiceIdentifierWriteData> {
    override fun read(): ServiceIdentifierReadData =
        ServiceIdentifierReadData.decode(characteristic.value)

    /**
     * Stores the encoded 14 bytes as the local value only.
     */
    override fun write(data: ServiceIdentifierWriteData) {
        characteristic.value = data.encode()
    }
}

/**
 * 0, 1 and 65535 map to fixed cases. Every other value is kept as a BleConnectedServiceId, so 42
 * encodes back to 42.
 */
internal fun ConnectedServiceType.Companion.decode(value: Int): ConnectedServiceType = when (value) {
    0 -> ConnectedServiceType.BleConnectedServiceNotSpecified
    1 -> ConnectedServiceType.BleConnectedServiceUnknown
    65535 -> ConnectedServiceType.MetricUnimplemented
    else -> ConnectedServiceType.BleConnectedServiceId(value)
}

/**
 * Unlisted codes such as 7 fall back to UNKNOWN, so encoding it then yields 1, not the code that
 * was received.
 */
internal fun ConnectedDeviceType.Companion.decode(value: Int): ConnectedDeviceType = when (value) {
    0 -> ConnectedDeviceType.UNSPECIFIED
    1 -> ConnectedDeviceType.UNKNOWN
    2 -> ConnectedDeviceType.IOS
    3 -> ConnectedDeviceType.ANDROID
    else -> ConnectedDeviceType.UNKNOWN
}

/**
 * The write encoder keeps only the low 16 bits of this result, so an id of 70000 goes out as 4464.
 */
internal fun ConnectedServiceType.encode(): Int = when (this) {
    is ConnectedServiceType.BleConnectedServiceId -> id
    is ConnectedServiceType.BleConnectedServiceNotSpecified -> 0
    is ConnectedServiceType.BleConnectedServiceUnknown -> 1
    is ConnectedServiceType.MetricUnimplemented -> 65535
}

internal fun ConnectedDeviceType.encode(): Int = when (this) {
    ConnectedDeviceType.UNSPECIFIED -> 0
    ConnectedDeviceType.UNKNOWN -> 1
    ConnectedDeviceType.IOS -> 2
    ConnectedDeviceType.ANDROID -> 3
}

/**
 * Reads six bytes in order and passes the three unsigned version bytes positionally, so their
 * order must match the ServiceIdentifierReadData constructor. Fewer than six bytes throws
 * BufferUnderflowException.
 */
internal fun ServiceIdentifierReadData.Companion.decode(bytes: ByteArray): ServiceIdentifierReadData {
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    return ServiceIdentifierReadData(
        ConnectedServiceType.decode(buffer.short.toUShort().toInt()),
        ConnectedDeviceType.decode(buffer.get().toUByte().toInt()),
        buffer.get().toUByte().toInt(),
        buffer.get().toUByte().toInt(),
        buffer.get().toUByte().toInt()
    )
}

internal fun ServiceIdentifierWriteData.encode(): ByteArray {
    // The buffer holds exactly 14 bytes, filled in order by the chained puts. Versions outside 0
    // to 255 keep only their low byte.
    val buffer = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN)
    buffer
        .putShort(connectedServiceId.encode().toUShort().toShort())
        .put(connectedDeviceType.encode().toUByte().toByte())
        .put(sdkMajorVersion.toUByte().toByte())
        .put(sdkMinorVersion.toUByte().toByte())
        .put(sdkPatchVersion.toUByte().toByte())
        // fixed 8-byte trailer filling the rest of the 14-byte payload
        .put(
            byteArrayOf(
                0xA2.toUByte().toByte(),
                0xCC.toUByte().toByte(),
                0xAE.toUByte().toByte(),
                0x53.toUByte().toByte(),
                0x08.toUByte().toByte(),
                0x2C.toUByte().toByte(),
                0x94.toUByte().toByte(),
                0xD4.toUByte().toByte()
            )
        )
    return buffer.array()
}

/**
 * Reads only the leading service id and ignores any bytes after it.
 */
internal fun ServiceIdentifierWriteData.Companion.decode(bytes: ByteArray): ServiceIdentifierWriteData? {
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    val connectedServiceType = ConnectedServiceType.decode(buffer.short.toUShort().toInt())
    return ServiceIdentifierWriteData(connectedServiceType ?: return null)
}
