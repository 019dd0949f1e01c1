/*
 * Lists the activity kinds, each with a title equal to its constant name; getByName maps a title
 * string back to its constant.
 */
package com.lf.lfvtandroid.data.model

enum class ActivityType(val title: String) {

    GPS("GPS"),
    CARDIO_MACHINE("CARDIO_MACHINE"),
    CARDIO_MANUAL("CARDIO_MANUAL"),
    STRENGTH_EQUIPMENT("STRENGTH_EQUIPMENT"),
    STRENGTH_MANUAL("STRENGTH_MANUAL"),
    STRENGTH_MACHINE("STRENGTH_MACHINE"),
    COACH("COACH");


    companion object {
        fun getByName(name: String): ActivityType {
            // Matching is exact and case-sensitive. An unknown title throws
            // IllegalArgumentException rather than returning null.
            ActivityType.values().find { it.title == name }?.run { return this }
                ?: throw IllegalArgumentException("Unknown activity type")
        }
    }
}
