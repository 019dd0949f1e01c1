package com.norvedex.shapesense_bluetooth.data

enum class BatteryCount {
    /** Two AA batteries  */
    TWO_BATTERIES,
    /** Three AA batteries  */
    THREE_BATTERIES,
    /** Four AA batteries  */
    FOUR_BATTERIES,
    /**
     * IGNORE comes after the three battery counts and has ordinal 3.
     */
    IGNORE
    ;

    companion object {
        val DEFAULT: BatteryCount = TWO_BATTERIES
    }
}
