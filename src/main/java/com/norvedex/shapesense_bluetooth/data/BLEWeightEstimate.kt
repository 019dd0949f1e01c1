package com.norvedex.shapesense_bluetooth.data

/**
 * BLE weight estimate
 * Enum describing weight estimate from BLE
 * weight source.
 */
enum class BLEWeightEstimate {
    /**
     * Declaration order sets ordinals, with IGNORE last after the four estimate sources.
     */
    END_USER_AFTER_2ND_REP,
    END_USER_BEFORE_2ND_REP,
    DEV_SET_LEVEL,
    DEV_REP_LEVEL,
    IGNORE
    ;

    companion object {
        val DEFAULT: BLEWeightEstimate = END_USER_AFTER_2ND_REP
    }
}
