package com.norvedex.shapesense_bluetooth.internal

import com.norvedex.shapesense_bluetooth.data.AdvertisementData
import com.norvedex.shapesense_bluetooth.data.MakeModel
import com.norvedex.shapesense_bluetooth.data.ProductRevision
import com.norvedex.shapesense_bluetooth.data.ProductType
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Layout (7 bytes, little-endian), in the order of AdvertisementData's fields: u16 SIG
 * manufacturer id, product type (ordinal), product revision, make model, a status byte whose bits
 * 0..7 are the eight flags in field order, and the battery level in percent. Shorter input throws
 * BufferUnderflowException.
 */
internal fun AdvertisementData.Companion.decode(bytes: ByteArray): AdvertisementData {
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    val sigManufacturerId = buffer.short.toUShort().toInt()
    // A type past the known ones reads as RESERVED.
    val productType = ProductType.values().getOrElse(buffer.get().toUByte().toInt()) { ProductType.RESERVED }
    val productRevision = ProductRevision(buffer.get().toUByte().toInt())
    val makeModel = MakeModel.decode(buffer.get().toUByte().toInt())
    val status = buffer.get().toUByte().toInt()
    fun bit(index: Int): Boolean = (status shr index) and 1 == 1
    return AdvertisementData(
        sigManufacturerId = sigManufacturerId,
        productType = productType,
        productRevision = productRevision,
        machineMakeModel = makeModel,
        validLoadpinCalibration = bit(0),
        rfidWake = bit(1),
        sensorAwake = bit(2),
        wifiConnected = bit(3),
        userLoginPresent = bit(4),
        systemMaintenanceRequired = bit(5),
        configModeEnabled = bit(6),
        rfidModuleEnabled = bit(7),
        batteryLevel = buffer.get().toUByte().toInt(),
    )
}
