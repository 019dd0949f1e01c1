package com.norvedex.shapesense_bluetooth.data

/**
 * NOT_CALIBRATED is first, so it has ordinal 0.
 */
enum class CalibrationMethod {
    /** Not Calibrated  */
    NOT_CALIBRATED,

    /** LfFat Calibration Fixture  */
    LFFAT_FIXTURE,

    /** Bluetooth Calibration App  */
    BLUETOOTH,

    /** Wifi Auto Calibration  */
    WIFI_AUTO
    ;

    companion object
}
