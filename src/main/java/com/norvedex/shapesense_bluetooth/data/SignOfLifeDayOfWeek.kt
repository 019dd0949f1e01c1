/*
 * Seven days, Sunday first, then RESERVED; the ordinals run 0 to 7.
 */
package com.norvedex.shapesense_bluetooth.data

enum class SignOfLifeDayOfWeek {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    RESERVED
    ;

    companion object
}
