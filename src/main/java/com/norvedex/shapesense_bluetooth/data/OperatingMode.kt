package com.norvedex.shapesense_bluetooth.data

/**
 * IGNORE follows GYM and BLE and has ordinal 2.
 */
enum class OperatingMode {
    /** Gym Mode  */
    GYM,
    /** Bluetooth only.  */
    BLE,
    /** Operating mode Ignored.  */
    IGNORE
    ;

    companion object {
        val DEFAULT: OperatingMode = BLE
    }
}
