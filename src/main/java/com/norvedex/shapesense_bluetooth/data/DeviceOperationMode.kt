package com.norvedex.shapesense_bluetooth.data

/**
 * Device operation mode
 * This enum provides the definition of the device operation mode.
 */
enum class DeviceOperationMode {
    /**
     * The four modes keep declaration order, so SENSE has ordinal 0.
     */
    SENSE,
    CONFIG,
    TEST,
    CONTROL
    ;

    companion object
}
