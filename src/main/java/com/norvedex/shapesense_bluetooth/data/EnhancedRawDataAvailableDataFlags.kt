/*
 * Marks, with one boolean per kind of value, which parts of an enhanced raw-data reading are
 * present. EnhancedRawData holds it in availableDataFlags.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * All twenty flags default to false. Flags such as imuSensor and calibrationData have no
 * same-named field in EnhancedRawData.
 */
data class EnhancedRawDataAvailableDataFlags(
    val measurementIndex: Boolean = false,
    val equipmentState: Boolean = false,
    val loadPin: Boolean = false,
    val loadPinStatus: Boolean = false,
    val lidar: Boolean = false,
    val lidarStatus: Boolean = false,
    val primaryWakeInput: Boolean = false,
    val secondaryWakeInput: Boolean = false,
    val incWeightInput: Boolean = false,
    val timestamp: Boolean = false,
    val opticalSensor: Boolean = false,
    val magneticSensor: Boolean = false,
    val imuSensor: Boolean = false,
    val ambientLightSensor: Boolean = false,
    val handleState: Boolean = false,
    val powerAndTemperature: Boolean = false,
    val wakeInput: Boolean = false,
    val deviceTimestamp: Boolean = false,
    val loadpinD15State: Boolean = false,
    val calibrationData: Boolean = false
)
