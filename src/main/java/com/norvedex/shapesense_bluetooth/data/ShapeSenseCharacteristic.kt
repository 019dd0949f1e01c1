/*
 * Lists 24 kinds of device characteristic as plain constants with no fields, so only the name and
 * the ordinal tell them apart; the ordinals follow the order written here.
 */
package com.norvedex.shapesense_bluetooth.data

enum class ShapeSenseCharacteristic {
    BATTERY,
    MODEL,
    SERIAL,
    FIRMWARE_REV,
    HARDWARE_REV,
    SOFTWARE_REV,
    MANUFACTURER,
    CALIBRATION,
    MEASURE,
    SETTINGS,
    RAW_DATA,
    ENHANCED_COMPUTED_METRICS,
    ASSOCIATED_USER_PRESCRIPTION,
    ENHANCED_RAW_MEASUREMENT,
    DEVICE_TIME,
    DEVICE_AUTHORIZATION,
    SERVICE_IDENTIFIER,
    ENHANCED_WEIGHT_SETTINGS_DIAGNOSTICS,
    ENHANCED_CALIBRATION,
    WIFI_CREDENTIALS,
    DEVICE_BEHAVIOR,
    DEVICE_ERROR_LOG,
    WIFI_UPDATE_TRIGGER,
    CONFIGURE_MACHINE_ASSOCIATION
}
