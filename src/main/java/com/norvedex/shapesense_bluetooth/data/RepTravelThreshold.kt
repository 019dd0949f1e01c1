/*
 * Rep travel thresholds FIFTY_MILLI through TWO_HUNDRED_MILLI plus IGNORE; DEFAULT is
 * ONE_HUNDRED_MILLI.
 */
package com.norvedex.shapesense_bluetooth.data

enum class RepTravelThreshold {
    FIFTY_MILLI,
    ONE_HUNDRED_MILLI,
    ONE_HUNDRED_FIFTY_MILLI,
    TWO_HUNDRED_MILLI,
    IGNORE
    ;

    companion object {
        val DEFAULT: RepTravelThreshold = ONE_HUNDRED_MILLI
    }
}
