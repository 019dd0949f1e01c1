package com.norvedex.shapesense_bluetooth.data

/**
 * Enum to define the RTC status.
 */
enum class RTCStatus {
    /**
     * UNSET is declared first, so its ordinal is 0.
     */
    UNSET,
    SET
    ;

    companion object
}
