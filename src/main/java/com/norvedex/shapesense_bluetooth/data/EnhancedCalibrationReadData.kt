/*
 * Holds calibration values read back from the device, grouped as a calibration event (coefficients
 * A to C, event id, method, timestamp), a loadpin tare, a LIDAR home location tare and further
 * settings. Every field is nullable and defaults to null, so an instance can carry just the subset
 * that was filled in.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * Coefficients A to C and the two tare values match same-named fields of
 * EnhancedCalibrationWriteData, so values written there can be compared with what comes back here.
 */
data class EnhancedCalibrationReadData(
    // Calibration event
    val coefficientA: Float? = null,
    val coefficientB: Float? = null,
    val coefficientC: Float? = null,
    val eventId: Int? = null,
    val method: CalibrationMethod? = null,
    val timestamp: Long? = null,
    // Loadpin tare
    val loadpinTareValue: Float? = null,
    val loadpinTareEventId: Int? = null,
    val loadpinTareTimestamp: Long? = null,
    // LIDAR tare
    val lidarHomeLocationTareValue: Int? = null,
    val lidarHomeLocationTareEventId: Int? = null,
    val lidarHomeLocationTareTimestamp: Long? = null,
    // Other
    val displayUnitSetting: DisplayUnit? = null,
    val loadpinCalibrationCoeff: Float? = null,
    val lidarTareValue: Float? = null,
    val calibrationMethod: CalibrationMethod? = null,
    val calibrationTimestamp: Long? = null,
    val strainGaugeCalibrationCoeff: Float? = null,
    val batteryVoltage: Int? = null,
    val tareTimeStamp: Long? = null,
    val barCalibrationCoeff: Int? = null,
    val horizontalCentroid: Int? = null,
    val barCalibrationTimestamp: Long? = null,
    val unit: DisplayUnit? = null
) : ShapeSenseData() {
    companion object {
    }
}
