/*
 * Channel cadence choices plus IGNORE; the companion's DEFAULT is EIGHT_HZ.
 */
package com.norvedex.shapesense_bluetooth.data

/** Channel Cadence.  */
enum class ANTTransmitCadence {
    FOUR_HZ, EIGHT_HZ, TEN_HZ, TWENTY_HZ, IGNORE
    ;

    companion object {
        val DEFAULT: ANTTransmitCadence = EIGHT_HZ
    }
}
