package com.norvedex.shapesense_bluetooth.data

/**
 * ForceWifiRequest The OTA forced request from sensor
 */
enum class ForceWifiRequest {
    /**
     * DO_NOTHING is first, so it has ordinal 0.
     */
    DO_NOTHING,
    PERFORM_CHECKIN_REQUEST,
    PERFORM_RECOVERY_OTA_PROCESS
    ;

    companion object
}
