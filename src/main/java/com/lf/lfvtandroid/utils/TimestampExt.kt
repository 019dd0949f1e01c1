/*
 * Converts _seconds to a Date by multiplying by 1000. A null timestamp or null seconds yields the
 * current time instead.
 */
package com.lf.lfvtandroid.utils

import com.lf.lfvtandroid.data.model.Timestamp
import java.util.Calendar
import java.util.Date

fun Timestamp?.timestampToDate(): Date {
    return this?._seconds?.let {
        val milliSeconds = it * 1000L
        Date(milliSeconds)
    } ?: Calendar.getInstance().time
}
