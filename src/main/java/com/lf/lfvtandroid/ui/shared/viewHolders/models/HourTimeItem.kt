/*
 * Holds hour, minute and second text for a duration row and converts it to a total in seconds.
 */
package com.lf.lfvtandroid.ui.shared.viewHolders.models

import androidx.annotation.StringRes

class HourTimeItem constructor(
    @field:StringRes val textResource: Int,
    var inputTextHour: String,
    var inputTextMinutes: String,
    var inputTextSeconds: String
) : DataItem() {

    /**
     * Compares the raw strings, so minutes "02" and "2" differ even though timeInSeconds would
     * match.
     */
    override fun deepEquals(other: Any?): Boolean {
        var isEqual = false
        if (equals(other) && other is HourTimeItem) {
            isEqual = textResource == other.textResource &&
                    inputTextMinutes == other.inputTextMinutes &&
                    inputTextSeconds == other.inputTextSeconds &&
                    inputTextHour == other.inputTextHour
        }
        return isEqual
    }

    val timeInSeconds: Int
        get() {
            // Example: hour "1", minutes "02", seconds "03" gives 3600 + 120 + 3 = 3723; toInt
            // throws NumberFormatException if any field is empty or not a whole number.
            val minutesIntoSeconds = inputTextHour.toInt() * 60 * 60
            val secondsFromMinutes = inputTextMinutes.toInt() * 60 + minutesIntoSeconds
            return secondsFromMinutes + inputTextSeconds.toInt()
        }
}
