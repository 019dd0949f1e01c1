/*
 * Load pin AFE measurement statuses: none, two or one averaged, hardware error, interpolated.
 */
package com.norvedex.shapesense_bluetooth.data

/**
 * LoadpinAFEMeasurementStatus
 */
enum class LoadpinAFEMeasurementStatus {
    NO_MEASUREMENT,
    TWO_MEASUREMENT_AVG,
    ONE_MEASUREMENT_AVG,
    AFE_HARDWARE_ERROR,
    INTERPOLATED_MEASUREMENT
    ;

    companion object
}
