package com.norvedex.shapesense_bluetooth.data

/**
 * Enum to define the device authorization status.
 */
enum class DeviceAuthorizationStatus {
    /**
     * UNKNOWN is declared first, so its ordinal is 0.
     */
    UNKNOWN,
    KNOWN
    ;

    companion object
}
