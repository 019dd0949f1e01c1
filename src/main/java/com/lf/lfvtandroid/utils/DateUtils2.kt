/*
 * Formats Firebase timestamps, Dates and LocalDates for display, and converts between second or
 * minute counts and colon-separated clock strings. Timestamps become millisecond Dates and then
 * LocalDates in the device zone, and each date text comes from formatLocalDate. Time parts use
 * 12-hour patterns in getDefaultLocale, while the date part follows the system resources locale,
 * so the two locales can differ.
 */
package com.lf.lfvtandroid.utils

import android.content.res.Resources
import android.os.LocaleList
import com.google.firebase.Timestamp
import com.lf.lfvtandroid.LFApplication
import com.lf.lfvtandroid.R
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils2 {
    fun formatDateTime(date: Date): String {
        val timeFormat = SimpleDateFormat("hh:mm a", getDefaultLocale())
        val localDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return "${formatLocalDate(localDate)} ${timeFormat.format(date)}"
    }

    fun parseHmToMinutes(time: String): Int {
        // Only the first two fields are read, so "1:30" and "1:30:15" both give 90. A string
        // without a colon, or with non-digits, throws.
        val parts = time.split(":".toRegex()).toTypedArray()
        return parts[0].toInt() * 60 + parts[1].toInt()
    }

    fun parseHmsToSeconds(time: String): Int {
        // The fields weigh 3600, 60 and 1, so "1:02:03" gives 3723.
        val parts = time.split(":".toRegex()).toTypedArray()
        return parts[0].toInt() * 60 * 60 + parts[1].toInt() * 60 + parts[2].toInt()
    }

    fun formatTimestampDate(timeStamp: Timestamp): String {
        // Nanoseconds are truncated to whole milliseconds, so 10 seconds plus 999999999
        // nanoseconds gives 10999 ms.
        val date = Date(timeStamp.seconds * 1000 + timeStamp.nanoseconds / 1_000_000)
        val dateLocal = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return formatLocalDate(dateLocal)
    }

    fun formatTimestampDateOnly(timeStamp: Timestamp): String {
        val date = Date(timeStamp.seconds * 1000 + timeStamp.nanoseconds / 1_000_000)
        val dateLocal = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return formatLocalDate(dateLocal)
    }

    fun formatTimestampDateTime(timeStamp: Timestamp, isTelsato: Boolean): String {
        val date = Date(timeStamp.seconds * 1000 + timeStamp.nanoseconds / 1_000_000)
        val dateLocal = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        // Only this branch adds the localized "at" string and a 12-hour time after the date.
        return if (isTelsato) {
            val timeFormat = SimpleDateFormat("hh:mm aa", getDefaultLocale())
            "${formatLocalDate(dateLocal)} ${LFApplication.instance.getString(R.string.date_utils_at)} ${timeFormat.format(
                date
            )}"
        } else {
            formatLocalDate(dateLocal)
        }
    }

    fun formatSecondsAsHms(totalSeconds: Int): String {
        // Integer division splits the total, so 3725 seconds gives 1 hour, 2 minutes and 5
        // seconds, printed as 01:02:05. Hours are padded but not capped, so 100 hours prints as
        // 100.
        val hours = totalSeconds / 60 / 60
        val minutes = (totalSeconds - (hours * 60 * 60)) / 60
        val seconds = totalSeconds - (hours * 60 * 60) - (minutes * 60)

        return buildString {
            append(if (hours < 10) "0$hours" else hours.toString())
            append(':')
            append(if (minutes < 10) "0$minutes" else minutes.toString())
            append(':')
            append(if (seconds < 10) "0$seconds" else seconds.toString())
        }
    }

    /**
     * Leftover seconds are dropped, so 3725 gives 01:02.
     */
    fun formatSecondsAsHourMinute(totalSeconds: Int): String =
        "%02d:%02d".format(totalSeconds / 60 / 60, totalSeconds % (60 * 60) / 60)

    fun normalizeDate(date: String): String {
        var res = date
        if (date.isNotEmpty()) {
            try {
                // Month and day are zero-padded and the first part is copied as is, so 1 and 5
                // become 01 and 05. Fewer than three parts, or a non-numeric month or day, is
                // logged and the input is returned unchanged.
                val parts = date.split("-")
                res = buildString {
                    append(parts[0])
                    append("-")
                    parts[1].toInt().also { append(String.format("%02d", it)) }
                    append("-")
                    parts[2].toInt().also { append(String.format("%02d", it)) }
                }
            } catch (e: Exception) {
                Timber.d(e.localizedMessage)
            }
        }
        return res
    }

    fun formatMinutesAsHourMinute(totalMinutes: Int): String {
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return buildString {
            // Hours appear unpadded and only when nonzero, followed by a fixed :00, so 125 gives
            // 2:05:00 and 45 gives 45:00.
            if (hours > 0) {
                append(hours)
                append(':')
            }
            append(minutes.toString().padStart(2, '0'))
            append(":00")
        }
    }

    fun getDefaultLocale(): Locale {
        return LocaleList.getDefault().get(0)
    }

    fun getWeekStart(
        year: Int, week: Int
    ): Date {
        val cal = Calendar.getInstance()
        // clear() zeroes every field, so the result is at midnight. Week numbering and the first
        // weekday follow the default Calendar locale.
        cal.clear()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.WEEK_OF_YEAR, week)
        cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        return cal.time
    }

    fun getWeekEnd(year: Int, week: Int): Date {
        val cal = Calendar.getInstance()
        cal.time = getWeekStart(year, week)
        cal.add(Calendar.DAY_OF_MONTH, 7)
        // Seven days past the week start, minus one millisecond, is 23:59:59.999 on the week's
        // last day.
        cal.add(Calendar.MILLISECOND, -1)
        return cal.time
    }

    fun formatLocalDate(date: LocalDate): String {
        val formatter =
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(
                Resources.getSystem().configuration.locales[0].let { Locale(it.language, it.country) }
            )
        return date.format(formatter)
    }
}
