/*
 * Rep weight trigger thresholds from six to thirty pounds, plus IGNORE; DEFAULT is TWELVE_LBS.
 */
package com.norvedex.shapesense_bluetooth.data

enum class RepWeightTriggerThreshold {
    SIX_LBS,
    TWELVE_LBS,
    EIGHTEEN_LBS,
    THIRTY_LBS,
    IGNORE
    ;

    companion object {
        val DEFAULT: RepWeightTriggerThreshold = TWELVE_LBS
    }
}
