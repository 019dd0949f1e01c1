/*
 * Lidar measurement statuses: none, one reading, five error kinds, interpolated or delta threshold
 * violation.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * LidarMeasurementStatus
 */
enum class LidarMeasurementStatus {
    NO_MEASUREMENT,
    ONE_MEASUREMENT,
    SIGMA_ERROR,
    SIGNAL_ERROR,
    RANGE_ERROR,
    PHASE_ERROR,
    HARDWARE_ERROR,
    INTERPOLATED_MEASUREMENT,
    DELTA_THRESHOLD_VIOLATION
    ;

    companion object
}
