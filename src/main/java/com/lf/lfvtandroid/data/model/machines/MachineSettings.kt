/*
 * Keeps a machine's four setting texts and turns each one into a list of values through one shared
 * parser, so all four follow the same rules.
 */
package com.lf.lfvtandroid.data.model.machines

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MachineSettings(
        val seatPosition: String = "",
        val bodyPosition: String = "",
        val rangeOfMotion: String = "",
        val shinPad: String = ""
) : Parcelable {

    fun bodyPositionList(): List<String> {
        return toList(bodyPosition)
    }

    fun rangeOfMotionList(): List<String> {
        return toList(rangeOfMotion)
    }

    fun seatPositionList(): List<String> {
        return toList(seatPosition)
    }

    fun shinPadList(): List<String> {
        return toList(shinPad)
    }

    // A value like "1 to 5" expands to every number of the range; other values split on spaces and dashes
    private fun toList(data: String): List<String> {
        // Empty text, or text holding "n/a" in any case, gives an empty list.
        if (data.isEmpty() || data.contains("n/a", ignoreCase = true)) {
            return listOf()
        }

        // Any "to" substring, in any case, selects range handling.
        if (data.contains("to", ignoreCase = true)) {
            val split = data.split("\\s".toRegex())
            // Only exactly three words expand: "3 to 5" gives 3, 4 and 5, while a minimum above
            // the maximum gives an empty list.
            if (split.size == LENGTH_OF_RANGE) {
                val min = split[0].toInt()
                val max = split[2].toInt()
                return ArrayList<String>().apply {
                    var currentIndex = min
                    while (currentIndex <= max) {
                        add(currentIndex.toString())
                        currentIndex++
                    }
                }
            }

            // Other texts holding "to" return their space-separated words as they are.
            return split
        }

        // Nothing expands here: "2-4" gives "2" and "4".
        return data.split("\\s|-".toRegex())
    }

    companion object {
        /**
         * Word count of a range such as "1 to 5".
         */
        const val LENGTH_OF_RANGE = 3
    }
}
