package com.norvedex.shapesense_bluetooth.data

/**
 * Holds the same coefficients and tare values as EnhancedCalibrationWriteData, but every field is
 * nullable, so each may be unset.
 */
data class EnhancedCalibrationReadData(
    // Calibration event
    val coefficientA: Float?,
    val coefficientB: Float?,
    val coefficientC: Float?,
    val eventId: Int?,
    val method: CalibrationMethod?,
    val timestamp: Long?,
    // Loadpin tare
    val loadpinTareValue: Float?,
    val loadpinTareEventId: Int?,
    val loadpinTareTimestamp: Long?,
    // LIDAR tare
    val lidarHomeLocationTareValue: Int?,
    val lidarHomeLocationTareEventId: Int?,
    val lidarHomeLocationTareTimestamp: Long?,
    // Other
    val displayUnitSetting: DisplayUnit?,
) : ShapeSenseData() {
    companion object {
    }
}
