package com.norvedex.shapesense_bluetooth.data

/**
 * Calibration event type
 * There are three types: LoadPin calibration, LoadPin tare, Lidar tare
 */
enum class CalibrationEventType {
    /** 0  */
    LOADPIN_CALIBRATION,
    /** 1 */
    LOADPIN_TARE,
    /** 2  */
    LIDAR_TARE
    ;

    companion object
}
