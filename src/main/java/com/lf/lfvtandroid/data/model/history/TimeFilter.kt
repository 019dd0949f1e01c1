/*
 * Lists the week, month and year filters and maps a stored name back to one of them.
 */
package com.lf.lfvtandroid.data.model.history

enum class TimeFilter {
    WEEK,
    MONTH,
    YEAR;

    companion object {
        /**
         * A name that matches no constant exactly, case included, gives WEEK instead of throwing.
         */
        fun getByName(name: String): TimeFilter {
            return try {
                valueOf(name)
            } catch (exception: IllegalArgumentException) {
                WEEK
            }
        }
    }
}
