/*
 * Builds the Bluetooth GATT UUIDs this module uses, each as a lazily created property of one
 * singleton object. Standard ids are expanded into the Bluetooth base UUID. Vendor ids are placed
 * into one of two vendor base UUIDs by private helpers. Callers only read the properties, and none
 * can be reassigned.
 */
package com.norvedex.shapesense_bluetooth.internal

import java.util.Locale
import java.util.UUID

object ShapeSenseGattRegistry {

    // Standard Bluetooth characteristic and descriptor UUIDs
    val BATTERY_UUID: UUID by lazy {
        // Built on first read and then cached. By default, by lazy initializes under
        // synchronization, so concurrent first reads get one instance. For example, "2A19" becomes
        // 00002A19-0000-1000-8000-00805F9B34FB, which UUID.fromString parses without regard to
        // case.
        bluetoothUuidFromShort("2A19")
    }

    val MODEL_UUID: UUID by lazy {
        bluetoothUuidFromShort("2A24")
    }

    val SERIAL_UUID: UUID by lazy {
        bluetoothUuidFromShort("2A25")
    }

    val MANUFACTURER_UUID: UUID by lazy {
        bluetoothUuidFromShort("2A29")
    }

    val FIRMWARE_REV_UUID: UUID by lazy {
        bluetoothUuidFromShort("2A26")
    }

    val HARDWARE_REV_UUID: UUID by lazy {
        bluetoothUuidFromShort("2A27")
    }

    val SOFTWARE_REV_UUID: UUID by lazy {
        bluetoothUuidFromShort("2A28")
    }

    val CCCD_UUID: UUID by lazy {
        bluetoothUuidFromShort("2902")
    }

    // Vendor-specific characteristic UUIDs
    val CALIBRATION_UUID: UUID by lazy {
        // Each id here must be four hex digits so that the first group stays eight digits long. A
        // non-hex id makes UUID.fromString throw IllegalArgumentException on the first read of
        // that property, not when the object is created.
        vendorUuidB("BBEB")
    }

    val MEASURE_UUID: UUID by lazy {
        vendorUuidB("BBEC")
    }

    val SETTINGS_UUID: UUID by lazy {
        vendorUuidB("BBEE")
    }

    val RAW_DATA_UUID: UUID by lazy {
        vendorUuidB("BBE9")
    }

    // Enhanced vendor-specific characteristic UUIDs
    val ENHANCED_COMPUTED_METRICS_UUID: UUID by lazy {
        vendorUuidA("DD01")
    }

    val ASSOCIATED_USER_PRESCRIPTION_UUID: UUID by lazy {
        vendorUuidA("DD02")
    }

    val ENHANCED_RAW_MEASUREMENT_UUID: UUID by lazy {
        vendorUuidA("DD03")
    }

    val DEVICE_TIME_UUID: UUID by lazy {
        vendorUuidA("DD04")
    }

    val DEVICE_AUTHORIZATION_UUID: UUID by lazy {
        vendorUuidA("DD05")
    }

    val SERVICE_IDENTIFIER_UUID: UUID by lazy {
        vendorUuidA("DD06")
    }

    val ENHANCED_WEIGHT_SETTINGS_DIAGNOSTICS_UUID: UUID by lazy {
        vendorUuidA("DD07")
    }

    val ENHANCED_CALIBRATION_UUID: UUID by lazy {
        vendorUuidA("DD11")
    }

    val WIFI_CREDENTIALS_UUID: UUID by lazy {
        vendorUuidA("DD12")
    }

    val CONFIGURE_MACHINE_ASSOCIATION_UUID: UUID by lazy {
        vendorUuidA("DD13")
    }

    val DEVICE_BEHAVIOR_UUID: UUID by lazy {
        vendorUuidA("DD14")
    }

    val DEVICE_ERROR_LOG_UUID: UUID by lazy {
        vendorUuidA("DD15")
    }

    val WIFI_UPDATE_TRIGGER_UUID: UUID by lazy {
        vendorUuidA("DD21")
    }

    // Expands a 16-bit Bluetooth id into the Bluetooth base UUID.
    private fun bluetoothUuidFromShort(id: String): UUID =
        UUID.fromString("0000$id-0000-1000-8000-00805f9b34fb".uppercase(Locale.US))

    // The id fills the last four hex digits of the first group of the vendor's base UUIDs.
    private fun vendorUuidA(id: String): UUID =
        UUID.fromString("5348$id-5345-4812-a867-530900000000".uppercase(Locale.US))

    /**
     * Uses the same layout as vendorUuidA but with the second base, and only the four properties
     * built from BB ids call it. For example, "BBEB" yields a first group of 5348BBEB. Uppercasing
     * with Locale.US keeps the string independent of the device locale.
     */
    private fun vendorUuidB(id: String): UUID =
        UUID.fromString("5348$id-7368-6170-656c-6f6700000000".uppercase(Locale.US))
}
